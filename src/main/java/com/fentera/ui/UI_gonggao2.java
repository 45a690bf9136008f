/*
 * Shows a title and a body of text inside a panel from a loaded UI layout, and lets the user drag
 * the text vertically. The constructor localizes both strings, `loadAssetManager` must run before
 * `initialize` because it creates `ui`, and `initialize` builds the two labels and a clip
 * rectangle from the panel's bounds. Each frame `run` eases the shared offset `rule_move_y` back
 * toward its limits unless a drag is in progress, and `paint` draws both labels shifted by that
 * offset inside the clip. `pan` moves the offset directly and `panStop` hands control back to the
 * easing.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_gonggao2 extends com.fentera.GameEngine.Module {
	Component ui;
	CCPanel back;
	float rule_move_y;
	boolean panMove;
	TextBox textBoxTitle;
	/**
	 * Divisor for the easing: each frame the offset moves by the remaining gap divided by 3 and
	 * truncated, so a gap of 30 closes by 10 and then 6 and so on, and movement stops once the gap
	 * is under 3.
	 */
	float MOVE_STEP = 3;
	CCLabel labelTitle;
	CCLabel labelContent;
	TextBox textBox;
	String contentStr;
	String titleStr;
	String startTimeStr;
	String endTimeStr;
	float clipDetail_x;
	float clipDetail_y;
	float clipDetail_width;
	float clipDetail_height;
	CCLabel labelTime;

	public UI_gonggao2(String title, String content,String startTime,String endTime) {
		contentStr = content;
		titleStr=title;
		titleStr = LangUtil.getLangString(titleStr);
		contentStr = LangUtil.getLangString(contentStr);
		// Called after localization, so it receives the translated text rather than the keys.
		FontUtil.getDefalutFont(titleStr + contentStr);
		this.startTimeStr=startTime;
		this.endTimeStr=endTime;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin6_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);
		back = (CCPanel) ui.getComponent("newlogin6_Sback2");
		CCImageView img= (CCImageView) ui.getComponent("newlogin6_titleback1");
		// Runs after `back` is fetched because both text boxes are sized from the panel's width
		// and height.
		init();
		clipDetail_x = 0;
		// The clip spans the full screen width, starts 10 zoomed units above the panel's bottom
		// and is 30 zoomed units shorter than the panel, so scrolled text is cut off at the
		// panel's edges.
		clipDetail_y = back.getY() + 10 * GameConfig.f_zoom;
		clipDetail_width = GameConfig.SW;
		clipDetail_height = back.getHeight() - 30 * GameConfig.f_zoom;
		labelTitle.setY(back.getY() + back.getHeight()-20*GameConfig.f_zoom - labelTitle.getHeight());
		// The content label sits directly beneath the title, so the two scroll as one block.
		labelContent.setY(labelTitle.getY()-labelContent.getHeight());

		return false;
	}

	public void init() {
		textBoxTitle=new TextBox();
		textBoxTitle.setTextAlign(TextBox.HCENTER);
		textBoxTitle.setDefaultColor(-1);
		textBoxTitle.setString(titleStr);
		textBoxTitle.setScale(0.7f);
		textBoxTitle.setBoxSize((int) back.getWidth(), (int) back.getHeight());
		textBoxTitle.height();
		// The first sizing lets the text wrap at the panel width so `height()` measures the
		// wrapped text; the box is then shrunk to exactly that height.
		textBoxTitle.setBoxSize((int) back.getWidth(), (int) textBoxTitle.height());
		labelTitle = new CCLabel("title", textBoxTitle);
		labelTitle.setX(back.getX());
		labelTitle.setY(back.getY() + back.getHeight() - 20 * GameConfig.f_zoom - labelTitle.getHeight());
		textBox = new TextBox();
		textBox.setTextAlign(TextBox.LEFT);
		textBox.setDefaultColor(-1);
		textBox.setString(contentStr);
		textBox.setScale(0.7f);
		textBox.setBoxSize((int) back.getWidth(), (int) back.getHeight());
		textBox.height();
		// The body is narrower by a ninth of the panel; for a panel 900 wide the box is 800 wide,
		// and the line below centers it at `back.getX()` + (900 − 800) / 2 = `back.getX()` + 50.
		textBox.setBoxSize((int) (back.getWidth() - back.getWidth() / 9), (int) textBox.height());
		labelContent = new CCLabel("detail", textBox);
		 labelContent.setX(back.getX() + (back.getWidth() - textBox.width) / 2);
	}

	@Override
	public void run() {
		updateMove();
	}

	@Override
	public void paint() {
		ui.paint();
		// The current batch is ended before clipping begins, so the UI drawn above is not part of
		// the clipped pass.
		DrawUtil.batchEnd();
		boolean startClip = DrawUtil.clipBegin(clipDetail_x, clipDetail_y, clipDetail_width, clipDetail_height);
		labelContent.setWorldXY(0, rule_move_y);
		labelTitle.setWorldXY(0, rule_move_y);
		labelTitle.paint();
		labelContent.paint();
		// `clipEnd` is called only when `clipBegin` reported that a clip was started.
		if (startClip) {
			DrawUtil.clipEnd();
		}

	}
	

	public void updateMove() {
		// During a drag no correction is applied; only `pan` moves the offset.
		if (panMove) {
		} else {
			float border_bottom = back.getY() + 60 * GameConfig.f_zoom;
			// Text taller than the panel minus 20 zoomed units counts as scrollable; the content
			// label's Y is compared with a limit 60 zoomed units above the panel bottom.
			if (labelContent.getHeight()+labelTitle.getHeight() > back.getHeight() - 20 * GameConfig.f_zoom) {
				if (labelContent.getY() > border_bottom) {
					float contentY = labelContent.getY();
					float fNum = Math.abs(contentY - border_bottom);
					int iNum = (int) (fNum / MOVE_STEP);
					rule_move_y -= iNum;
				}
			} else {
				// When the text fits, any upward offset is pulled back toward zero.
				if (labelContent.getWorldY() > 0) {
					int iNum = (int) (labelContent.getWorldY() / MOVE_STEP);
					rule_move_y -= iNum;
				}
			}
			// A negative world offset is pushed back up by a third of its size each frame.
			if (labelContent.getWorldY() < 0) {
				int iNum = (int) Math.abs(labelContent.getWorldY() / MOVE_STEP);
				rule_move_y += iNum;
			}
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();

	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		panMove = true;
		rule_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		panMove = false;
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "newlogin6_btclose")) {
			// Releasing the close button replaces this module with none.
			GameManager.ChangeModule(null);
		}
	}

}
