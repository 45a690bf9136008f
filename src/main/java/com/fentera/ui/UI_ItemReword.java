/*
 * Shows rewards just granted as one icon, two icons or a six-slot grid, depending on how many
 * rewards there are, plus an extra pet slot when the pet-gift flag is set. loadAssetManager picks
 * the pad or phone layout and, for pet gifts, adds the pet atlas that release later unloads.
 * initialize fills the icons through getAtlasRegion, which maps a reward's type and id to a
 * texture region, and opens UI_chouka_showVeg for the first type-8 reward. On close, UI_guaguaka
 * may follow if the three-argument constructor read a nonzero GUA_SHOW.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ItemReword extends com.fentera.GameEngine.Module {
	public static int FROM_DAILY = 1;
	ArrayList<Reward> itemReward;
	private Component ui;
	boolean petGift;
	int type;
	int payType;
	boolean showGuaguaka;

	/**
	 * Only this constructor sets petGift, payType and showGuaguaka; the others leave them false, 0
	 * and false. GUA_SHOW must parse as an int, or Integer.parseInt throws here. Any nonzero value
	 * makes the close button open UI_guaguaka.
	 */
	public UI_ItemReword(ArrayList<Reward> items, boolean isPet, int payType) {
		itemReward = items;
		petGift = isPet;
		this.payType = payType;
		int control = Integer.parseInt(GameUtil
				.getConstantValue("GUA_SHOW"));
		if (control == 0) {
			showGuaguaka = false;
		} else {
			showGuaguaka = true;
		}
	}

	public UI_ItemReword(ArrayList<Reward> items) {
		itemReward = items;
	}

	/**
	 * A positive _type makes the close button call ChangeModule(null) a second time.
	 */
	public UI_ItemReword(ArrayList<Reward> items, int _type) {
		type = _type;
		itemReward = items;
	}

	@Override
	public void loadAssetManager() {
		if (Config.ispad())
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_item_reward_ios_json));
		else
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_item_reward_json));
		// The pet atlas is added before loadAllTextureAtlas runs, and release unloads it under the
		// same flag.
		if (petGift) {
			ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_petTexture_atlas);
		}
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		boolean petAdded = false;

		CCImageView itemIcon = (CCImageView) ui
			.getComponent("item_reward_w1");
		CCImageView itemIcon1 = (CCImageView) ui
			.getComponent("item_reward_w2");
		CCImageView itemIcon2 = (CCImageView) ui
			.getComponent("item_reward_w3");
		CCImageView itemIcon5 = (CCImageView) ui
		.getComponent("item_reward_6w1");
		if (itemReward != null) {
			int len = itemReward.size();
			// A pet gift counts as one more entry. With at least one item, a pet gift therefore
			// reaches the grid branch, because the two-icon branch needs !petAdded.
			if (petGift) {
				len++;
				petAdded = true;
			}
			if (len == 1) {
				itemIcon.setVisible(true);
				itemIcon1.setVisible(false);
				itemIcon2.setVisible(false);
				CCLabelAtlas labNum = (CCLabelAtlas) ui
				.getComponent("item_reward_al01");
				Reward item = itemReward.get(0);
				labNum.setVisible(false);
				// Types 20, 21, 23 and 24 get fixed icons with the count hidden, and type 3 gets a
				// fixed icon with its count. Type 22 keeps the layout's icon. Any other type uses
				// getAtlasRegion and shows its count.
				if (item.getType() == 20) {
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				} else if (item.getType() == 21) {
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n309.png"));
				} else if (item.getType() == 22) {
					// 类型 22 不设置图标
				} else if (item.getType() == 3) {
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n281_png));
					labNum.setVisible(true);
					labNum.setNumber(itemReward.get(0).num + "");
				}else if (item.getType() == 23) {
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n307.png"));
				} else if (item.getType() == 24) {
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n308.png"));

				} else {
					labNum.setVisible(true);
					labNum.setNumber(itemReward.get(0).num + "");
					itemIcon.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				}
			} else if (len == 2 && !petAdded) {
				itemIcon.setVisible(false);
				itemIcon1.setVisible(true);
				itemIcon2.setVisible(true);
				CCLabelAtlas labNum1 =(CCLabelAtlas)ui.getComponent("item_reward_al02");
				CCLabelAtlas labNum2 =(CCLabelAtlas)ui.getComponent("item_reward_al03");
				labNum1.setNumber(itemReward.get(0).num + "");
				labNum2.setNumber(itemReward.get(1).num + "");
				itemIcon1.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				itemIcon2.setAtlasRegion(getAtlasRegion(itemReward.get(1)));
				// Only the first slot has this type-20 override, which swaps in a fixed icon and
				// hides the count.
				if (itemReward.get(0).getType() == 20) {
					labNum1.setVisible(false);
					itemIcon1.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				} 
			} else {
				// Three or more entries, or two with the pet, use the six-slot grid; entries past
				// the sixth are not shown.
				itemIcon.setVisible(false);
				itemIcon1.setVisible(false);
				itemIcon2.setVisible(false);
				itemIcon5.setVisible(true);
				for(int i=0;i<6;i++){
					if(i<itemReward.size()){
						// Slot names come from replacing the "1". For i = 2, item_reward_6w1
						// becomes item_reward_6w3 and item_reward_al601 becomes item_reward_al603.
						CCImageView img = (CCImageView) ui
							.getComponent("item_reward_6w1".replace("1", (i+1)+""));
						// Type 8 icons are drawn at 0.72 scale and always show a count of 1, since
						// getAtlasRegion uses their num as part of the table key.
						if(itemReward.get(i).type==8){
							img.setAtlasRegion(getAtlasRegion(itemReward.get(i)),0.72f);
						}
						else img.setAtlasRegion(getAtlasRegion(itemReward.get(i)));
						CCLabelAtlas numAtlas = (CCLabelAtlas) ui
							.getComponent("item_reward_al601".replace("1", (i+1)+""));
						if(itemReward.get(i).type==8){
							numAtlas.setNumber(String.valueOf(1));
						}
						else numAtlas.setNumber(String.valueOf(itemReward.get(i).num));
					}else{
						// The first empty slot gets the pet icon, the number 3 and an extra image
						// placed right after the number. Clearing petAdded limits this to one
						// slot, so later empty slots are hidden.
						if(petAdded){
							CCImageView img = (CCImageView) ui
							.getComponent("item_reward_6w1".replace("1", (i+1)+""));
							CCLabelAtlas numAtlas = (CCLabelAtlas) ui
							.getComponent("item_reward_al601".replace("1", (i+1)+""));
							img.setAtlasRegion(ResourceManager.getAtlasRegion(CocoUIDef.pet_ui_icon_n338_png));
							numAtlas.setNumber("3");
							TextureAtlas.AtlasRegion re =ResourceManager.getAtlasRegion(CocoUIDef.pet_text291_png);
							imgday = new CCImageView("day",re);
							imgday.setX(numAtlas.getX()+numAtlas.getWidth());
							imgday.setY(numAtlas.getY());
							petAdded=false;
						}else{
							// Hides slot i+1 by name; for i = 4, item_reward_6w4 becomes
							// item_reward_6w5.
							ui.getComponent("item_reward_6w4".replace("w4", "w"+(i+1))).setVisible(false);
						}
					}
				}
			}
		}
		if (itemReward != null) {
			// Only the first type-8 reward opens UI_chouka_showVeg, passing its id and num.
			for(int i=0;i<itemReward.size();++i){
				Reward itme=itemReward.get(i);
				if(itme.getType()==8){
					GameManager.forbidModule(new UI_chouka_showVeg(itme.id,itme.num,-1));
					break;
				}
			}
		}
		return false;
	}
	/**
	 * Set only when a pet slot is drawn; paint skips it while null.
	 */
	CCImageView imgday;
	
	/**
	 * Types 1, 2, 3, 12, 13 and 14 use fixed icon names. Types 4, 5, 7 and 9 read the meta column
	 * of their table, and type 11 reads the gift column of tbl_prop, all keyed by item id. Any
	 * other type returns null.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(Reward item) {
		TextureAtlas.AtlasRegion rr = null;
		System.out.println("reward.type = " + item.type);
		String id = "";
		switch (item.type) {
		case 1:
			id = "ui_icon_n257";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 2:
			id = "ui_icon_n258";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 3:
			id = "ui_icon_n259";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 4:
			id = Data_Load.readValueString("data/localData/tbl_equip",
					String.valueOf(item.id), "meta");
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 5:
			String meta = Data_Load.readValueString(
					"data/localData/tbl_equip_material",
					String.valueOf(item.id), "meta");
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + meta
					+ ".png");
			break;
		case 7:
			id = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(item.id), "meta");
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 8:
			// Keys the evolution table by id and num joined with an underscore, so id 12 with num
			// 3 reads row 12_3. The image comes from texture/role rather than texture/equipment.
			String tableCode =String.valueOf(item.id)+"_"+item.num;
			String u = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", tableCode, "meta");
			rr = ResourceManager.getAtlasRegion("texture/role/" + u
					+ ".png");
			break;
		case 9:
			id = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(item.id), "meta");
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 11:
			id = Data_Load.readValueString("data/localData/tbl_prop", String.valueOf(item.id), "gift");
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 12:
			id = "ui_icon_n255";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 13:
			id = "ui_icon_n254";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		case 14:
			id = "ui_icon_n256";
			rr = ResourceManager.getAtlasRegion("texture/equipment/" + id
					+ ".png");
			break;
		}
		return rr;
	}

	@Override
	public void paint() {
		ui.paint();
		if(petGift && imgday != null){
			imgday.paint();
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		if(petGift){
			ResourceManager.unload(CocoUIDef.cocoUI_petTexture_atlas);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "item_reward_buttom")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// The second call happens only for a positive type, as set by the two-argument
			// constructor.
			if (type > 0)
				GameManager.ChangeModule(null);
			// The tutorial flag is refreshed from teachData each time this button closes the
			// screen.
			UI_Farm.canStartTeach69 = teachData
					.canStartTeach(68);
			if (showGuaguaka) {
				// 由 GUA_SHOW 配置决定是否弹出刮刮卡
				if (petGift) {
					// Pet gifts pass 0 and 3 to UI_guaguaka; other gifts pass the stored payType
					// and 1.
					GameManager.forbidModule(new UI_guaguaka(
							0, 3));
				} else {
					GameManager.forbidModule(new UI_guaguaka(payType,
							1));
				}
			}

		}

	}
}
