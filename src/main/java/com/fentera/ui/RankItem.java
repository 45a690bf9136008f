/*
 * Builds and draws one row of a friend ranking list from the layout in uijson/friend_n02.json. The
 * order of calls is loadAssetManager, then initialize, then run and paint each frame, and finally
 * release. initialize finds the child components and renames the two buttons with the row id, so a
 * touch handler can tell rows apart. It then fills the row from a list of strings through initUI.
 * setButtonUI, which run calls, hides the send button once this row's fbID is found in
 * GameNetData.sendedFriendID.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class RankItem {
	Component ui;
	String uijson_friend_n02_json = "uijson/friend_n02.json";
	static String btnName = "sendFriend";
	static String btnChoiceName = "choiceFriends";
	CCImageView imgHead;
	CCLabelAtlas star;
	CCLabelAtlas teamLevel;
	CCLabel fname;
	CCPanel panel;
	CCLabelAtlas rankNum;
	int rank;
	int id;
	TextureAtlas.AtlasRegion headAtlas;
	CCButton btnSend;
	CCButton btnChoice;
	int from;
	String fbID ;
	/**
	 * The id picks the medal or numeric rank display in initUI and is added to the button names. A
	 * from value of 2 shows the send button, and any other value shows the choice button.
	 */
	public RankItem(int id, int from) {
		this.id = id;
		this.from = from;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(uijson_friend_n02_json));
		ui.loadAllTextureAtlas(false);

	}

	/**
	 * Needs loadAssetManager first, because ui is only assigned there. The returned value is
	 * always false.
	 */
	public boolean initialize(com.fentera.GameEngine.Module m, ArrayList<String> data,TextureAtlas.AtlasRegion netHeadAtlas) {
		ui.init();
		ui.addUITouchListener(m);
		btnSend = (CCButton) ui.getComponent("areana_board_BTplus");
		// The suffix makes names such as sendFriend7, so each row's button has its own name.
		btnSend.setName(btnName+id);
		btnChoice = (CCButton) ui.getComponent("areana_board_BTchoose");
		btnChoice.setName(btnChoiceName+id);
		headAtlas = netHeadAtlas;
		if(from==2 ){
			btnChoice.setVisible(false);
			btnSend.setVisible(true);
		}else {
			btnChoice.setVisible(true);
			btnSend.setVisible(false);
		}
		imgHead = (CCImageView) ui.getComponent("friend_n02_head");
		star = (CCLabelAtlas) ui.getComponent("friend_n02_starnum");
		teamLevel = (CCLabelAtlas) ui.getComponent("friend_n02_lv");
		teamLevel.setVisible(false);
		ui.getComponent("friend_n02_back2").setVisible(false);
		panel = (CCPanel) ui.getComponent("friend_n02_back1");
		rankNum = (CCLabelAtlas) ui.getComponent("friend_n02_ranknum");
		ui.getComponent("friend_n02_name").setVisible(false);
		initUI(data);
		return false;
	}
	
	/**
	 * Only acts when from is 2. It hides the send button on the first match in the sent list and
	 * returns, otherwise it shows the button. It reads fbID, which initUI sets.
	 */
	public void setButtonUI() {
		if(this.from==2 ){
			for (int i = 0; i < GameNetData.sendedFriendID.length; i++) {
				if(fbID.equals(GameNetData.sendedFriendID[i])){
					btnSend.setVisible(false);
					return;
				}
			}
			btnSend.setVisible(true);
		}
	}

	/**
	 * The list is read by index: 0 is fbID, 2 is the display name, 3 is the star count and 4 is
	 * the rank. Indexes 3 and 4 go through Integer.parseInt. A null list leaves the whole row
	 * unfilled.
	 */
	public void initUI(ArrayList<String> data) {
		if(data!=null){
			fbID = data.get(0);
			rank = Integer.parseInt(data.get(4));
			String iconStr = data.get(1);
			String name = data.get(2);
			int starNum = Integer.parseInt(data.get(3));
			
			TextureAtlas.AtlasRegion rgn = imgHead.getAtlasRegion();
			float w = rgn.getRegionWidth();
			float h = rgn.getRotatedPackedHeight();
			// Sizes the supplied region to the placeholder's width and rotated packed height, so
			// the head image fills the same slot. This changes the caller's region object itself.
			headAtlas.setRegionWidth((int) w);
			headAtlas.setRegionHeight((int)h);
			
			CCImageView img = new CCImageView(id + "", headAtlas);
			imgHead.setAtlasRegion(img.getAtlasRegion());

			star.setNumber(String.valueOf(starNum));
			fname = new CCLabel("name", name, TextBox.HCENTER, 0.6f,
					panel.getWidth(), GameConfig.SH, -1);
			fname.setText(name, TextBox.HCENTER);
			CCImageView nameBack = (CCImageView) ui.getComponent("friend_n02_back3");
			// Centres the label on the name background. With a background at x 100 and width 200
			// and a label 80 wide, x becomes 100 + 60 = 160.
			fname.setX(nameBack.getX() + (nameBack.getWidth() - fname.getWidth())
					/ 2);
			fname.setY(nameBack.getY() + (nameBack.getHeight() - fname.getHeight())
					/ 2);
			imgHead.add(fname);
			setButtonUI();
			// The medal badges depend on id, while the numeric label shows the parsed rank.
			if (id == 1) {
				ui.getComponent("areana_board_1st").setVisible(true);
				ui.getComponent("areana_board_2nd").setVisible(false);
				ui.getComponent("areana_board_3rd").setVisible(false);
				rankNum.setVisible(false);
			} else if (id == 2) {
				ui.getComponent("areana_board_1st").setVisible(false);
				ui.getComponent("areana_board_2nd").setVisible(true);
				ui.getComponent("areana_board_3rd").setVisible(false);
				rankNum.setVisible(false);
			} else if (id == 3) {
				ui.getComponent("areana_board_1st").setVisible(false);
				ui.getComponent("areana_board_2nd").setVisible(false);
				ui.getComponent("areana_board_3rd").setVisible(true);
				rankNum.setVisible(false);
			} else {
				ui.getComponent("areana_board_1st").setVisible(false);
				ui.getComponent("areana_board_2nd").setVisible(false);
				ui.getComponent("areana_board_3rd").setVisible(false);
				rankNum.setNumber(String.valueOf(this.rank), 1);
				if(id==0){
					btnSend.setVisible(false);
					btnChoice.setVisible(false);
				}else{
					// For rows past the third, this sets the buttons again after setButtonUI ran.
					// With from equal to 2 the send button is visible until the next run call.
					if(this.from==2 ){
						btnChoice.setVisible(false);
						btnSend.setVisible(true);
					}else {
						btnChoice.setVisible(true);
						btnSend.setVisible(false);
					}
				}
			}
			
		}
		
	}

	public void setChoiceVisible(boolean visble) {
		ui.getComponent("areana_board_BTchoose2").setVisible(visble);
	}
	public void run() {
		setButtonUI();
	}

	public void setButtonVisible(boolean visible) {
		this.btnSend.setVisible(visible);
	}
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void setXY(float X, float Y) {
		// Passes the panel's current coordinates with the target ones, so the panel and its
		// children are placed together.
		panel.setXYWithChilds(X, Y, panel.getX(), panel.getY());
	}

	public void paint(float X, float Y) {
		setXY(X, Y);
		panel.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public float getWidth() {
		return panel.getWidth();
	}

	public float getHeight() {
		return panel.getHeight();
	}

	public float getY() {
		return panel.getY();
	}

	public float getX() {
		return panel.getX();
	}

}
