/*
 * Opens a board that shows a fixed Chinese explanation of the monthly check-in rewards, centred in
 * the board panel, and closes the board on the first touch release.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_dailyExplain extends com.fentera.GameEngine.Module {
	Component ui;
	CCLabel explainLabel;

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_ruleBoard_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		TextBox tipBox = new TextBox();
		tipBox.setTextAlign(TextBox.LEFT);
		CCPanel back = (CCPanel) ui.getComponent("ruleBoard_passwordback");
		String explain = "每月累计签到次数，领取相应奖励。%n%在特定天数，达到指定VIP等级的玩家可以领取更多奖励！%n%注：每日签到奖励在每天的6:00计算隔天，当天不领取则隔天无法补领。";
		FontUtil.getDefalutFont(explain);
		// The label wraps at the panel width less 20 zoomed units, can be as tall as the screen,
		// and is then centred inside the panel on both axes.
		explainLabel = new CCLabel("text", explain, TextBox.LEFT, 1f,
				back.getWidth() - 20 * GameConfig.f_zoomx, GameConfig.SH,
				-1);
		explainLabel.setX(back.getX()
				+ (back.getWidth() - explainLabel.getWidth()) / 2);
		explainLabel.setY(back.getY()
				+ (back.getHeight() - explainLabel.getHeight()) / 2);
		return false;
	}

	public void run() {

	}

	public void paint() {
		ui.paint();
		explainLabel.paint();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	/**
	 * Action 1 is treated as touch release; the event is not passed on to ui, so the board's
	 * buttons never react and any tap closes it.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() == 1) {
			GameManager.ChangeModule(null);
		}
	}
}
