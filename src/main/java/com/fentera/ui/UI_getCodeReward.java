/*
 * Shows progress toward a redeem-code reward. GameNetData.exchangeCounte is drawn as a cropped bar
 * and as a count against maxTimes from YUEKAN_NUM, and three rewards parsed from YUEKAN_ITEM
 * appear as buttons. run repeats the count, bar and availability updates on each call, so changes
 * to the shared counter show without reopening. Claiming once the counter reaches maxTimes
 * subtracts maxTimes, clears that many set entries in GameNetData.codeType, and passes the rewards
 * to UI_PetMain and an UI_ItemReword dialog before saving. initialize sets maxTimes and rewards
 * before the helpers, which read both.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DropDto;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_getCodeReward extends com.fentera.GameEngine.Module {

	CCImageView imgProgress;
	AtlasRegion progressRegion;
	int maxTimes;
	Reward[] rewards;

	Component ui;
	@Override
	public void loadAssetManager() {
		if(Config.ispad())
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_gift_kt_ios_json));
		else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_gift_kt_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		this.maxTimes = Integer.parseInt(GameUtil.getConstantValue("YUEKAN_NUM"));
		this.imgProgress = (CCImageView) ui.getComponent("giftkt_bar");
		// Fixed at three entries, matching the three item buttons and the first three YUEKAN_ITEM
		// entries.
		this.rewards = new Reward[3];
		initProgress();
		initNum();
		initReward();
		initCanGetReward();
		return false;
	}

	public void initProgress(){
		// The libgdx copy constructor gives a new region to crop, so the shared atlas region keeps
		// its full size for later calls.
		progressRegion = new AtlasRegion(ResourceManager.getAtlasRegion(CocoUIDef.others_ui_exp5_png));
		float cur = GameNetData.exchangeCounte;
		// At or above maxTimes the bar keeps the full region width.
		if(cur < this.maxTimes){
			int lenght;
			if(cur == 0){
				lenght = 0;
			}else{
				// Width divided by maxTimes uses integer division before scaling: width 200 and
				// maxTimes 30 give 6, and a counter of 10 then gives 60 pixels.
				lenght = (int)(progressRegion.getRegionWidth() / this.maxTimes * cur);
			}
			// Clamps the cropped width to the full region width.
			progressRegion.setRegion(progressRegion, 0, 0, lenght >= progressRegion.getRegionWidth()?progressRegion.getRegionWidth():lenght, progressRegion.getRegionHeight());
		}
		imgProgress.setAtlasRegion(progressRegion);
	}

	public void initNum(){
		CCLabelAtlas numBase = (CCLabelAtlas) ui.getComponent("giftkt_max");
		numBase.setNumber(String.valueOf(this.maxTimes));
		CCLabelAtlas numcur = (CCLabelAtlas) ui.getComponent("giftkt_num");
		numcur.setNumber(String.valueOf(GameNetData.exchangeCounte),2);
	}

	public void initReward(){
		CCButton[] imgicons = new CCButton[3];
		CCLabelAtlas[] nums = new CCLabelAtlas[3];
		for(int i=0;i<3;i++)
		{
			imgicons[i] = (CCButton) ui.getComponent("giftkt_item"+(i+1));
			nums[i] = (CCLabelAtlas) ui.getComponent("giftkt_num"+(i+1));
		}
		// YUEKAN_ITEM must hold at least three '|'-separated entries, each of three '*'-separated
		// integers; fewer throw an index exception.
		String[] rewardStrs = GameUtil.getConstantValue("YUEKAN_ITEM").split("\\|");
		for(int i=0;i<3;i++)
		{
			String[] temp = rewardStrs[i].split("\\*");
			// The second and first fields go to Reward in that order, and the third is also the
			// count shown on the label.
			rewards[i] = new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]), Integer.parseInt(temp[2]));
			AtlasRegion atlasRegion = UI_ItemReword.getAtlasRegion(rewards[i]);
			imgicons[i].replaceAtlasRegion(atlasRegion);
			nums[i].setNumber(temp[2]);
		}
	}

	/**
	 * 是否可以领取奖励
	 */
	public boolean initCanGetReward(){
		boolean z = false;
		CCImageView imgOff =  (CCImageView) ui.getComponent("giftkt_get_no");
		// Hiding the 'not available' image marks the claim as open; returns true once the counter
		// reaches maxTimes.
		if(GameNetData.exchangeCounte >= this.maxTimes){
			imgOff.setVisible(false);
			z = true;
		}else{
			imgOff.setVisible(true);
		}
		return z;
	}

	@Override
	public void run() {
		initCanGetReward();
		initNum();
		initProgress();
	}

	@Override
	public void paint() {
		ui.paint();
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
		if(event.isUiACTION_UP(ui,"giftkt_close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
		else if(event.startWithUiACTION_UP(ui, "giftkt_item"))
		{

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix of the touched button's name is the one-based item number, e.g.
			// giftkt_item2 gives 2 and reads entry dataStr[1].
			int index = Integer.parseInt(ui.getName().substring("giftkt_item".length()));
			String[] dataStr = GameUtil.getConstantValue("YUEKAN_ITEM").split("\\|");
			UI_daily2.rewardDetail(dataStr[index-1]);
		}
		else if(event.isUiACTION_UP(ui,"giftkt_get")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(initCanGetReward())
			{
				// Leftover progress carries over: a counter of 7 with maxTimes 5 leaves 2.
				GameNetData.exchangeCounte = GameNetData.exchangeCounte-this.maxTimes;
				int i=0;
				int n=0;
				// Clears the first maxTimes nonzero codeType entries in array order, e.g. maxTimes
				// 2 on {3,0,1,4} leaves {0,0,0,4}; it stops early if the array ends first.
				for(;i<GameNetData.codeType.length;i++)
				{

					if(GameNetData.codeType[i]!=0)
					{
						GameNetData.codeType[i]=0;
						n++;
						if(n==this.maxTimes)
							break;
					}
				}
				ArrayList<Reward> list = new ArrayList<Reward>();
				list.add(this.rewards[0]);
				list.add(this.rewards[1]);
				list.add(this.rewards[2]);
				// Each reward is also passed to UI_PetMain as a DropDto, separately from the list
				// shown in the dialog.
				for(i=0;i<3;i++)
				{
					DropDto dorpDto = new DropDto(rewards[i].id, rewards[i].type, rewards[i].num);
					UI_PetMain.addReward(dorpDto);
				}
				GameManager.forbidModule(new UI_ItemReword(list));
				// Saves after the counter and codeType changes so both persist.
				GameNetData.getInstance().save();
				// Refreshes at once so the count, bar and claim state reflect the reduced counter.
				initNum();
				initProgress();
				initCanGetReward();
			}else{
				// Shown when the counter is below maxTimes; the text says the reward cannot be
				// claimed yet.
				GameManager.forbidModule(new UI_Message(-5,"还不能领取奖励"));
			}
		}
		else if(event.isUiACTION_UP(ui,"giftkt_code"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_InputPassWord.codeRewards();
		}
	}
}
