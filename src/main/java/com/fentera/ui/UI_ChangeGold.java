/*
 * Shows either a gold-for-diamond exchange screen or a PVP rank-up result screen, chosen by the
 * type given at construction. loadAssetManager loads the layout and the ad particle, initialize
 * fills in the chosen mode's widgets, and run and paint then drive the screen each frame together
 * with the shared main-menu top and bottom bars. Exchange prices and limits come from local data
 * tables and the player's exchange count; uidateUI recomputes the labels and button states from
 * them, and does so again whenever the static update flag is raised. Taps close the module, send
 * exchange or ad-reward requests, or open the gem-shortage or VIP screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.renvatec.request.ExchangeGoldReq;
import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_ChangeGold extends com.fentera.GameEngine.Module {

	/**
	 * Type value that selects exchange mode; initialize treats any other value, HISTORY included,
	 * as the rank-up result mode.
	 */
	public static final int EXCHANGEGOLD = -1;
	public static final int HISTORY = -2;
	private Component ui;
	private CCLabelAtlas goldAtlas;
	private CCLabelAtlas diaAtlas;
	private CCLabelAtlas maxNumAtlas;
	private CCLabelAtlas curNumAtlas;
	/**
	 * Read from tbl_expression in exchange mode: base values are column X1, ratio values X2 and
	 * the ratio*1 values X3; the diamond cost grows by ratioDiamond per exchange and is capped at
	 * ratioDiamond1.
	 */
	private int baseGold;
	private int baseDiamond;
	private int ratioGold;
	private int ratioDiamond;
	private int ratioGold1;
	private int ratioDiamond1;
	private int type;
	private int rewardNum;
	private int raiseLevel;
	/**紫色兑换钻石提示*/
	private CCImageView imgText;
	/**白色兑换钻石提示*/
	private CCImageView imgText1;
	public  static boolean isExchange;
	/**
	 * Highest VIP level, read from tbl_constant in initialize; uidateUI hides the exchange button
	 * when the player is at this level and no exchanges remain.
	 */
	public static int MaxVip=0;
	/**
	 * Daily exchange limit for the player's current VIP level, taken from the goldNum column of
	 * tbl_vip.
	 */
	private int MaxExchange;
	/**
	 * Any code can set this flag; the next run call then refreshes the labels through uidateUI and
	 * clears the flag.
	 */
	public static boolean update = false;
	public UI_ChangeGold(int type) {
		this.type = type;
	}
	
	/**
	 * Rank-up result constructor; type stays 0, which is not EXCHANGEGOLD, so initialize builds
	 * the result view showing raiseLevel and rewardNum.
	 */
	public UI_ChangeGold(int type, int raiseLevel, int rewardNum) {
		this.raiseLevel = raiseLevel;
		this.rewardNum = rewardNum;
	}
	/**
	 * Assigned only in exchange mode, so paint and run null-check it.
	 */
	CCButton btnAd;
	ParticleEffect adEffect;
	@Override
	public void loadAssetManager() {
		// Highlights bottom-menu entry 6 while this screen is open; release resets it to -1.
		UI_MainMenu.Bottom_chose_index=6;
		if (Config.ispad()) 
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_ios_json));
		else 
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint05_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgHistory = (CCImageView) ui.getComponent("MAXLEVEL_titleWord0");
		CCImageView imgExchange = (CCImageView) ui.getComponent("shop_Exchange_titleWord");
		CCImageView imgend = (CCImageView) ui.getComponent("settle_ac_titleWord02");
		goldAtlas = (CCLabelAtlas) ui.getComponent("shop_Exchange_coin2");
		diaAtlas = (CCLabelAtlas) ui.getComponent("shop_Exchange_gem2");
		CCPanel panel=(CCPanel) ui.getComponent("shop_Exchange_back5");
		CCButton btn=(CCButton) ui.getComponent("shop_Exchange_ButtonX");
		// Places the exchange button one and a half button heights below the back panel; exchange
		// mode moves it again to 1.2 heights below.
		btn.setXYWithChilds(btn.getX(), panel.getY()-btn.getHeight()-btn.getHeight()/2.0f, btn.getX(), btn.getY());
		if (type == EXCHANGEGOLD) {
			imgHistory.setVisible(false);
			imgExchange.setVisible(true);
			imgend.setVisible(false);
			baseDiamond = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X1");
			baseGold = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X1");
			ratioDiamond = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X2");
			ratioGold = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X2");
			ratioDiamond1 = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X3");
			ratioGold1 = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X3");
			imgText=(CCImageView) ui.getComponent("shop_Exchange_word2");
			imgText1=(CCImageView) ui.getComponent("shop_Exchange_word1");
			MaxExchange=Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(GameNetData.getInstance().getVipLevel()), "goldNum");
			MaxVip=Data_Load.readValueInt("data/localData/tbl_constant", "MAX_VIP_LV", "v");
			maxNumAtlas = (CCLabelAtlas) ui.getComponent("shop_Exchansh_al2");
			curNumAtlas = (CCLabelAtlas) ui.getComponent("shop_Exchansh_al1");	
			ui.getComponent("settle_ac_Buttoyes02").setVisible(false);//end
			CCButton  button=(CCButton) ui.getComponent("shop_Exchange_ButtonX");
			button.setXYWithChilds(button.getX(), panel.getY()-button.getHeight()*1.2f, button.getX(), button.getY());
            // Depends on the atlases, prompts and limits read above, so it has to run after them.
            uidateUI();
            btnAd=(CCButton)ui.getComponent("shop_Exchange_Btmovie");
            // The video ad button and its particle appear only on iOS, and only while
            // GameNetData.adShow is true; the button tap handler sets that flag to false once the
            // day's MOVIE_TIMES quota is reached.
            if(Config.isIos() && GameNetData.adShow){
            	btnAd.setVisible(true);
            	adEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint05_p);
        		adEffect.setPosition(btnAd.getX()+btnAd.getWidth()/2.0f, btnAd.getY()+btnAd.getHeight()/2.0f);
            }else{
            	btnAd.setVisible(false);
            }
		} else {
			imgHistory.setVisible(true);
			imgExchange.setVisible(false);
			CCLabelAtlas maxRankAtlas = (CCLabelAtlas) ui.getComponent("MAXLEVEL_num2");
			CCLabelAtlas curRankAtlas = (CCLabelAtlas) ui.getComponent("MAXLEVEL_num2_0");
			CCLabelAtlas uptoAtlas = (CCLabelAtlas) ui.getComponent("MAXLEVEL_l2");
			CCLabelAtlas rewaardAtlas = (CCLabelAtlas) ui.getComponent("MAXLEVEL_gem1");
			maxRankAtlas.setNumber(String.valueOf(GameNetData.getMySelf().getPvpMaxRank()));
			curRankAtlas.setNumber(String.valueOf(GameNetData.getMySelf().getPvpRank()));
			uptoAtlas.setNumber(String.valueOf(raiseLevel));
			rewaardAtlas.setNumber(String.valueOf(rewardNum));
			CCButton  button=(CCButton) ui.getComponent("settle_ac_Buttoyes02");
			button.setXYWithChilds(button.getX(), panel.getY()-button.getHeight()*1.2f, button.getX(), button.getY());
		}

		if(Config.config_en){
			// Shows the free gold button at most once per day: showing it stamps the current time
			// and saves at once, so reopening the screen later the same day hides it; a stored
			// time of 0 means it has never been shown.
			if(UI_Farm.isToday(GameNetData.changeGoldTime_en)&& GameNetData.changeGoldTime_en!=0){		
				ui.getComponent("shop_Exchange_Btmovie_en").setVisible(false);
			}else{
				ui.getComponent("shop_Exchange_Btmovie_en").setVisible(true);
			    GameNetData.changeGoldTime_en=System.currentTimeMillis();
				GameNetData.getInstance().save();
			}
		}
		
		return false;
	}
	
	/**
	 * Recomputes the exchange-mode labels and buttons and does nothing in result mode. Diamond
	 * example: base 10, step 5, cap 20 and 3 exchanges done gives 10+5*3=25, capped to 20. Gold
	 * scales with player level relative to X3: base 1000, step 50, X3 of 10 and level 12 gives
	 * 1000+50*2=1100, and gold drops below the base when the level is under X3.
	 */
	public  void  uidateUI(){    
		 if(type==EXCHANGEGOLD){
			    int count = GameNetData.getInstance().getExchangeCount();
		        int temp = baseDiamond +  ratioDiamond * count;
		        int dia;
		        if(temp>ratioDiamond1){
		        	dia=ratioDiamond1;
		        }else{
		        	dia=temp;
		        }
			    int gold = baseGold + ratioGold*(  GameNetData.getMySelf().getLevel()-ratioGold1);
				goldAtlas.setNumber(String.valueOf(gold));
				diaAtlas.setNumber(String.valueOf(dia));
				maxNumAtlas.setNumber(String.valueOf(MaxExchange));
				int curTimes=0;
				// Remaining exchanges for today, in effect MaxExchange minus count.
				if(count==MaxExchange){
					curTimes=0;
				
				}else{
				    curTimes=MaxExchange-count;
				}
				curNumAtlas.setNumber(String.valueOf(curTimes),2);
				// With exchanges left, the button is shown with the white prompt; with none left,
				// the button is hidden at max VIP, otherwise the purple prompt is shown and a tap
				// opens the VIP screen.
				if(MaxExchange-count!=0){
				 ui.getComponent("shop_Exchange_ButtonX").setVisible(true);
				 imgText.setVisible(false);
				 imgText1.setVisible(true);
				 ui.getComponent("shop_Exchange_buttom2").setVisible(false);
				 ui.getComponent("shop_Exchange_buttom1").setVisible(true); 
				}else{
				if(GameNetData.getInstance().getVipLevel()==MaxVip){//最大vip等级后，此时按钮要取消
					 ui.getComponent("shop_Exchange_ButtonX").setVisible(false);
				}else{
					 imgText.setVisible(true);
					 imgText1.setVisible(false);
					 ui.getComponent("shop_Exchange_buttom2").setVisible(true);
					 ui.getComponent("shop_Exchange_buttom1").setVisible(false); 
				}
				}
		 }
	}

	@Override
	public void paint() {
		ui.paint();
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
		// the ad button only exists in exchange mode
		if(btnAd != null && btnAd.isVisible()){
			ParticleUtil.draw(adEffect);
		}
	}

	@Override
	public void run() {
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();
		if(update){
			uidateUI();
			update = false;
		}
		if(btnAd != null && btnAd.isVisible()){
			ParticleUtil.update(adEffect);
		}
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint05_p);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The bottom menu gets the touch unless the tap bar consumed it, and action code 1 closes
		// an open bottom menu; the screen and top bar receive the event only while the bottom menu
		// is closed.
		if(!UI_MainMenu.ontapTouchEvent(event)){
			if(UI_MainMenu.showbottom_ui){
				if(event.getAction()==1)
					UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}
		if(!UI_MainMenu.showbottom_ui){
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// A hit on the bottom menu ends handling here.
		if(UI_MainMenu.onTouchBottom(ui, event))return;
		if (event.isUiACTION_UP(ui, UIStr.json_changeGold_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, UIStr.json_changeGold_exchange)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The price is recomputed the same way as in uidateUI, so it matches the diamond count
			// on screen. Gems are checked locally before the request is sent, and CollectData
			// records the exchange with code 7.
			int count = MaxExchange-GameNetData.getInstance().getExchangeCount();	
			if(count!=0){
				int dia;
				int temp = baseDiamond + GameNetData.getInstance().getExchangeCount() * ratioDiamond;
				if(temp>ratioDiamond1){
					dia=ratioDiamond1;
				}else{
					dia=temp;
				}
				int price = dia;
				if (GameNetData.getMySelf().getGem() >= price)
				{
					ExchangeGoldReq.request(Netsender.getSocket(), true);
					CollectData.zuanshixiaohaoCollectData(7);
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			}else{
				// No exchanges left: this screen closes and the VIP screen opens.
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_vip(1));
			}					
		}
		else  if (event.isUiACTION_UP(ui, "shop_Exchange_Buttoyes")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if(event.isUiACTION_UP(ui, "shop_Exchange_Btmovie")){
			// The reward is requested from the server only when the ad reports success.
			Platform.platform.TV_show(2, new PaymentListener() {
			
				@Override
				public void payNotify(boolean succ, String desc) {
					if (succ) {
					
						JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getADGoldRequst(),true);
						
					}
				}
			});
			// The count rises on every tap, before the ad result arrives. On the same day,
			// reaching MOVIE_TIMES hides the button and turns ads off. On a new day the counter
			// restarts at 1 with today's timestamp and both failed-stage sets are cleared. The
			// state is saved in both cases.
			GameNetData.adCount ++;
			if (UI_Farm.checkSameDay()) {
				int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
				if (GameNetData.adCount >= limtCount) {
					btnAd.setVisible(false);
					GameNetData.adShow = false;
				}
			} else {
				GameNetData.adShow = true;
				GameNetData.adCount = 1;
				GameNetData.TodyTime = System.currentTimeMillis();
				GameNetData.failStageHard.clear();
				GameNetData.failStageNormal.clear();
			}
			GameNetData.getInstance().save();
		}	
		else if(event.isUiACTION_UP(ui, "shop_Exchange_Btmovie_en")){
			// The gold amount is taken from the label as text. In danJi mode it is granted
			// directly over HTTP; otherwise it is granted only after a successful ad. In both
			// cases the button is hidden at once.
			addGold=goldAtlas.getNumber();
			if(GameConfig.danJi){
				JsonDataReq.request(Netsender.getHttp(),JsonDataDef.getaddGoldRequst(addGold) , true);
				this.ui.getComponent("shop_Exchange_Btmovie_en").setVisible(false);
			}else{
				Platform.platform.TV_show(2, new PaymentListener() {
			
				@Override
				public void payNotify(boolean succ, String desc) {
					if (succ) {
						JsonDataReq.request(Netsender.getHttp(),JsonDataDef.getaddGoldRequst(addGold) , true);		
					}
				}
				});
			   this.ui.getComponent("shop_Exchange_Btmovie_en").setVisible(false);
			}
		}
	}
	/**
	 * The ad callback reads this field when it fires, so it holds the amount from the latest tap.
	 */
	String addGold;
}
