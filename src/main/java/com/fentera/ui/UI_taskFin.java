/*
 * Shows the reward popup for a finished task and claims the reward. initialize turns each row of
 * task1.award into a Reward built from columns 1, 0 and 2, keeping only rows whose column 2 is
 * positive. One kept reward uses a single icon slot, and two or more use the two-slot layout.
 * getAtlasRegion maps a reward type to an icon, either by fixed name or from a local data table's
 * meta column. The claim button sends the request that title selects, closes the module and nudges
 * UI_Task.instance.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.DayTaskGetAwardReq;
import com.renvatec.request.TaskGetAwardReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_taskFin extends com.fentera.GameEngine.Module{

	private Component ui;
	/**
	 * Set in initialize and cleared by run after the reward sound plays once.
	 */
	private boolean isPlaySound;
	private task task1;
	/**
	 * Rewards with a positive column 2, in award order.
	 */
	ArrayList<Reward> itemReward;
	/**
	 * TITLE_RENWU or TITLE_HUODONG; selects the claim request.
	 */
	private int title;
	public final static int TITLE_RENWU = 0;
	public final static int TITLE_HUODONG = 1;
	
	public UI_taskFin(task task1,int title) {
		this.task1 = task1;
		this.title = title;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean initialize() {
		ResourceManager.waitLoadFinsh();
		isPlaySound = true;

		ui.init();
		ui.addUITouchListener(this);
		
		CCImageView itemIcon = (CCImageView)ui.getComponent("item_reward_w1");	
		CCImageView itemIcon1 = (CCImageView)ui.getComponent("item_reward_w2");	
		CCImageView itemIcon2 = (CCImageView)ui.getComponent("item_reward_w3");	
		itemReward = new ArrayList<Reward>();
		// Example: rows {a,b,0} and {c,d,3} keep only the second. An empty award leaves all three
		// icons as the layout defines them.
		for(int i = 0;i<task1.award.length;i++){
			Reward r = new Reward(task1.award[i][1], task1.award[i][0], task1.award[i][2]);
			if(task1.award[i][2] > 0){
				itemReward.add(r);
			}
		}
		if(!itemReward.isEmpty()){
			// A single reward of type 20, 21 or 22 gets a fixed icon with its count hidden. Any
			// other type shows its count and the icon from getAtlasRegion.
			if(itemReward.size() == 1){
				itemIcon.setVisible(true);
				itemIcon1.setVisible(false);
				itemIcon2.setVisible(false);
				CCLabelAtlas labNum = (CCLabelAtlas) ui
						.getComponent("item_reward_al01");
				Reward reward = itemReward.get(0);
				labNum.setVisible(false);
				if(reward.getType() == 20){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				}else if(reward.getType() == 21){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n272_png));
				}else if(reward.getType() == 22){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n271_png));
				}else{
					labNum.setVisible(true);
					labNum.setNumber("" + itemReward.get(0).num);
					itemIcon.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				}
			}else{
				// With three or more rewards, only the first two are shown.
				itemIcon.setVisible(false);
				itemIcon1.setVisible(true);
				itemIcon2.setVisible(true);
				CCLabelAtlas labNum1 = (CCLabelAtlas) ui
						.getComponent("item_reward_al02");
				CCLabelAtlas labNum2 = (CCLabelAtlas) ui
						.getComponent("item_reward_al03");
				labNum1.setNumber("" + itemReward.get(0).num);
				labNum2.setNumber("" + itemReward.get(1).num);
				itemIcon1.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				itemIcon2.setAtlasRegion(getAtlasRegion(itemReward.get(1)));
			}
			
		}
		
		return false;
	}
	
	/**
	 * Returns null for any type not listed, such as 10 or 11. Types 1, 2, 3, 12, 13 and 14 use
	 * fixed icon names. Types 4, 5, 6, 7, 8 and 9 read the meta column of a table, with 6 under
	 * texture/jewel and 8 under texture/role.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(Reward reward){
		TextureAtlas.AtlasRegion atlasRegion = null;
		String icon;
		switch (reward.type) {
		case 4:
			icon = Data_Load.readValueString("data/localData/" + "tbl_equip",
					String.valueOf(reward.id),
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");

			break;
		case 1:
			icon = "ui_icon_n257";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 6:
			icon = Data_Load.readValueString("data/localData/" + "tbl_jewel",
					String.valueOf(reward.id),
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/jewel/"+icon+".png");
			break;
		case 2:
			icon = "ui_icon_n258";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 5:
			icon = Data_Load.readValueString("data/localData/" + "tbl_equip_material",
					String.valueOf(reward.id),
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 3:
			icon = "ui_icon_n259";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 7:
			icon = Data_Load.readValueString("data/localData/" + "tbl_vegetable_material",
					String.valueOf(reward.id),
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 8:
			icon = Data_Load.readValueString("data/localData/" + "tbl_vegetable_evolution",
					String.valueOf(reward.id) + "_1",
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/"+icon+".png");
			break;
		case 12:
			icon = "ui_icon_n255";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 9:
			icon = Data_Load.readValueString("data/localData/" + "tbl_consume",
					String.valueOf(reward.id),
					"meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 13:
			icon = "ui_icon_n254";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
		case 14:
			icon = "ui_icon_n256";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;

		default:
			break;
		}
		return atlasRegion;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// Plays on the first run after initialize only.
		if (isPlaySound) {
			AudioUtil.PlaySound(AudioDef.Sound_jiangliyinxiao_ogg);
			isPlaySound = false;
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean onKeyUp(int keyCode,SocoKeyEvent msg) {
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
			// If title matches neither constant, no request is sent but the module still closes.
			if(title == TITLE_RENWU){
				TaskGetAwardReq.request(Netsender.getSocket(), task1.getId(), true);
			}else if(title == TITLE_HUODONG){
				// maidianID is derived from the task type. Type 601 splits on task id 3 (2, else
				// 3), and unlisted types keep 0, the same value as 1401.
				int maidianID = 0;
				switch (task1.getType()) {
				case 1401:
					maidianID = 0;
					break;
				case 501:
					maidianID = 1;
					break;
				case 601:
					if(task1.getId() == 3){
						maidianID = 2;
					}else{
						maidianID = 3;
					}
					
					break;
				case 101:
					maidianID = 4;
					break;
				case 102:
					maidianID = 5;
					break;
				case 801:
					maidianID = 6;
					break;
				case 1001:
					maidianID = 7;
					break;
				case 1101:
					maidianID = 8;
					break;

				default:
					break;
				}
				// Reported before the daily-task claim request is sent.
				CollectData.meirirenwuCollectData(maidianID);
				DayTaskGetAwardReq.request(Netsender.getSocket(), task1.getId(), true);
			}
			// After closing, an existing UI_Task instance gets count reset to 0 and showTeach21
			// set.
			GameManager.ChangeModule(null);
			if(UI_Task.instance != null){
				UI_Task.instance.count = 0;
				UI_Task.instance.showTeach21 = true;
			}
		}
	}
}
