/*
 * A single row of a task list: it holds one task's data (progress, target, award string, time
 * window, icon name), builds its own panel from the task list layout, and then draws that panel
 * and passes touches to it. Callers fill the fields through the setters and parse the awards with
 * setAward or getAwradString. They then call initializeTaskUI and init, and after that setXY,
 * paintFriendList or onTouchEvent. init reads both award rows, so the awards must be parsed first.
 * releaseButton unloads the texture atlases of this row's layout copy.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class task {
	/**
	 * Shared layout set by the static initialize(); the instance methods never touch it and work
	 * on their own TaskUI copy instead.
	 */
	public static Component ui;

	public static final int TYPE_GEM = 1;
	public static final int TYPE_GOLD = 2;
	public static final int TYPE_EXP = 3;
	public static final int TYPE_EQUIP = 4;
	public static final int TYPE_EQUIP_MT = 5;
	public static final int TYPE_JEWEL = 6;
	public static final int TYPE_VEG_MT = 7;
	public static final int TYPE_VEG = 8;
	public static final int TYPE_CONSUME = 9;
	public static final int TYPE_GIFT = 10;
	public static final int TYPE_PROP = 11;
	public static final int TYPE_JINGJI = 12;
	public static final int TYPE_KAIXIN = 13;
	public static final int TYPE_TILI = 14;
	public static final int TYPE_XUANGUAN_NORMAL = 101;
	public static final int TYPE_XUANGUAN_HARD = 102;
	public static final int TYPE_VIP = 701;
	public static final int TYPE_TIME = 601;
	public static final int TYPE_FARM1 = 1101;
	public static final int TYPE_FARM2 = 1201;
	public static final int TYPE_WORKSHIP = 1301;
	public static final int TYPE_GIFT_HAOHUA = 22;
	public static final int TYPE_GIFT_NEW = 21;
	public static final int TYPE_GIFT_MONTH = 20;

	public static final int[] typeGoTo = { TYPE_XUANGUAN_NORMAL,
			TYPE_XUANGUAN_HARD, TYPE_VIP, TYPE_FARM1, TYPE_FARM2,
			TYPE_WORKSHIP };

	Component TaskUI;
	CCPanel taskUI;
	String intro;
	/**
	 * 当前进度
	 */
	int current;
	/**
	 * 目标
	 */
	int max;
	int type;
	String title;
	int id;
	int postID;
	String awradString;
	/**
	 * Two rows of three ints filled by setAward. init reads column 0 as the item id for table
	 * lookups, column 1 as a TYPE_ code for the award kind, and column 2 as the amount shown.
	 */
	int[][] award;
	int unLockLv;
	int desID;
	int index;
	/**
	 * Holds {start, end} as parsed by setTime; it stays null until setTime runs, so getStartTime
	 * and getEndTime need setTime called first.
	 */
	int[] time; // 可接时间段

	String imgPath;
	boolean isComplete;
	boolean isCanGo; // 能不能直接前往

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isComplete() {
		return isComplete;
	}

	public void setComplete(boolean isComplete) {
		this.isComplete = isComplete;
	}

	public static void initialize() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_task_json));
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * Each instance loads its own copy of the layout so that rows do not share components; init
	 * and every drawing or touch method need this to have run first.
	 */
	public void initializeTaskUI() {
		TaskUI = Component
				.load(ResourceManager.getFile(CocoUIDef.uijson_list_task_json));

		TaskUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		TaskUI.unLoadAllTextureAtlas();
	}

	/**
	 * Needs initializeTaskUI and setAward to have run first, because award[0] and award[1] are
	 * read directly below.
	 */
	public void init(com.fentera.GameEngine.Module md, Component tipsui) {
		taskUI = (CCPanel) TaskUI.getComponent("fdtask_ivb");
		taskUI.init();
		// 前往按钮
		CCButton goBt = (CCButton) TaskUI.getComponent("fdtask_Button2");
		// Appending the row index keeps button names distinct across rows: with index 3 the name
		// becomes "fdtask_Button23".
		goBt.setName("fdtask_Button2" + index);
		// 领取按钮
		CCButton relBt = (CCButton) TaskUI.getComponent("fdtask_Button1");
		relBt.setName("fdtask_Button1" + index);

		getType();
		// A task counts as complete once progress reaches the target. With max 5, a current of 5
		// or 7 is complete and 4 is not; a max of 0 is complete at once.
		if (getCurrent() >= getMax()) {
			setComplete(true);
		} else {
			setComplete(false);
		}
		// At most one button shows: a complete task shows only the claim button, and an incomplete
		// one hides it and shows the go button only when isCanGo is set.
		if (isComplete()) {
			relBt.setVisible(true);
			goBt.setVisible(false);
		} else {
			if (isCanGo()) {
				goBt.setVisible(true);
			} else {
				goBt.setVisible(false);
			}
			relBt.setVisible(false);
		}

		taskUI.addUITouchListener(md);
		CCImageView imgTaskIcon = (CCImageView) TaskUI
				.getComponent("fdtask_phpic");
		CCPanel tp = (CCPanel) TaskUI.getComponent("fdtask_ivb");

		// label
		String _text = LangUtil.getLangString(getTitle());
		CCLabel label = new CCLabel("label", _text, TextBox.LEFT, 0.8f,
				GameConfig.SW, GameConfig.SH, -1);
		label.setText(_text);
		label.setUseHiero(false);
		label.setCheckStr(true);
		// The title starts 5 zoom-scaled units right of the icon and sits 35 units below the panel
		// top. The intro below uses 10 and 60 so that it sits under the title.
		label.setX(imgTaskIcon.getX() + imgTaskIcon.getWidth() + 5f
				* GameConfig.f_zoomx);
		label.setY(tp.getY() + tp.getHeight() - 35f * GameConfig.f_zoomy);
		tp.add(label);
		// context
		_text = LangUtil.getLangString(getIntro());
		CCLabel context = new CCLabel("context", _text, TextBox.LEFT, 0.6f,
				GameConfig.SW, GameConfig.SH, 0xffe7ab76);
		context.setText(_text);
		context.setUseHiero(false);
		context.setCheckStr(true);
		context.setX(imgTaskIcon.getX() + imgTaskIcon.getWidth() + 10f
				* GameConfig.f_zoomx);
		context.setY(tp.getY() + tp.getHeight() - 60f * GameConfig.f_zoomy);
		tp.add(context);
		// label atlas
		CCLabelAtlas labcur = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_ta1");
		// Displayed progress is clamped to the target, so a current of 7 with max 5 reads 5/5.
		int current = getCurrent();
		if (current > getMax()) {
			current = getMax();
		}
		labcur.setNumber(current + "", 1);
		CCLabelAtlas labmax = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_ta2");
		labmax.setNumber(getMax() + "", 1);

		CCLabelAtlas lab = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_tasknum");
		lab.setVisible(false); // 这里是任务序列号
		// Each icon array has one slot per award row. Every icon is hidden first so that the
		// switch below reveals only the one matching the award's type.
		CCImageView[] imgAwardIcon = new CCImageView[2];
		imgAwardIcon[0] = (CCImageView) TaskUI
				.getComponent("fdtask_reward2");
		imgAwardIcon[0].setVisible(false);
		CCImageView[] imgAwardTiLi = new CCImageView[2];
		imgAwardTiLi[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardviti");
		imgAwardTiLi[0].setVisible(false);
		CCImageView[] imgAwardGold = new CCImageView[2];
		imgAwardGold[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcash1");
		imgAwardGold[0].setVisible(false);
		CCImageView[] imgAwardGem = new CCImageView[2];
		imgAwardGem[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashgem");
		imgAwardGem[0].setVisible(false);
		CCImageView[] imgAwardHappy = new CCImageView[2];
		imgAwardHappy[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashhappy");
		imgAwardHappy[0].setVisible(false);
		CCImageView[] imgAwardJJ = new CCImageView[2];
		imgAwardJJ[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashjjc");
		imgAwardJJ[0].setVisible(false);
		CCImageView[] imgAwardEXP = new CCImageView[2];
		imgAwardEXP[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashexp");
		imgAwardEXP[0].setVisible(false);

		imgAwardIcon[1] = (CCImageView) TaskUI
				.getComponent("fdtask_reward2B");
		imgAwardIcon[1].setVisible(false);
		imgAwardTiLi[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardvitiB");
		imgAwardTiLi[1].setVisible(false);
		imgAwardGold[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcash1B");
		imgAwardGold[1].setVisible(false);
		imgAwardGem[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashgemB");
		imgAwardGem[1].setVisible(false);
		imgAwardHappy[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashhappyB");
		imgAwardHappy[1].setVisible(false);
		imgAwardJJ[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashjjcB");
		imgAwardJJ[1].setVisible(false);
		imgAwardEXP[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashexpB");
		imgAwardEXP[1].setVisible(false);

		// award always has two rows from setAward. A type with no case here, such as TYPE_GIFT,
		// TYPE_PROP or the 0 of an empty row, leaves both slots hidden.
		for (int i = 0; i < award.length; i++) {
			// 根据award的类型设置不同的图标
			switch (award[i][1]) {
			// Item awards look up the "meta" column of their table by item id and use it as the
			// texture file name. Materials and consumables also load from the equipment texture
			// folder.
			case task.TYPE_EQUIP:
				imgAwardIcon[i].setVisible(true);
				String meta = Data_Load.readValueString(
						"data/localData/tbl_equip", award[i][0] + "", "meta");
				TextureAtlas.AtlasRegion atlas = ResourceManager
						.getAtlasRegion("texture/equipment/" + meta + ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				break;
			case task.TYPE_JEWEL:
				imgAwardIcon[i].setVisible(true);
				meta = Data_Load.readValueString("data/localData/tbl_jewel",
						award[i][0] + "", "meta");
				atlas = ResourceManager.getAtlasRegion("texture/jewel/" + meta
						+ ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				break;
			case task.TYPE_EQUIP_MT:
				imgAwardIcon[i].setVisible(true);
				meta = Data_Load.readValueString(
						"data/localData/tbl_equip_material",
						award[i][0] + "", "meta");
				atlas = ResourceManager.getAtlasRegion("texture/equipment/"
						+ meta + ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				
				break;
			case task.TYPE_VEG_MT:
				imgAwardIcon[i].setVisible(true);
				meta = Data_Load.readValueString(
						"data/localData/tbl_vegetable_material",
						award[i][0] + "", "meta");
				atlas = ResourceManager.getAtlasRegion("texture/equipment/"
						+ meta + ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				break;
			case task.TYPE_VEG:
				imgAwardIcon[i].setVisible(true);
				// Vegetable rows are keyed by id plus "_1", so id 12 looks up "12_1".
				meta = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",(award[i][0] + "_"+1), "meta");
				atlas = ResourceManager.getAtlasRegion("texture/role/" + meta
						+ ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				break;
			case task.TYPE_CONSUME:
				imgAwardIcon[i].setVisible(true);
				meta = Data_Load.readValueString("data/localData/tbl_consume",
						award[i][0] + "", "meta");
				atlas = ResourceManager.getAtlasRegion("texture/equipment/"
						+ meta + ".png");
				imgAwardIcon[i].setAtlasRegion(atlas);
				break;
			case task.TYPE_EXP:
				imgAwardEXP[i].setVisible(true);
				break;
			case task.TYPE_GEM:
				imgAwardGem[i].setVisible(true);
				break;
			case task.TYPE_GOLD:
				imgAwardGold[i].setVisible(true);
				break;
			case task.TYPE_JINGJI:
				imgAwardJJ[i].setVisible(true);
				break;
			case task.TYPE_KAIXIN:
				imgAwardHappy[i].setVisible(true);
				break;
			case task.TYPE_TILI:
				imgAwardTiLi[i].setVisible(true);
				break;
			}
		}
		TextureAtlas.AtlasRegion kuaijie = ResourceManager
				.getAtlasRegion("otherImage/task/" + getImgPath() + ".png");
		// The task's own icon comes from otherImage/task/<imgPath>.png.
		imgTaskIcon.setAtlasRegion(kuaijie);

		
		CCLabelAtlas num1 = (CCLabelAtlas) TaskUI.getComponent("fdtask_reward3");
		// The first amount is always shown. The second is hidden when it is 0 or less, as it is
		// when the award string holds only one group, since that row stays all zeros.
		num1.setNumber(award[0][2]+"", 1);
		CCLabelAtlas num2 = (CCLabelAtlas) TaskUI.getComponent("fdtask_rewardcash2");
		if(award[1][2] > 0){
			num2.setNumber(award[1][2]+"", 1);
		}else{
			num2.setVisible(false);
		}

	}

	public void setXY(float X, float Y) {
		// Passes the panel's current position along with the target so the panel and its children
		// are placed together.
		taskUI.setXYWithChilds(X, Y, taskUI.getX(), taskUI.getY());
	}

	/**
	 * Moves the panel to the given point before each paint.
	 */
	public void paintFriendList(float x, float y) {
		setXY(x, y);
		taskUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		taskUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return taskUI.getWidth();
	}

	public float getFriendListHeight() {
		return taskUI.getHeight();
	}

	public float getY() {
		return taskUI.getY();
	}

	public float getX() {
		return taskUI.getX();
	}

	public int getDesID() {
		return desID;
	}

	public void setDesID(int desid) {
		this.desID = desid;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPostID() {
		return postID;
	}

	public void setPostID(int postID) {
		this.postID = postID;
	}

	/**
	 * Calling this re-parses awradString into award each time as a side effect.
	 */
	public String getAwradString() {
		setAward(awradString);
		return awradString;
	}

	public void setAwradString(String awradString) {
		this.awradString = awradString;
	}

	public int[][] getAward() {
		return award;
	}

	/**
	 * Parses "id*type*amount|id*type*amount": '*' moves to the next column and '|' to the next
	 * row. For example "101*4*1|0*2*500" gives {101,4,1} and {0,2,500}. A third group or a fourth
	 * field overruns the 2x3 array and throws ArrayIndexOutOfBoundsException. An empty field
	 * throws NumberFormatException.
	 */
	public void setAward(String awradString) {
		int[][] award = new int[2][3];
		StringBuffer sb = new StringBuffer();
		int i = 0;
		int j = 0;
		for (int k = 0; k < awradString.length(); k++) {
			char cc = awradString.charAt(k);
			if (String.valueOf(cc).equals("|")) {
				award[i][j] = Integer.parseInt(sb.toString());
				j = 0;
				i++;
				sb.delete(0, sb.length());
			} else if (String.valueOf(cc).equals("*")) {
				award[i][j] = Integer.parseInt(sb.toString());
				j++;
				sb.delete(0, sb.length());
			} else {
				sb.append(cc);
			}
		}
		// The last number has no separator after it, so it is stored here after the loop.
		award[i][j] = Integer.parseInt(sb.toString());
		this.award = award;
	}

	public int getUnLockLv() {
		return unLockLv;
	}

	public void setUnLockLv(int unLockLv) {
		this.unLockLv = unLockLv;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public boolean isCanGo() {
		return isCanGo;
	}

	public void setCanGo(boolean isCanGo) {
		this.isCanGo = isCanGo;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getStartTime() {
		return time[0];
	}

	public int getEndTime() {
		return time[1];
	}

	/**
	 * Parses "start*end", so "8*20" gives {8,20}. A null or empty string leaves {0,0}, and a value
	 * with more than one '*' overruns the two-slot array.
	 */
	public void setTime(String showTime) {
		int[] rt = new int[2];
		if (showTime != null && !showTime.equals("")) {
			StringBuffer sb = new StringBuffer();
			int j = 0;
			for (int k = 0; k < showTime.length(); k++) {
				char cc = showTime.charAt(k);
				if (String.valueOf(cc).equals("*")) {
					rt[j] = Integer.parseInt(sb.toString());
					j++;
					sb.delete(0, sb.length());
				} else {
					sb.append(cc);
				}
			}
			rt[j] = Integer.parseInt(sb.toString());
		}
		this.time = rt;
	}
}
