/*
 * Runs a scratch card: the scratch area is split into a 5-row by 30-column grid of cells, each
 * covered in grey until the pointer passes over it. `initialize` builds the cell positions and
 * bounding rectangles from the layout panel, and `pan` marks touched cells in the shared
 * `needDraw` grid, which `paint` reads to skip uncovered cells. Each frame `run` calls `check`,
 * which tests whether every cell overlapping the judging panel is uncovered; once it is, two
 * weighted random rewards are rolled from constant tables, sent to the server and shown, and the
 * card is reset while fewer than `count` cards have been opened.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

//刮刮卡  
public class UI_guaguaka extends com.fentera.GameEngine.Module {
	Component ui;
	int column = 30;// 列
	int row = 5;// 行

	float x;
	float y;
	float w;// 刮奖区宽度
	float h;// 刮奖区高度

	float tempw;// 每个区块宽度
	float temph;// 每个区块高度
	/**
	 * True means the cell has been scratched and is no longer painted grey; false means it is
	 * still covered.
	 */
	boolean needDraw[][];

	Polygon polygons[];

	Rectangle[][] rects;// 包围盒
	/**
	 * Flattened by index i * column + j; each entry holds the cell's x and y.
	 */
	float pos[][];// 每个区块的坐标

	float pic_x;
	float pic_y;
	float pic_w;
	float pic_h;

	CCImageView imgGuajiangqu;
	TextureAtlas.AtlasRegion guajiangqu;

	boolean showGuajiangqu = true;

	CCPanel panel1;
	Rectangle panelRect;
	boolean isOpen;

	int type;

	static final int TYPE_1 = 0;// 刮刮卡1
	static final int TYPE_2 = 1;// 刮刮卡2
	int count;// 刮取次数
	/**
	 * Compared with `count` after each opened card; resetting stops once they are equal.
	 */
	int curTimes;// 当前次数

	public UI_guaguaka(int type, int count) {
		this.type = type;
		this.count = count;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_guaguaka_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);
		CCPanel panel = (CCPanel) ui.getComponent("guaguakaqu");
		x = panel.getX();
		y = panel.getY();
		w = panel.getWidth();
		h = panel.getHeight();

		// For example, a panel 600 wide and 100 high gives cells 20 wide and 20 high.
		tempw = w / column;
		temph = h / row;

		needDraw = new boolean[row][column];

		polygons = new Polygon[row * column];

		rects = new Rectangle[row][column];
		pos = new float[row * column][2];

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				// Row 1, column 2 is stored at index 32, at (x + 2 * tempw, y + temph).
				pos[i * column + j][0] = x + j * tempw;
				pos[i * column + j][1] = y + i * temph;

				rects[i][j] = new Rectangle(x + j * tempw, y + i * temph, tempw, temph);

			}

		}

		panel1 = (CCPanel) ui.getComponent("panding");
		panelRect = new Rectangle(panel1.getX(), panel1.getY(), panel1.getWidth(), panel1.getHeight());

		guajiangqu = ResourceManager.getAtlasRegion(CocoUIDef.Recharge_main_ui_ScratchCard05_png);
		imgGuajiangqu = (CCImageView) ui.getComponent("guaguaka_Image");

		imgGuajiangqu.setVisible(false);

		// 根据开关显示对应的说明
		int showType = Integer.parseInt(GameUtil.getConstantValue("GUA_RWARD_ON_OFF"));
		// The constant must parse as an integer; 0 always shows the first description, and any
		// other value lets `Config.shiwujiangli` choose between the two.
		if (showType == 0) {
			ui.getComponent("guaguaka_shuomin1").setVisible(true);
			ui.getComponent("guaguaka_shuomin2").setVisible(false);
		} else {
			if (Config.shiwujiangli) {
				ui.getComponent("guaguaka_shuomin1").setVisible(false);
				ui.getComponent("guaguaka_shuomin2").setVisible(true);
			} else {
				ui.getComponent("guaguaka_shuomin1").setVisible(true);
				ui.getComponent("guaguaka_shuomin2").setVisible(false);
			}
		}
		return false;
	}

	@Override
	public void run() {
		// `isOpen` makes a completed card pay out only once; `reSet` clears it for the next card.
		if (!isOpen) {
			if (check()) {
				isOpen = true;
				curTimes++;
				showReward();
				// Uncovers every cell so the whole grey layer disappears after a win.
				clear();

				if (curTimes < count) {
					reSet();
				}

			}
		}
	}

	@Override
	public void paint() {
		ui.paint();

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				if (!needDraw[i][j]) {
					DrawUtil.drawRect(pos[i * column + j][0], pos[i * column + j][1], tempw, temph, Color.GRAY,
							ShapeRenderer.ShapeType.Filled);
				}
			}

		}

		// The cover image is drawn at the image view's position, scaled by the zoom factors, until
		// the first cell is scratched.
		if (showGuajiangqu) {
			DrawUtil.draw(guajiangqu, imgGuajiangqu.getX(), imgGuajiangqu.getY(), 0, 0, GameConfig.f_zoomx,
					GameConfig.f_zoomy, 0, false, false);

		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "guaguaka_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
	}

	public boolean isCollision(Rectangle rect1, Rectangle rect2) {
		if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				if (!needDraw[i][j]) {
					// The touch box is 30 by 30, extends 30 units left of the pointer, and flips y
					// into bottom-up coordinates; with `GameConfig.SH` 720 and a touch at y 100 it
					// spans y 590 to 620.
					Rectangle rec1 = new Rectangle(x - 30f, GameConfig.SH - 30 - y, 30, 30);
					if (isCollision(rec1, rects[i][j])) {
						needDraw[i][j] = true;
						showGuajiangqu = false;

					}
				}
			}

		}

		return super.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {

		return super.panStop(x, y, pointer, button);
	}

	public boolean check() {

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				// Only cells overlapping the judging panel count, so cells outside it may stay
				// covered; if no cell overlaps, the card opens at once.
				if (isCollision(rects[i][j], panelRect)) {
					if (!needDraw[i][j]) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public void clear() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				needDraw[i][j] = true;

			}
		}
	}

	
	//随机获取刮奖奖励
	public void showReward() {
		String ItemModil = null;
		String NumModil = null;

		if (type == TYPE_1) {
			ItemModil = GameUtil.getConstantValue("GUA_ITEM_1");
			NumModil = GameUtil.getConstantValue("GUA_NUM_1");
		} else if (type == TYPE_2) {
			ItemModil = GameUtil.getConstantValue("GUA_ITEM_2");
			NumModil = GameUtil.getConstantValue("GUA_NUM_2");
		}

		ArrayList<Reward> list = new ArrayList<Reward>();
		Reward reward1 = dropsNoPacket(ItemModil, NumModil, null);
		// Passing the first reward as `previous` asks for a second reward of a different type when
		// the table offers one.
		Reward reward2 = dropsNoPacket(ItemModil, NumModil, reward1);

		list.add(reward1);
		list.add(reward2);

		saveReward(list);

		if (curTimes == count) {
			GameManager.forbidModule(null);
		}

		GameManager.forbidModule(new UI_ItemReword(list));
	}

	/**
	 * 给服务器存储奖励物品
	 */
	public void saveReward(ArrayList<Reward> list) {
		StringBuffer rewardStr = new StringBuffer();
		Reward reward;
		for (int i = 0; i < list.size(); i++) {
			reward = list.get(i);
			// Builds entries as id*type*num joined by "|"; rewards (5, 1, 3) and (7, 2, 1) become
			// "5*1*3|7*2*1".
			rewardStr.append(reward.id).append("*").append(reward.type).append("*").append(reward.num);
			if (i < list.size() - 1) {
				rewardStr.append("|");
			}
		}
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddRewardRequst(rewardStr.toString()), true);
	}

	/**
	 * 从 表达式.表达式 中按权重获取一个物品
	 * 
	 * @param dropExpression
	 *            物品结构
	 * @param dropNum 
	 * 			  数量结构  
	 * @param previous
	 *            上一次掉落的物品
	 */
	public Reward dropsNoPacket(String dropExpression, String dropNum, Reward previous) {
		// Each item entry reads "down-up*id*type*addreplace", entries are separated by "|", and
		// the quantity list holds a matching "min-max" at the same index.
		String[] checkList = dropExpression.split("\\|");
		String[] numlist = dropNum.split("\\|");


		String checkStr;
		String[] temp;// 物品表达式
		// The roll is matched against half-open ranges [down, up); with ranges 1-500 and 500-1000,
		// a roll of 500 falls in the second. A roll of 1000 matches every entry, and when several
		// match, the last one wins.
		int roll = GameUtil.getRandomValue(1, 1000);
		String[] temps;// 权重 temps[0] 下界 temps[1] 上界
		int checkRoll_down;// 物品对应权重值的下界
		int checkRoll_up;// 物品对应权重值的上界
		int id;// 物品id
		int type;// 物品类型
		int addreplace;
		String[] numStr;// 数量表达式
		int num; // 数量
		int length;// 物品条数
		Reward reward = null;// 随到的物品
		boolean hasOtherType = false;// 是否存在与上一次类型不同的物品
		
		length = checkList.length;
		for (int i = 0; i < length; i++) {
			checkStr = checkList[i];
			temp = checkStr.split("\\*");
			temps = temp[0].split("-");
			checkRoll_down = Integer.parseInt(temps[0]);
			checkRoll_up = Integer.parseInt(temps[1]);
			// Every entry is scanned, not just the matching one, so `hasOtherType` is true
			// whenever any entry's type differs from the previous reward's.
			if (previous != null && Integer.parseInt(temp[2]) != previous.type) {
				hasOtherType = true;
			}

			if (roll >= checkRoll_down && roll < checkRoll_up || roll == 1000) {
				id = Integer.parseInt(temp[1]);
				type = Integer.parseInt(temp[2]);
				addreplace = Integer.parseInt(temp[3]);

				numStr = numlist[i].split("-");
				num = GameUtil.getRandomValue(Integer.parseInt(numStr[0]), Integer.parseInt(numStr[1]));

				reward = new Reward(type, id, num);
			}
		}
		// 与上一次类型相同则重新随机
		if (previous != null && reward != null && hasOtherType) {
			if (reward.type == previous.type) {
				reward = dropsNoPacket(dropExpression, dropNum, previous);
			}
		}

		return reward;
		        
	}

	/**
	 * 根据充值数额返回奖励类型
	 */
	public static int RewardType(int payNum) {

		int type = Integer.parseInt(GameUtil.getConstantValue("RWARDTYPE"));
		// With a threshold of 100, a payment of 100 gives 1 and a payment of 99 gives 0.
		return payNum >= type ? 1 : 0;
	}

	public void reSet() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				needDraw[i][j] = false;

			}
		}

		// Reopens the card so `run` checks it again and the cover image returns.
		isOpen = false;
		showGuajiangqu = true;
	}
}
