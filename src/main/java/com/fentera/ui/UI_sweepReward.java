/*
 * Shows the result screen of a sweep. Rewards passed in as parallel type, id and amount arrays
 * fill a gold label, an experience label and up to six icon slots, and a second row of up to six
 * icons shows an extra reward rolled from a constant-table drop expression. loadAssetManager must
 * run first because it creates the UI component that initialize, paint and release use; initialize
 * then looks up the widgets and fills them through initReward and initExtraReward. Icons are
 * resolved by type: getJSONPath picks the data table, getAtlasRegion reads the row's meta name and
 * getImgPath gives the texture folder.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.danji.DropDto;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.List;

public class UI_sweepReward extends com.fentera.GameEngine.Module {
	/**
	 * Item type codes; they match the cases 4 to 9 handled by getJSONPath and getImgPath.
	 */
	public static final int EQUIP = 4;// 装备
	public static final int EQUIP_CHIP = 5;// 装备碎片
	public static final int JEWEL = 6;// 宝石
	public static final int VEG_CHIP = 7;// 素材（蔬菜碎片
	public static final int VEG = 8;// 蔬菜
	public static final int CONSUME = 9;// 食材（消耗品）
	Component ui;
	/**
	 * Parallel arrays where entry i of typeArry, idArry and numArry describes one reward;
	 * initReward walks them by the length of typeArry, so the other two must be at least that
	 * long.
	 */
	private int[] typeArry; // 类型
	private int[] idArry; // id
	private int[] numArry;
	public int exp; // 战斗经验
	private CCImageView[] imgIcons;
	private CCLabelAtlas[] nums;

	private CCLabelAtlas expAtlas;
	private CCLabelAtlas goldAtlas;

	public UI_sweepReward(int[] typeArry, int[] idArray, int[] numarray,
			int exp) {
		this.typeArry = typeArry;
		this.idArry = idArray;
		this.numArry = numarray;
		this.exp = exp;
	}

	@Override
	public void loadAssetManager() {
		// Creates the component tree that every other method uses, so this must run before
		// initialize.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_autofinish_json));
		ui.loadAllTextureAtlas(false);

		// Added here and unloaded again in release.
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The six slots match the widgets fight_autofinish_reward1 to 6 and fight_autofinish_real1
		// to 6; all start hidden and initUIIcon shows only the ones it fills.
		imgIcons = new CCImageView[6];
		nums = new CCLabelAtlas[6];
		expAtlas = (CCLabelAtlas) ui.getComponent("fight_autofinish_level2");
		// Shows the exp given to the constructor; a type 3 reward entry later overwrites this
		// label.
		expAtlas.setNumber(String.valueOf(exp), 1);
		goldAtlas = (CCLabelAtlas) ui.getComponent("fight_autofinish_cashnum");

		for (int i = 0; i < imgIcons.length; i++) {
			imgIcons[i] = (CCImageView) ui.getComponent("fight_autofinish_reward"
					+ (i + 1));
			nums[i] = (CCLabelAtlas) ui.getComponent("fight_autofinish_real"
					+ (i + 1));
			imgIcons[i].setVisible(false);
		}
		// initReward needs goldAtlas, expAtlas and the slot arrays, so it must follow the lookups
		// above.
		initReward();
		initExtraReward();
		return false;
	}

	/**
	 * 额外奖励
	 */
	public void initExtraReward() {
		// The SWEEP_AWARD value is a drop expression that is rolled anew on each initialize, so
		// the extra reward can differ each time the screen opens.
		String awardValue = Data_Load.readValueString("data/localData/tbl_constant", "SWEEP_AWARD", "v");
		ArrayList<DropDto> li = (ArrayList<DropDto>) dropsNoPacket(awardValue);
		// 6个中的用户可用UI组件数量
		for (int i = 0; i < 6; i++) {
			CCImageView imgExtra = (CCImageView) ui.getComponent("fight_autofinish_other"+(i+1));
			// Slots beyond the number of drops stay hidden.
			if (i < li.size()) {
				imgExtra.setVisible(true);
				
				CCLabelAtlas numExtra = (CCLabelAtlas) ui.getComponent("fight_autofinish_otal"+(i+1));
				DropDto e = li.get(i);
				imgExtra.setAtlasRegion(getAtlasRegion(e.getType(), e.getId()));
				numExtra.setNumber(String.valueOf(e.getNum()), 2);
			} else {
				imgExtra.setVisible(false);
			}
		}
	}

	
	/**
	 * 按掷骰区间计算掉落，忽略类型为10的道具
	 */
	public List<DropDto> dropsNoPacket(String dropExpression) {
		List<DropDto> li;
		// An empty expression or "0" means no drop and yields an empty list.
		if (dropExpression.equals("") || dropExpression.equals("0")) {
			li = new ArrayList<DropDto>();
		} else {
			// Each "|"-separated entry has the form low-high*id*type*num, and one roll is shared
			// by all entries. An entry matches when low <= roll < high, and a roll of 1000 matches
			// every entry. Example: "0-500*101*4*2|500-1000*102*7*1" with roll 500 matches only
			// the second entry.
			String[] checkList = dropExpression.split("\\|");
			DropDto dto;
			li = new ArrayList<DropDto>();
			int roll = Library2.throwDice(1, 1000);
			for (int i = 0, t = checkList.length; i < t; i++) {
				String[] temp = checkList[i].split("\\*");
				int checkRoll_down = Integer.parseInt(temp[0].split("-")[0]);
				int checkRoll_up = Integer.parseInt(temp[0].split("-")[1]);
				// 规则1,若未过掉落区间,则不进入,除非roll到了1000
				if ((roll >= checkRoll_down && roll < checkRoll_up) || roll == 1000) {
					int id = Integer.parseInt(temp[1]);
					int type = Integer.parseInt(temp[2]);
					int num = Integer.parseInt(temp[3]);
					// Type 10 entries are skipped even when their interval matches.
					if (type != 10) {
						dto = new DropDto(id, type, num);
						li.add(dto);
					}
				}
			}
		}
		return li;
	}
	
	/**
	 * Collects each run of digits in source as an integer, in order. Example: "12a3" gives [12,
	 * 3]; the 'a' closes the run that started at 0, and the last run is closed because the final
	 * character is a digit. Consecutive non-digits add nothing, since tempChar is then above zero.
	 * A run too long for an int makes parseInt throw.
	 */
	public ArrayList<Integer> loadDateFormStr(String source) {
		int c;
		int size = source.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		// 0 当前为字符 大于0 当前为数字
		int tempChar = 0;
		int tempNum = 0;
		int indexStart = 0;
		int indexEnd;
		for (int i = 0; i < size; i++) {
			c = source.charAt(i);
			if (!Character.isDigit(c)) {
				if (tempNum >= 0) {
					tempNum = 0;
				}
				if (tempChar == 0 && i > 0) {
					indexEnd = i;
					numberList.add(Integer.parseInt(source.substring(indexStart,
							indexEnd)));
				}

				tempChar++;
			} else {
				if (tempChar >= 0) {
					if (tempNum == 0) {
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;

					if (i == size - 1) {
						indexEnd = size;
						numberList.add(Integer.parseInt(source.substring(
								indexStart, indexEnd)));
					}
				}
			}
		}

		return numberList;
	}

	/**
	 * 初始化ui显示部分
	 */
	public void initReward() {
		int size = typeArry.length;
		// Reset so the slot offsets start from zero on each call.
		count = 0;
		for (int i = 0; i < size; i++) {
			initUIIcon(idArry[i], typeArry[i], numArry[i], i);
		}
	}

	private int count; // 已处理的金币/经验条数，用于图标位偏移
	/**
	 * An icon's slot is its index minus the gold and exp entries seen so far. Example: types {2,
	 * 3, 4, 5} put gold and exp in their labels and the type 4 and 5 entries in slots 0 and 1. A
	 * type 1 entry increments neither, so it leaves its slot unused; with six slots, at most six
	 * icon entries fit.
	 */
	public void initUIIcon(int id, int type, int num, int index) {
		switch (type) {
		case 1:// gem
			System.err.println("扫荡奖励错误：不奖励宝石");
			break;
		case 2:// gold
			goldAtlas.setNumber(String.valueOf(num));
			count++;
			break;
		case 3:// exp
			expAtlas.setNumber(String.valueOf(num));
			count++;
			break;
		default:// icon
			imgIcons[index - count].setAtlasRegion(getAtlasRegion(type, id));
			nums[index - count].setNumber(String.valueOf(num), 2);
			imgIcons[index - count].setVisible(true);
			break;
		}
	}

	public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id) {
		// Type 8 keys its table row as the id followed by "_1"; other types use the plain id.
		// Example: type 6, id 3 reads the meta of row "3" in tbl_jewel and loads
		// texture/jewel/<meta>.png.
		String tempPath = Data_Load.readValueString("data/localData/"
				+ getJSONPath(type),
				type == 8 ? id + "_1" : "" + id, "meta");
		String path = getImgPath(type) + tempPath + ".png";
		return ResourceManager.getAtlasRegion(path);
	}

	/**
	 * Returns null for any type outside 4 to 9.
	 */
	public static String getJSONPath(int type) {
		String jsonName = null;

		switch (type) {
		case 4: // 装备
			jsonName = "tbl_equip";
			break;
		case 5: // 装备碎片
			jsonName = "tbl_equip_material";
			break;
		case 6: // 宝石
			jsonName = "tbl_jewel";
			break;
		case 7: // 素材（蔬菜碎片
			jsonName = "tbl_vegetable_material";
			break;

		case 8: // 蔬菜
			jsonName = "tbl_vegetable_evolution";
			break;

		case 9: // 食材（消耗品）
			jsonName = "tbl_consume";
			break;
		}
		return jsonName;
	}

	/**
	 * Types 4, 5, 7 and 9 share texture/equipment/; any type outside 4 to 9 gives null.
	 */
	public static String getImgPath(int type) {
		String path = null;
		switch (type) {
		case 4: // 装备
			path = "texture/equipment/";
			break;
		case 5: // 装备碎片
			path = "texture/equipment/";
			break;
		case 6: // 宝石
			path = "texture/jewel/";
			break;
		case 7: // 素材（蔬菜碎片
			path = "texture/equipment/";
			break;
		case 8: // 蔬菜
			path = "texture/role/";
			break;
		case 9: // 食材（消耗品）
			path = "texture/equipment/";
			break;
		}

		return path;

	}
	
	@Override
	public void run() {
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager
				.unload(CocoUIDef.cocoUI_dailyTexture_atlas);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Releasing the close button switches GameManager to a null module, which leaves this
		// screen.
		if (event.isUiACTION_UP(ui, "fight_autofinish_Btclose")) {
			GameManager.ChangeModule(null);
		}
	}
}
