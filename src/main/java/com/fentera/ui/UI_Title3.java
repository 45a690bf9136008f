/*
 * Runs the title and login screen of a libGDX game: it loads layouts, cover animations and
 * textures, then lets the player log in, register, get a generated account or sign in through a
 * platform channel, pick a server and enter the game. Each account-server flow sends an HTTP
 * request. On a reply whose "code" is 1 it fills GameNetData.serverList through initServerList,
 * sets the proxy URL and the static div_num, regUid and actSid, shows the start panel and raises
 * update so initStartGameUI refreshes the server label. run is the per-frame loop: it calls
 * initLogin on the third frame, advances the cover animation and, once start is set, lets
 * updateResource fill the loading bar, send EnterGameReq and change module. Touch input is routed
 * one way in single-player (danJi) mode, another in channel mode and a third in account mode.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.main.Start;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.EnterGameReq;
import com.renvatec.request.GenRegisterReq;
import com.renvatec.request.GetRealUrlReq;
import com.renvatec.request.LoginOutReq;
import com.renvatec.request.LoginReq;
import com.renvatec.request.PlatformToSocoAccountReq;
import com.renvatec.request.RegisterReq;
import com.renvatec.response.ack.GenRegisterAck;
import com.renvatec.response.ack.GetRealUrlAck;
import com.renvatec.response.ack.LoginAck;
import com.renvatec.response.ack.PlatformToSocoAccountAck;
import com.renvatec.response.ack.RegisterAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.CheckVersion;
import com.fentera.net.Netsender;
import com.fentera.net.cdn.DownLoadManager;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.support.pay.DialogListener;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.SocoLoginListener;
import com.fentera.util.platform.SocoLogoutListener;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UI_Title3 extends com.fentera.GameEngine.Module implements NetDelegate{
	/**
	 * Set while a channel logout is pending; in channel mode onTouchEvent stops passing touches to
	 * ui_startGame until the logout listener reports success.
	 */
	private boolean	logout;
	/**
	 * -1 means no enter-game request has been sent, and updateResource sets it to 0 when it sends
	 * EnterGameReq so the request goes out once. updateResource acts on the value 1. Both failure
	 * callbacks put it back to -1 so the request can be sent again.
	 */
	public static int enterGame = -1;
	/**
	 * Raised by nextStep; run reads it only while showVedio is true, then calls
	 * UI_StartMovie.enterGame and clears both flags.
	 */
	static boolean nextstep;
	/**
	 * Tells initStartGameUI to redraw the server name and state icons on the next frame;
	 * initStartGameUI clears it after one refresh.
	 */
	public static boolean update;
	
	/**
	 * Its atlas region is resized by setLoadingBar to show progress; its visibility also gates the
	 * tips and more-game touches.
	 */
	CCImageView loadingBar;
	/**
	 * Root layout that holds the login, register and logout panels; setMainuiVisible toggles it
	 * together with them.
	 */
	Component uiMain;
	
	CCPanel uiLogin ;
	CCPanel uiRegister;
	CCPanel uiLogout;
	
	InputLabel inputLabelAcount;
	InputLabel inputLabelCode;
	
	InputLabel inputlableAcounte;
	InputLabel inputlableCode1;
	InputLabel inputlableCode2;
	public CCLabel lab_version;

	/**
	 * Written in this class but never read here.
	 */
	String jsonStr ;
	
	/**
	 * Taken from each successful account-server reply and passed to EnterGameReq and
	 * UI_choiceServer3.
	 */
	public static int div_num;
	  
	/**
	 * count counts updateBar steps toward maxCount; count2 counts run calls up to maxCount2 to
	 * delay initLogin.
	 */
	int count, count2;
	/**
	 * With 30, updateBar runs until count reaches 29, and only then does updateResource move on to
	 * the enter-game step.
	 */
	int maxCount = 30;
	/**
	 * With 3, initLogin runs exactly once, on the third call to run.
	 */
	int maxCount2 = 3;
	/**
	 * True while a platform video plays; in that state run skips animation and input updates and
	 * only waits for nextstep.
	 */
	private boolean showVedio = false;
	
	/**
	 * Cover animation drawn behind everything; initialize chooses which skeleton it uses.
	 */
	public SpineUtil spine;
	/**
	 * Tap-prompt animation, updated and drawn only while showClick is true.
	 */
	public SpineUtil spineClick;
	
	/**
	 * Initializes the shared GameNetData singleton and makes Netsender the GameManager response
	 * handler before any screen work.
	 */
	public UI_Title3() {
		GameNetData.getInstance().init();
		GameManager.responseHandler = Netsender.getInstance();
	}
	
	public boolean isLogin = false;
	/**
	 * Only records isLogin; unlike the no-argument constructor it neither initializes GameNetData
	 * nor sets the response handler.
	 */
	public UI_Title3(boolean isLogin)
	{
		this.isLogin = isLogin;
	}

	Component ui_startGame;
	
	Component ui_tips;
	/**
	 * Queues every layout, texture, spine file and sound this screen uses; initialize and initUI
	 * then read the components loaded here, and release unloads most of them.
	 */
	@Override
	public void loadAssetManager() {
		Config.loadInTitle();
		
		uiMain = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin1_json));
		uiMain.loadAllTextureAtlas(false);
		
		ui_startGame = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin3_json));
		ui_startGame.loadAllTextureAtlas(false);
		
		ui_tips = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newstart_json));
		ui_tips.loadAllTextureAtlas(false);

		ResourceManager.addTexture(TextureDef.texture_infobg_png);
		ResourceManager.addTexture(TextureDef.texture_waiting_png);
		ResourceManager.addTexture(TextureDef.ui_loading4_png);
		ResourceManager.addTexture(TextureDef.ui_loading5_png);
		
		SpineData.load(SpineDef.spine_cover_json);
		SpineData.load(SpineDef.spine_cover3_json);
		SpineData.load(SpineDef.spine_coverZYW_json);
		
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);
		ResourceManager.addTexture(title);
		
		ResourceManager.addTexture("texture/about/about1.png");
		
		ResourceManager.addTexture("texture/ui_back_n14.png");
		ResourceManager.addTexture("texture/ui_text694.png");
		
	}
	
	/**
	 * Tips open and close buttons from the tips layout; the show/close hit tests read their bounds
	 * directly.
	 */
	CCButton btnTip;
	CCButton btnTipsClose;
	
	/**
	 * Caches components from the loaded layouts and builds the input fields. initialize calls it
	 * after uiMain and ui_tips have been initialized, because it reads components from both
	 * layouts.
	 */
	public void initUI(){		
		
		curServer_startGameUI_label = ((CCLabel)ui_startGame.getComponent("newlogin3_sername"));
		 
		btnTip	= (CCButton) ui_tips.getComponent("newstart_btinfo");
		
		btnTipsClose  = (CCButton) ui_tips.getComponent("newstart_Btback");
		
		panelTips = (CCPanel) ui_tips.getComponent("newstart_back1");
		
		panelTips.setVisible(false);
		
		// English config hides the tip buttons and the more-game button; updatetips also hides the
		// more-game button again for this config.
		if (Config.config_en)
		{
			btnTip.setVisible(false);
			btnTipsClose.setVisible(false);
			ui_tips.getComponent("newlogin7_Bt5").setVisible(false);
		}
		 
		
		uiLogin = (CCPanel)uiMain.getComponent("newlogin1_Sback1");
		uiRegister = (CCPanel)uiMain.getComponent("newlogin1_Sback2");
		uiLogout = (CCPanel)uiMain.getComponent("newlogin1_Sback3");
		
		DownLoadManager.init();
		
		// Prefills the login fields with the account and password that initialize loaded from
		// storage, which danJi mode has already overwritten.
		initLoginUI(GameNetData.my_account,GameNetData.my_passwd);
		initRegisterUI();
		
		GameManager.waiting = UI_Waiting.getInstatnce();
	}
	
	/**
	 * Builds the three register fields, each laid over a placeholder component: the touch area is
	 * the placeholder's bounds and the label is centred vertically in it. For example, a
	 * placeholder at y 100 with height 40 and a label 20 high places the label at y 100 + (40 -
	 * 20) / 2 = 110.
	 */
	public void initRegisterUI()
	{
		Component ba1 = uiRegister.getComponent("newlogin1_ba1");
		String Str1 = LangUtil.getLangString(StringConfig.msg_account);
		String Str2 = LangUtil.getLangString(StringConfig.msg_rule_reg1);
		String ruleAccount = Str1 + Str2;
		FontUtil.getDefalutFont(ruleAccount);
		
		Rectangle rect = new Rectangle(ba1.getX(), ba1.getY(), ba1.getWidth(), ba1.getHeight());
		
		inputlableAcounte = new InputLabel("name", ruleAccount, "", 0.8f, ba1.getWidth(), 0x673D16);
		inputlableAcounte.setTouchRectangle(rect);
		inputlableAcounte.setX(ba1.getX());
		inputlableAcounte.setY(ba1.getY() + (ba1.getHeight() - inputlableAcounte.getHeight()) / 2);
		inputlableAcounte.addUITouchListener(this);
		
		Component ba2 = uiRegister.getComponent("newlogin1_ba2");
		Str1 = LangUtil.getLangString(StringConfig.msg_password);
		Str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword = Str1 + Str2;
		FontUtil.getDefalutFont(rulePassword);
		
		Rectangle rect2 = new Rectangle(ba2.getX(), ba2.getY(), ba2.getWidth(), ba2.getHeight());
		
		inputlableCode1 = new InputLabel("name", rulePassword, "", 0.8f, ba2.getWidth(), 0x673D16);
		inputlableCode1.setTouchRectangle(rect2);
		// Password fields use string type 3 and are read back with getPassWordText rather than
		// getText.
		inputlableCode1.setStrType(3);
		inputlableCode1.setX(ba2.getX());
		inputlableCode1.setY(ba2.getY() + (ba2.getHeight() - inputlableCode1.getHeight()) / 2);
		inputlableCode1.addUITouchListener(this);
		
		Component ba3 = uiRegister.getComponent("newlogin1_ba3");
		Str1 = LangUtil.getLangString(StringConfig.msg_password_again);
		Str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword2 = Str1 + Str2;
		FontUtil.getDefalutFont(rulePassword2);
		
		Rectangle rect3 = new Rectangle(ba3.getX(), ba3.getY(), ba3.getWidth(), ba3.getHeight());
		
		inputlableCode2 = new InputLabel("name", rulePassword2, "", 0.8f, ba3.getWidth(), 0x673D16);
		inputlableCode2.setTouchRectangle(rect3);
		inputlableCode2.setStrType(3);
		inputlableCode2.setX(ba3.getX());
		inputlableCode2.setY(ba3.getY() + (ba3.getHeight() - inputlableCode2.getHeight()) / 2);
		inputlableCode2.addUITouchListener(this);

	}
	
	
	/**
	 * Builds the account and password fields of the login panel, prefilled with the given values.
	 * After a logout is confirmed it is called again with empty strings; that replaces the field
	 * objects, and paint and touch handling then use the new ones.
	 */
	public void initLoginUI(String  account , String  psw)
	{		
		Component a1 = uiMain.getComponent("newlogin1_a1");
		String str1 = LangUtil.getLangString(StringConfig.msg_account);
		String str2 = LangUtil.getLangString(StringConfig.msg_rule_reg1);
		String ruleAccount = str1 + str2;
		FontUtil.getDefalutFont(ruleAccount);
		
		Rectangle rect = new Rectangle(a1.getX(), a1.getY(), a1.getWidth(), a1.getHeight());
		
		inputLabelAcount = new InputLabel("nameAccount", ruleAccount, account, 0.8f, a1.getWidth(), 0x673D16);
		inputLabelAcount.setTouchRectangle(rect);
		inputLabelAcount.setX(a1.getX());
		inputLabelAcount.setY(a1.getY() + (a1.getHeight() - inputLabelAcount.getHeight()) / 2);
		inputLabelAcount.addUITouchListener(this);
		
		Component a2 = uiMain.getComponent("newlogin1_a2");
		str1 = LangUtil.getLangString(StringConfig.msg_password);
		str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword = str1 + str2;
		FontUtil.getDefalutFont(rulePassword);
		
		Rectangle rect2 = new Rectangle(a2.getX(), a2.getY(), a2.getWidth(), a2.getHeight());
		
		inputLabelCode = new InputLabel("namePassword", rulePassword, psw, 0.8f, a2.getWidth(), 0x673D16);
		inputLabelCode.setTouchRectangle(rect2);
		inputLabelCode.setStrType(3);
		inputLabelCode.setX(a2.getX());
		inputLabelCode.setY(a2.getY() + (a2.getHeight() - inputLabelCode.getHeight()) / 2);
		inputLabelCode.addUITouchListener(this);
	}
	
	CCButton moreGameBtn;
	
	/**
	 * Tips panel; its visibility decides whether imgTips is painted and makes onKeyUp swallow
	 * BACK.
	 */
	CCPanel panelTips;
	CCImageView imgTips;
	
	/**
	 * Sets up the layouts, the cover and tap animations, the loading bar and the initial flags.
	 * The order matters: stored data is loaded before the danJi overrides, and initUI runs after
	 * the layouts are initialized. Every login panel stays hidden until initLogin runs from run.
	 */
	@Override
	public boolean initialize() {
		
		Ad5.resetAll();
		
		uiMain.init();
		uiMain.addUITouchListener(this);
		
		ui_startGame.init();
		ui_startGame.addUITouchListener(this);
		ui_startGame.setVisible(false);
		
		
		ui_tips.init();
		ui_tips.addUITouchListener(this);
		
		// Loaded before the danJi override, so single-player mode always uses the account "test"
		// with an empty password, whatever was saved.
		GameNetData.getInstance().load(); 
		
		if (GameConfig.danJi)
		{
			GameNetData.my_account="test";
			GameNetData.my_passwd="";
			ui_startGame.getComponent("newlogin3_Btlogoff").setVisible(false);
			ui_startGame.getComponent("newlogin3_Btser").setVisible(false);
		}
		
		
		
		CCButton btnLogout = (CCButton) ui_startGame.getComponent("newlogin3_Btlogoff");
		
		// Moves the logout button to y = SH - 2 * height. For example, SH 480 and a button 40 high
		// put it at 400.
		btnLogout.setXYWithChilds(btnLogout.getX(), GameConfig.SH - btnLogout.getHeight()*2, btnLogout.getX(), btnLogout.getY());
		
		
		spine=new SpineUtil();
		// The Christmas check picks the first cover and otherwise the third; showzhuyawen then
		// overrides either choice with the ZYW cover.
		if (UI_daily4.checkActivity_ChristmasDay()) {
			spine.init(SpineDef.spine_cover_json, SpineDef.cover4_event1);
		}else {
			spine.init(SpineDef.spine_cover3_json, SpineDef.cover3_event1);
		}
		if (GameNetData.showzhuyawen)
		{
			spine.init(SpineDef.spine_coverZYW_json, SpineDef.coverZYW_event1);
		}
		
		
		spineClick = new SpineUtil();
		spineClick.init(SpineDef.spine_cover2_json, SpineDef.cover2_event3);
		
		updatetips();
		
		
		initUI();
		
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading4_png);
		CCImageView loadingBg = new CCImageView("loadingBg", atlasRegion);
		// The background and the bar are centred horizontally and vertically inside a band SH / 3
		// tall. For example, SW 800 and width 600 give x 100, and SH 480 with height 20 gives y
		// (160 - 20) / 2 = 70.
		loadingBg.setX((GameConfig.SW - loadingBg.getWidth()) / 2);
		loadingBg.setY((GameConfig.SH / 3 - loadingBg.getHeight()) / 2);
		ui.add(loadingBg);
		
		atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading5_png);
		loadingBar = new CCImageView("loadingBar", atlasRegion);
		loadingBar.setX((GameConfig.SW - loadingBar.getWidth()) / 2);
		loadingBar.setY((GameConfig.SH / 3 - loadingBar.getHeight()) / 2); 
		ui.add(loadingBar);
		ui.setVisible(false);
		
		// Hides every login panel until initLogin decides which one to show.
		setMainuiVisible(false, null);
		
		// Defaults to server 1 when no server was stored.
		if (GameNetData.curServerId == -1)  GameNetData.curServerId = 1;
		enterGame = -1;
		
		// A tiny nonzero progress lets setLoadingBar clamp the width to 1 pixel. For example, a
		// width of 600 at zoom 1 gives 0.06, which truncates to 0 and is raised to 1.
		setLoadingBar(0.0001f);
		
		CCButton btn = (CCButton) ui_startGame.getComponent("newlogin3_Btser"); 
		btn.setPadAjust(false);
		
		
		
		
		bg = new CCPanel("bg", ResourceManager.getAtlasRegionByTexture(title));
		
		ui_startGame.setVisible(false);
		
		updatetips();
		
		t = ResourceManager.getAtlasRegionByTexture("texture/ui_back_n14.png");
		t1 = ResourceManager.getAtlasRegionByTexture("texture/ui_text694.png");
		
		
		return false;
	}

	/**
	 * Container for the loading background and the loading bar; it stays hidden until updateBar or
	 * a real-URL reply in loginForDanji shows it.
	 */
	Component ui = new Component() {};
	
	CCPanel bg = null;
	
	/**
	 * Texture path queued in loadAssetManager, used for bg and unloaded in release.
	 */
	String title = "title.png"; 
	
	

	/**
	 * Creates a new imgTips each call and centres it on the tips panel. The more-game button is
	 * shown only when the platform offers more games and is always hidden for the English config.
	 */
	public void updatetips()
	{
		CCPanel panel = (CCPanel) ui_tips.getComponent("newstart_Sback1");
		
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegionByTexture("texture/about/about1.png");
		imgTips = new CCImageView("about", atlasRegion);
		
		
		
		moreGameBtn = (CCButton) ui_tips.getComponent("newlogin7_Bt5");
		moreGameBtn.addUITouchListener(this);
		
		if (Platform.platform.isMoreGame())
		{
			moreGameBtn.setVisible(true);
		}else
		{
			moreGameBtn.setVisible(false);
		}
		
		if (Config.config_en)
		{
			moreGameBtn.setVisible(false);
		}
		
		
		imgTips.setScaleX(0.9f);
		imgTips.setX(panel.getX() + (panel.getWidth() - imgTips.getWidth()) /2);
		imgTips.setY(panel.getY() + (panel.getHeight() - imgTips.getHeight()) /2);
		
	}
	
	/**
	 * Fills the shared server map only when it is empty, so callers that do not clear it first
	 * keep the existing list. Keys run from 1 in reply order. Each value holds, in this order, the
	 * name (index 0), the URL (1), the state (2) and the id (3). For example, a reply with two
	 * servers produces keys 1 and 2. Other methods read index 1 for the proxy URL and index 2 for
	 * the state, where "1" blocks entry.
	 */
	public static void initServerList(JsonValue values ){	
		if (GameNetData.serverList.size() == 0){
			int i = 0;
			for (JsonValue entry = values.child(); entry != null; entry = entry.next)
			{
				//each entry: name, url, state, id
				ArrayList<String> list = new ArrayList<String>();
				String server_name = entry.getString("server_name");
				list.add(server_name);
				String serverurl = entry.getString("serverurl");
				list.add(serverurl);
				String state = entry.getString("state");
				list.add(state);
				String serverid = entry.getString("serverid");
				list.add(serverid);
				
				i++;
				GameNetData.serverList.put(i,list);
			}
		}
	}
	
	/**
	 * Draws back to front: the cover, the main layout, the version labels, the start panel, the
	 * tap prompt, the input fields, the loading bar and finally the tips. The server version label
	 * is built once, on the first frame a version string exists. The local version label is
	 * created on the first frame and painted from the next frame on.
	 */
	@Override
	public void paint() {
		spine.draw();
		uiMain.paint();
		if (GameNetData.getInstance().getStr_version() != null)
		{
			if (!isInitVer) {
				String name = LangUtil.getLangString("@Client@version_number");
				name = name + " " + GameNetData.getInstance().getStr_version();
				FontUtil.getDefalutFont(name);
				lab_version = new CCLabel("label_ver", name, TextBox.LEFT, 1f, GameConfig.SW, GameConfig.SH, 0xffFFFFFF);
				lab_version.setX(0);
				lab_version.setY(lab_version.getHeight());
				isInitVer = true;
				
				if (GameConfig.danJi)
				{
					lab_version.setVisible(false);
				}
			}

			lab_version.paint();

			if(local_version != null){
				local_version.paint();
			}
		}
		if(local_version == null){
			local_version = new CCLabel("local_ver", "V" + Platform.platform.getClientVersion(), TextBox.LEFT, 0.6f, GameConfig.SW, GameConfig.SH, 0xffFFFFFF);
			local_version.setX(0);
			local_version.setY(10*GameConfig.f_zoom);
		}else{
			local_version.paint();
		}
		
		if (ui_startGame.isVisible())
		{
			ui_startGame.paint();
		}
		
		if (showClick)
		{
			// Stretches the prompt background 3x wide and 2x tall and centres it. For example, SW
			// 800, a region 100 wide and zoomx 1 give x = 400 - 150 = 250.
			DrawUtil.draw(t, GameConfig.SW / 2 - t.getRegionWidth()*GameConfig.f_zoomx *3 / 2
					, GameConfig.SH / 5, 0, 0, 3 * GameConfig.f_zoomx, 2 * GameConfig.f_zoomy
					, 0, false, false);
			
			DrawUtil.draw(t1, GameConfig.SW / 2 - t1.getRegionWidth()*GameConfig.f_zoomx / 2
					, GameConfig.SH / 4.5f, 0, 0, 1 * GameConfig.f_zoomx, 1 * GameConfig.f_zoomy
					, 0, false, false);
			
			spineClick.draw();
		}
		
		// Input fields are painted only while their panel is visible; onTouchEvent forwards
		// touches to them under the same rule.
		if (uiLogin.isVisible()){
			inputLabelAcount.paint();
			inputLabelCode.paint();
		}
		
		if (uiRegister.isVisible()){
			inputlableAcounte.paint();
			inputlableCode1.paint();
			inputlableCode2.paint();
		}
		if (ui.isVisible()) {
			ui.paint();
		}
		ui_tips.paint(); 
		if (panelTips.isVisible())
		{
			imgTips.paint();
		}
		
	}
	
	
	
	/**
	 * Label on the start panel showing the current server name; initStartGameUI sets its text.
	 */
	CCLabel curServer_startGameUI_label;
	
	/**
	 * With no stored account, shows the login panel, except in channel mode, where the panels stay
	 * hidden and a tap starts the channel login. With a stored account outside channel mode, it
	 * logs in automatically with the saved credentials. With a stored account in channel mode it
	 * does nothing.
	 */
	public void initLogin()
	{
		
		if (GameNetData.my_account.length() == 0)
		{
			ui_startGame.setVisible(false);
			
			if (!channel)
			{
				setMainuiVisible(true, uiLogin);
			}else
			{
				setMainuiVisible(false, null);
			}
			
			
			
		}else if (!channel)
		{
			Start.closeHttp();
			LoginReq.request(new NetDelegate() {

				@Override
				public boolean callBackFailure(Request req) {
					
					// Lets the next touch-up in onTouchEvent retry initLogin.
					loginError = true;
					ui_startGame.setVisible(false);
					setMainuiVisible(true, uiLogin);
					return false;
				}

				@Override
				public boolean callBackFailure(int protocolId) {
					return false;
				}

				@Override
				public boolean callBack(AckBean ack) {
					
					LoginAck loginAck = (LoginAck) ack;
					JsonValue entry = new JsonReader().parse(loginAck.getResult());
					int code = entry.getInt("code");
					if (code != 1){
						String msg = entry.getString("msg");
						GameManager.popUpModule(new UI_Message(-5, msg));
					}else {
						JsonValue serverList = entry.get("serverList");
						// Cleared first because initServerList only fills an empty map.
						GameNetData.serverList.clear();
						initServerList(serverList);
						
						int div_num = entry.getInt("div_num");
						int regUid = entry.getInt("regUid");
						String actSid = entry.getString("sid");
						UI_Title3.div_num = div_num;
						UI_Title3.actSid = actSid;
						UI_Title3.regUid = regUid;
						jsonStr = jsonStr;
						// Falls back to server 1 when the saved server id is missing from the new
						// list.
						if (GameNetData.serverList.get(GameNetData.curServerId) == null){
							GameNetData.curServerId = 1;
						}
						SocoNetCallBack.proxyUrl = GameNetData.serverList.get(GameNetData.curServerId).get(1);
						
						update = true; 
						
						setMainuiVisible(false, null);
						
						if (!GameConfig.danJi)
						{
							ui_startGame.setVisible(true);
							showGongGao(entry);
						}
						GameNetData.getInstance().save();
					}
					return false;
				}
				
				
				
			}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), GameNetData.my_account,
			GameNetData.my_passwd,Platform.platform.getChannelCode() + "",false);
		}
		
		
	}
	
	/**
	 * Runs every frame that no video is playing, so Bt2 stays shown and spbt stays hidden whatever
	 * the layout sets.
	 */
	public void updateInput() {
		uiMain.getComponent("newlogin1_Bt2").setVisible(true);
		uiMain.getComponent("newlogin1_spbt").setVisible(false);
	}
	
	
	
	
	@Override
	public void run() {
		if (count2 < maxCount2) {
			count2++;
			if (count2 == maxCount2) {
				initLogin();
			}
		}
		
		if (showVedio) {
			if (nextstep) {
				UI_StartMovie.enterGame();
				nextstep = false;
				showVedio = false;
			}
		}else {
			
			updateInput();

			if(GameNetData.isMusicDisabled==false)
			{
				AudioUtil.PlayMusic(AudioDef.Music_loginL02_ogg);
			}
			spine.update(GameConfig.SW / 2, GameConfig.SH / 2, GameConfig.f_zoomx / GameConfig.f_zoom, GameConfig.f_zoomy / GameConfig.f_zoom,
					0, false, false, null); 
			if (spine.getCurrentActionName().equals(SpineDef.cover_event1)) {
				// The threshold of 0.97 switches actions just before the first action ends, so no
				// frame shows it finished.
				if (spine.getPercentage()>0.97) {
					spine.setAction(SpineDef.cover_event2, true, null);
					showClick  = true;
					if (!channel)
					{
						showSpineTitle = true;
					}else
					{
						showClick = true;
					}
				}
			}
			// updateResource is called only on frames where the second action is past 0.97 and
			// loginForDanji has set start.
			if (!showVedio && spine.getCurrentActionName().equals(SpineDef.cover_event2)) {
				if (spine.getPercentage()>0.97) {
					if (start) {
						
						updateResource();
						
					}
				}
			}
			
			// True only while the main login layout is shown and the start panel is hidden.
			if (ui_startGame.isVisible() == false && uiMain.isVisible())
			{
				showSpineTitle = true;
			}else
			{
				showSpineTitle = false;
			}
			
			if (showClick)
			{
				spineClick.update(GameConfig.SW / 2, GameConfig.SH / 6, GameConfig.f_zoomx / GameConfig.f_zoom, GameConfig.f_zoomy / GameConfig.f_zoom, 0, false, false, null); 
			}
			
			
			ui.update();
			
			// Runs every frame but returns at once unless update was raised.
			initStartGameUI();
			
		}
		
	}
	
	/**
	 * Shows the start panel again only when isChangeLogin is true; otherwise does nothing.
	 */
	public void changeLogin()
	{
		if (isChangeLogin)
		{
			ui_startGame.setVisible(true);
		}
		
	}
	
	/**
	 * Works in three stages on successive calls. While count is below 29 it only advances the bar.
	 * Then, if CheckVersion.hasUpdate returns true and nothing has been sent, it sends
	 * EnterGameReq over the socket once. Once enterGame reads 1, it saves the version and, if a
	 * session id exists, changes module. An animaState of 1 leads to the tutorial fight or the
	 * main menu; an animaState of 0 leads to a platform video or UI_StartMovie.
	 */
	private void updateResource() {

		if (spine.getCurrentActionName().equals(SpineDef.cover_event2)) {
			if (count < maxCount - 1) {
				updateBar();
			}
			else {
				if (CheckVersion.hasUpdate() == true && enterGame == -1)
				{
					enterGame = 0;
					Start.closeHttp();
					EnterGameReq.request(this, Netsender.getSocket(false), 
							GameNetData.my_account, regUid, div_num, actSid
							, Platform.platform.getChannelCode()+"" , "", true);
				}
				else if(enterGame == 1)
				{
					UI_Waiting.notShowModule = null;
					CheckVersion.saveVersion();
					if (!Netsender.getInstance().getSid().equals("")) {
						if (GameNetData.animaState == 1) {
							// When the first tutorial record is false, the game starts fight stage
							// 1 with game type 3; otherwise it opens the main menu and marks the
							// notice for display.
							if(teachData.TDRECORD[0] == false){
								GameNetData.getInstance().setStageID(1);
								GameFight.getInstance().setGame_type(3);
								GameManager.ChangeModule(null);
								GameManager.ChangeModule(GameFight.getInstance());
							}
							else{
								GameManager.ChangeModule(null);
								GameManager.ChangeModule(new UI_MainMenu());
								
								GameNetData.isGoToGongGao = true;
							}
						} else if (GameNetData.animaState == 0) {
							Log.debug("platform.getPaltForm() == " + Platform.platform.getPlatform());
							
							// Platform type 1 plays the mp4 file and iOS plays the name without an
							// extension. Both stop the login music and leave run waiting for
							// nextStep.
							if (Config.showMovie && Platform.platform.getPaltForm() == 1 )
							{
								Platform.platform.showVedio("movie/movie.mp4");	
								showVedio = true;
								AudioUtil.StopMusic(AudioDef.Music_loginL02_ogg);
								hasShowVedio = true;
							}
							else if (Config.showMovie && Config.isIos() )
							{
								Platform.platform.showVedio("movie/movie");
								showVedio = true;
								hasShowVedio = true;
								AudioUtil.StopMusic(AudioDef.Music_loginL02_ogg);
							}else
							{
								GameManager.ChangeModule(null);
								GameManager.ChangeModule(new UI_StartMovie());
							}
						
						}
						
						// Clearing start stops run from calling updateResource again.
						start = false;
					}
				}
			}
		}
	}
	
	
	/**
	 * Registration uid from the latest successful account reply, sent with EnterGameReq.
	 */
	public static int regUid ;
	
	/**
	 * Session id from the latest successful account reply, sent with EnterGameReq.
	 */
	public static String actSid ;
	
	/**
	 * Advances the bar one step of 1/maxCount but never past the share of files already
	 * downloaded. When capped, it takes count back so updateResource stays in the bar stage until
	 * downloads catch up. For example, count 14 becomes 15 and gives 0.5; with 4 of 10 files
	 * fetched the rate is 0.4, so the bar shows 0.4 and count returns to 14. With an empty update
	 * list the rate is 1, and the bar reaches 29/30.
	 */
	public void updateBar() {
		ui.setVisible(true);
		float progress = (float)(++count) / maxCount;
		float getRate;
		if(CheckVersion.updateList.size() > 0){
			getRate = (float)CheckVersion.getList.size() / CheckVersion.updateList.size();
		}
		else{
			getRate = 1;
		}
		if(progress >= getRate){
			progress = getRate;
			count--;
		}
		
		setLoadingBar(progress);
	}
	
	/**
	 * Both the width and the height are divided by f_zoomx, and the width is also scaled by
	 * progress and truncated with a floor of 1. For example, width 600, height 40, zoomx 2 and
	 * progress 0.5 give 150 by 20.
	 */
	public void setLoadingBar(float progress) {
		int w = (int) (loadingBar.getWidth() / GameConfig.f_zoomx * progress);
		int h = (int) (loadingBar.getHeight() / GameConfig.f_zoomx);
		if (w < 1) {
			w = 1;
		}
		loadingBar.reSizeAtlasRegion(w, h);
	}
	
	@Override
	public void release() {

		uiMain.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_cover_json);
		SpineData.unload(SpineDef.spine_cover3_json);
		SpineData.unload(SpineDef.spine_coverZYW_json);
		ui_startGame.unLoadAllTextureAtlas();
		inputLabelAcount.unLoadAllTextureAtlas();
		inputLabelCode.unLoadAllTextureAtlas();
		
		inputlableAcounte.unLoadAllTextureAtlas();
		inputlableCode1.unLoadAllTextureAtlas();
		inputlableCode2.unLoadAllTextureAtlas();
		
		ResourceManager.unload("texture/about/about1.png");
		
		ui_tips.unLoadAllTextureAtlas();
		
		ResourceManager.unload(title);
		
		ResourceManager.unload("texture/ui_back_n14.png");
		ResourceManager.unload("texture/ui_text694.png");
	}
	
	
	/**
	 * Read once when the class loads, so Platform.platform must already be set by then. A login
	 * type above 0 selects the channel login flow.
	 */
	static boolean channel =  Platform.platform.getLoginType() > 0;
	/**
	 * Set whenever a platform intro video is started.
	 */
	public static boolean hasShowVedio = false;
	
	/**
	 * Runs the platform's own login; on success it sends the message from loginNotify to the
	 * account server to get a game account. A successful reply stores the returned account and
	 * password, fills the server list if it is empty, and uses server 1 for the proxy. An error
	 * code shows the message and turns the tap prompt back on, so another tap retries.
	 */
	public void showChanelLogin(){
		
		Start.closeHttp();
		Platform.platform.socoLogin(new SocoLoginListener() {
			
			@Override
			public void loginNotify(boolean b, String msg) {
				if (b)
				{
					PlatformToSocoAccountReq.request(new NetDelegate() {
						
						@Override
						public boolean callBackFailure(int protocolId) {
							loginError = true;
							return false;
						}
						
						@Override
						public boolean callBackFailure(Request req) {
							return false;
						}
						
						@Override
						public boolean callBack(AckBean ack) {
							
							PlatformToSocoAccountAck loginAck = (PlatformToSocoAccountAck)ack;
							
							JsonValue entry = new JsonReader().parse(loginAck.getResult());
							int code = entry.getInt("code");
							
							
							if (code != 1){
								String msg = entry.getString("msg");
								loginError = true;
								showClick = true;
								GameManager.popUpModule(new UI_Message(-5, msg));
							}else{
								
								showClick = false;
								
								JsonValue serverList = entry.get("serverList");
								initServerList(serverList);
								
								SocoNetCallBack.proxyUrl = GameNetData.serverList.get(1).get(1);
								
								String tempAccount = entry.getString("account").toString();
								GameNetData.my_account = tempAccount;
								GameNetData.my_passwd = entry.getString("pass").toString();
								
								div_num = entry.getInt("div_num");
								actSid = entry.getString("sid");
								regUid = entry.getInt("regUid");
								
								ui_startGame.setVisible(true);
								setMainuiVisible(false, null);
								
								
								if (!GameConfig.danJi)
								{
									showGongGao(entry);
								}
								
								GameNetData.getInstance().save();
								
								update = true;
							}
							
							return false;
						}
					}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), msg, Platform.platform.getChannelCode(), true);
					
					
				}
			}
		});
		
	}
	
	/**
	 * Closes the tips when the touch falls strictly inside the close button while the tips are
	 * open; the caller stops handling the event when this returns true.
	 */
	public boolean closeTips(MotionEvent event)
	{
		boolean result = false; 
		
		if (event.getX() > btnTipsClose.getX()
				&& event.getX() < btnTipsClose.getX() + btnTipsClose.getWidth()
				&& event.getY() > btnTipsClose.getY()
				&& event.getY() < btnTipsClose.getY() + btnTipsClose.getHeight()
				&& showTips)
		{
			showTips = false;
			panelTips.setVisible(false);
			result = true;
			
		}
		return result;
	}
	
	/**
	 * Opens the tips when the tip button is visible, the touch falls strictly inside it and the
	 * loading bar is not visible; it returns true only in that case.
	 */
	public boolean showTips(MotionEvent event)
	{
		boolean result = true; 
		
		if (btnTip.isVisible() && event.getX() > btnTip.getX()
				&& event.getX() < btnTip.getX() + btnTip.getWidth()
				&& event.getY() > btnTip.getY()
				&& event.getY() < btnTip.getY() + btnTip.getHeight()
				&& !loadingBar.isVisible())
		{
			showTips = true;
			panelTips.setVisible(true);
			
		}else
		{
			result = false;
		}
		
		return result;
	}
	
	/**
	 * True while the tips panel is open; it blocks the tap-to-start and more-game actions.
	 */
	boolean showTips;
	/**
	 * Pure hit test: true only for a touch inside the more-game button while neither the loading
	 * bar nor the tips are showing.
	 */
	public boolean showMore(MotionEvent event)
	{
		
		if (event.getX() > moreGameBtn.getX()
				&& event.getX() < moreGameBtn.getX() + moreGameBtn.getWidth()
				&& event.getY() > moreGameBtn.getY()
				&& event.getY() < moreGameBtn.getY() + moreGameBtn.getHeight()
				&& loadingBar.isVisible() == false && !showTips)
		{
			return true;
		}else
		{
			return false;
		}
		
	}
	
	/**
	 * Set by request failures and error replies; in account mode the next touch-up clears it and
	 * retries initLogin.
	 */
	boolean loginError;
	boolean isChangeLogin;
	
	boolean showSpineTitle;
	
	/**
	 * In danJi mode, an action-0 event is checked in turn against more-game, opening the tips and
	 * closing the tips; if none applies and the prompt is showing, the event starts loginForDanji
	 * once. In channel mode, an action-1 event while the prompt is showing starts the channel
	 * login. In account mode, every event goes to the layouts and to the fields of the visible
	 * panel.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		
		if (GameConfig.danJi)
		{
			if (event.getAction() == 0){
				if (Platform.platform.isMoreGame())
				{
					if (showMore(event))
					{
						moreGameBtn.onTouchEvent(event);
						return;
					}
				}
				
				if (showTips(event))
				{
					return;
				}
				
				if (closeTips(event))
				{
					return;
				}
				
				if(!showTips){
					if (showClick)
					{
						showClick = false;
						loginForDanji();
					}
				}
			}
			
			// Every event in danJi mode also reaches the more-game button, whatever the branches
			// above did.
			moreGameBtn.onTouchEvent(event);
		}else
		{
			if (channel)
			{
				if (event.getAction() == 1 && showClick)
				{
					showChanelLogin();
				}
				
				if (!logout)
				{
					ui_startGame.onTouchEvent(event);
				}
				
			}else
			{
				if (loginError)
				{
					if (event.getAction() == 1)
					{
						loginError = false;
						initLogin();
					}
					
				}
				uiMain.onTouchEvent(event);
				ui_startGame.onTouchEvent(event);
				if (uiLogin.isVisible()){
					inputLabelAcount.onTouchEvent(event);
					inputLabelCode.onTouchEvent(event);
				}
				else
				{
					if (uiRegister.isVisible()){
						inputlableAcounte.onTouchEvent(event);
						inputlableCode1.onTouchEvent(event);
						inputlableCode2.onTouchEvent(event);
					}
				}
			}
		}
		
	}
	
	/**
	 * Shows the notice only while GameNetData.showGongGao is set and clears the flag, so it
	 * appears once. The first "advs" entry replaces this module with UI_gonggao2; with no entry,
	 * or once the flag is cleared, a login-success popup is shown instead.
	 */
	public void showGongGao(JsonValue entry)
	{
		if (GameNetData.showGongGao)
		{
			GameNetData.showGongGao = false;
			
			JsonValue adv = entry.get("advs");
			
			JsonValue ent = adv.child();
			
			if (ent != null)
			{
				String title = ent.getString("title");
				String content = ent.getString("content");
				
				GameManager.ChangeModule(new UI_gonggao2(title,content,"",""));
			}else
			{
				GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString(StringConfig.loginSuccess)));
			}
		}else
		{
			GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString(StringConfig.loginSuccess)));
		}
	}
	
	
	/**
	 * Dispatches touch-up events by component name to the login, generated-account, register,
	 * start, server-change, logout, tip and more-game actions.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
		System.out.println("");
		
		
		if (event.isUiACTION_UP(ui, "newlogin1_Bt1"))
		{
			pressLogin(false);
		}else if (event.isUiACTION_UP(ui, "newlogin1_Bt2")){
			
			// A valid account and password make pressLogin send a normal login and return true.
			// Invalid or empty input returns false, and this branch then asks the server to
			// generate an account.
			if(!pressLogin(true)){
				
				Start.closeHttp();
				GenRegisterReq.request(new NetDelegate() {
					
					@Override
					public boolean callBackFailure(Request req) {
						loginError = true;
						return false;
					}
					
					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}
					
					@Override
					public boolean callBack(AckBean ack) {
						GenRegisterAck genRegisterAck = (GenRegisterAck)ack;
						JsonValue entry = new JsonReader().parse(genRegisterAck.getResult());
						
						int code = entry.getInt("code");
						
						if (code != 1){
							String msg = entry.getString("msg");
							GameManager.popUpModule(new UI_Message(-5, msg));
						}else{
							JsonValue serverList = entry.get("serverList");
							initServerList(serverList);
							
							SocoNetCallBack.proxyUrl = GameNetData.serverList.get(1).get(1);
							String tempAccount = entry.getString("account").toString();
							
							// Local game data is reset only when the returned account differs from
							// the stored one.
							if (!GameNetData.my_account.equals(tempAccount))
							{
								GameNetData.getInstance().reSet();
							}
							
							GameNetData.my_account = tempAccount ;//account
							GameNetData.my_passwd = entry.getString("pass").toString();//password
							
							div_num = entry.getInt("div_num");
							actSid = entry.getString("sid");
							regUid = entry.getInt("regUid");
							
							ui_startGame.setVisible(true);
							setMainuiVisible(false, null);
							
							if (!GameConfig.danJi)
							{
								showGongGao(entry);
							}
							
							GameNetData.getInstance().save();
							
							update = true;
						}
						return false;
					}
					
					
					
				}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), Platform.platform.getChannelCode() + "", true);
				
			}

		}else if (event.isUiACTION_UP(ui, "newlogin1_Bt3")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			setMainuiVisible(true, uiRegister);
			
		}else if (event.isUiACTION_UP(ui, "newlogin1_Btback2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setMainuiVisible(true, uiLogin);
		}else if (event.isUiACTION_UP(ui, "newlogin1_Btok2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// Code 1 means every register check passed; any other code shows its message and sends
			// nothing.
			int type = checkRegist(inputlableAcounte.getText(), inputlableCode1.getPassWordText(), inputlableCode2.getPassWordText());
			if (type != 1) {
				 showError(type);
			} else {
				
				Start.closeHttp();
				RegisterReq.request(new NetDelegate() {
					
					@Override
					public boolean callBackFailure(Request req) {
						
						loginError = true;
						// Code -100 shows the network-error message.
						showError(-100);
						return false;
					}
					
					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}
					
					@Override
					public boolean callBack(AckBean ack) {
						
						RegisterAck registerAck = (RegisterAck)ack;
						JsonValue entry = new JsonReader().parse(registerAck.getResult());
						int code = entry.getInt("code");
						if (code != 1){
							String msg = entry.getString("msg");
							GameManager.popUpModule(new UI_Message(-5, msg));
						}else {
							GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString(StringConfig.msg_registSuccess)));
							JsonValue serverList = entry.get("serverList");
							initServerList(serverList);
							
							SocoNetCallBack.proxyUrl = GameNetData.serverList.get(1).get(1);
							
							String tempAccount = entry.getString("account").toString();//account
							
							if (!GameNetData.my_account.equals(tempAccount))
							{
								GameNetData.getInstance().reSet();
							}
							
							GameNetData.my_account = tempAccount ;//account
							
							int div_num = entry.getInt("div_num");
							int regUid = entry.getInt("regUid");
							String actSid = entry.getString("sid");
							UI_Title3.div_num = div_num;
							UI_Title3.actSid = actSid;
							UI_Title3.regUid = regUid;
							
							
							// The stored password is the one typed in the first register field,
							// because this reply's password is not read.
							GameNetData.my_passwd = inputlableCode1.getPassWordText();//password
							
							setMainuiVisible(false, null);
							
							ui_startGame.setVisible(true);
							
							update = true;
							
							showGongGao(entry);
							GameNetData.getInstance().save();
						}
						return false;
					}
					
					
					
				}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), inputlableAcounte.getText()
						, inputlableCode1.getPassWordText(), Platform.platform.getChannelCode() + "", true);
			}
		}else if (event.isUiACTION_UP(ui, "newlogin3_Btok"))
		{
			loginForDanji();
		}
		else if (event.isUiACTION_UP(ui, "newlogin3_Btser")) {
			
			
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// Index 2 is the server state. When it is "1", the code logs in again with the stored
			// password and reloads the server list before opening the server chooser. Any other
			// state opens the chooser at once.
			if(GameNetData.serverList.get(GameNetData.curServerId).get(2).equals("1"))
			{
				
				// Captured before the request and written back after the possible reSet call in
				// the callback.
				final String passwd = GameNetData.my_passwd;
				Start.closeHttp();
				LoginReq.request(new NetDelegate() {
					
					@Override
					public boolean callBackFailure(Request req) {
						loginError = true;
						return false;
					}
					
					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}
					
					@Override
					public boolean callBack(AckBean ack) {
						LoginAck loginAck = (LoginAck)ack;
						JsonValue entry = new JsonReader().parse(loginAck.getResult());
						int code = entry.getInt("code");
						if (code != 1){
							String msg = entry.getString("msg");
							GameManager.popUpModule(new UI_Message(-5, msg));
						}else {
							JsonValue serverList = entry.get("serverList");
							GameNetData.serverList.clear();
							initServerList(serverList);
							
							SocoNetCallBack.proxyUrl = GameNetData.serverList.get(1).get(1);
							String tempAccount = entry.getString("account").toString();//account
							
							if (!GameNetData.my_account.equals(tempAccount))
							{
								GameNetData.getInstance().reSet();
							}
							
							
							GameNetData.my_account = tempAccount ;//account
							
							int div_num = entry.getInt("div_num");
							int regUid = entry.getInt("regUid");
							String actSid = entry.getString("sid");
							UI_Title3.div_num = div_num;
							UI_Title3.actSid = actSid;
							UI_Title3.regUid = regUid;
							
							GameNetData.my_passwd = passwd;//password
							jsonStr = null;
							
							update = true;
							GameNetData.getInstance().save();
							
							System.out.println("换区");
							
							
							ui_startGame.setVisible(false);
							
							// Passes this module and the fresh session values to the server
							// chooser.
							GameManager.forbidModule(new UI_choiceServer3(div_num, regUid, actSid, "", UI_Title3.this));
						}
						return false;
					}
					
					
					
				}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), 
				GameNetData.my_account, passwd, Platform.platform.getChannelCode() + "", true);
				
			}
			else
			{
				
				System.out.println("换区");
				
				ui_startGame.setVisible(false);
				
				GameManager.forbidModule(new UI_choiceServer3(div_num, regUid, actSid, "", this));
			}
			
		}else if (event.isUiACTION_UP(ui, "newlogin3_Btlogoff")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// Channel mode logs out through the platform. The logout flag blocks start-panel
			// touches until success, which shows the tap prompt again. Account mode shows the
			// logout confirmation panel.
			if (channel)
			{
				logout = true;
				Platform.platform.socoLogout(new SocoLogoutListener() {
					
					@Override
					public void logoutNotify(boolean b, String msg) {
						if (b)
						{
							showClick = true;
							ui_startGame.setVisible(false);
							logout = false;
						}
						
					}
				});
			}else
			{
				setMainuiVisible(true, uiLogout);
				ui_startGame.setVisible(false);
			}
			
		}
		else if (event.isUiACTION_UP(ui, "newlogin1_Btback3")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			setMainuiVisible(false, null);
			ui_startGame.setVisible(true);
			
		}else if (event.isUiACTION_UP(ui, "newlogin1_Btok3")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// Confirming logout shows the login panel with fresh empty fields; the stored account
			// is not cleared here.
			setMainuiVisible(true, uiLogin);
			
			initLoginUI("","");
		}
		
		
		else if (event.isUiACTION_UP(ui, "gamelogin07_Button02")){
			ui_startGame.setVisible(true);
			
		}
		
		
		
		else if (event.isUiACTION_UP(ui, "newlogin1_Bt4")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			GameManager.forbidModule(new UI_tip());
		}else if (event.isUiACTION_UP(ui, "newlogin7_Bt5")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// The more-game action is ignored while loading or while the tips are open.
			if (loadingBar.isVisible() == false && !showTips)
			{
				moreGame();
			}
		}
	}
	
	/**
	 * When the chosen server's state is "1", shows a message and stops. Otherwise it asks for the
	 * real game address, at the proxy URL with "GetUrlServlet" replaced by "Start". A reply with
	 * command 119 sets the socket host and port and the game URL, starts the version check with
	 * this module as delegate, and raises start so run begins loading.
	 */
	private void loginForDanji()
	{
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

		if (GameNetData.curServerId == -1) GameNetData.curServerId = 1;

		SocoNetCallBack.proxyUrl = GameNetData.serverList.get(GameNetData.curServerId).get(1);
		if (GameNetData.serverList.get(GameNetData.curServerId).get(2).equals("1"))
		{
			GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_serverWeihu));
			
		}else
		{
			Start.closeHttp();
			// For example, a proxy path ending in GetUrlServlet becomes one ending in Start.
			String newUrl = SocoNetCallBack.proxyUrl.replace("GetUrlServlet", "Start");

			GetRealUrlReq.request(new NetDelegate() {

				@Override
				public boolean callBackFailure(Request req) {
					return false;
				}

				@Override
				public boolean callBackFailure(int protocolId) {
					return false;
				}

				@Override
				public boolean callBack(AckBean ack) {
					if (ack.getCommand() == 119) {
						GetRealUrlAck getRealUrlAck = (GetRealUrlAck) ack;
						Netsender.socketUrl = getRealUrlAck.getIp();
						Netsender.port = getRealUrlAck.getPort();
						
						Netsender.callBack.setGameUrl(getRealUrlAck.getRealUrl());
						Netsender.getInstance().requestCheckVersion(UI_Title3.this);

						System.out.println("SocoNetCallBack.proxyUrl==" + SocoNetCallBack.proxyUrl + "       curServerId==" + GameNetData.curServerId);
						GameNetData.getInstance().save();

						// Together with showing the loading container, this hands control to run
						// and updateResource.
						start = true;
						UI_Title3.this.ui.setVisible(true);
						ui_startGame.setVisible(false);
					}

					return false;
				}
			}, Netsender.getHttp(newUrl), true);
		}
	}
	
	/**
	 * Validates the login fields and, when they pass, sends LoginReq and returns true. A
	 * successful reply stores the account and typed password, fills the server list if it is
	 * empty, and shows the start panel. Proxy selection uses server 1 here.
	 */
	private boolean pressLogin(boolean gen) {
		boolean result = true;
		
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		
		String accountStr = inputLabelAcount.getText();
		String passStr = inputLabelCode.getPassWordText();
		
		int type = checkAccount(accountStr, passStr);
		if (type != 1) {
			 // With gen set, invalid input returns false without a message or request, and the
			 // caller then asks for a generated account instead. With gen unset, the error is
			 // shown and no LoginReq is sent.
			 if (gen) {
				return false;
			}
			 showError(type);
			 return false;
		}
		
		Start.closeHttp();
		LoginReq.request(new NetDelegate() {
			
			@Override
			public boolean callBackFailure(Request req) {
				
				loginError = true;
				return false;
			}
			
			@Override
			public boolean callBackFailure(int protocolId) {
				return false;
			}
			
			@Override
			public boolean callBack(AckBean ack) {
				LoginAck loginAck = (LoginAck)ack;
				JsonValue entry = new JsonReader().parse(loginAck.getResult());
				int code = entry.getInt("code");
				if (code != 1){
					String msg = entry.getString("msg");
					GameManager.popUpModule(new UI_Message(-5, msg));
				}else {
					JsonValue serverList = entry.get("serverList");
					initServerList(serverList);
					
					SocoNetCallBack.proxyUrl = GameNetData.serverList.get(1).get(1);
					String tempAccount = entry.getString("account").toString();//account
					
					if (!GameNetData.my_account.equals(tempAccount))
					{
						GameNetData.getInstance().reSet();
					}
					
					GameNetData.my_account = tempAccount ;//account
					
					int div_num = entry.getInt("div_num");
					int regUid = entry.getInt("regUid");
					String actSid = entry.getString("sid");
					UI_Title3.div_num = div_num;
					UI_Title3.actSid = actSid;
					UI_Title3.regUid = regUid;
					
					GameNetData.my_passwd = inputLabelCode.getPassWordText();//password
					jsonStr = null;
					
					update = true;
					
					setMainuiVisible(false, null);
					ui_startGame.setVisible(true);
					if (!GameConfig.danJi)
					{
						showGongGao(entry);
					}
					GameNetData.getInstance().save();
				}
				return false;
			}
			
			
			
		}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), 
		inputLabelAcount.getText(), inputLabelCode.getPassWordText(), Platform.platform.getChannelCode() + "",  true);
		
		return result;
	}
	
	
	
	/**
	 * BACK is always consumed. While the tips panel or the loading bar is visible it does nothing;
	 * otherwise it opens the platform's exit dialog or UI_quit. Confirming the platform dialog
	 * sends a logout request and ends the process. Other keys return false.
	 */
	@Override
	public boolean onKeyUp(int keyCode, com.fentera.key.SocoKeyEvent msg) {
		boolean result = false;
		if (keyCode == Keys.BACK) {
			
			if (panelTips.isVisible()||loadingBar.isVisible()) {
				return true;
			} 
			else 
			{
				
				if (Platform.platform.isChannelExit())
				{
					Platform.platform.channelExit(new DialogListener() {
						
						@Override
						public void confirm() {
							LoginOutReq.request(Netsender.getSocket(), true);
							Platform.platform.exit();
							System.exit(0);
						}
						
						@Override
						public void cancel() {
						}
					});
				}else
				{
					GameManager.forbidModule(new UI_quit(UI_quit.TYPE_TITLE3));
				}
				
				
			}
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Shows or hides the main layout. With a target, exactly that one of the three panels becomes
	 * visible and the others are hidden. With null, or any other component, all three are hidden.
	 */
	public void setMainuiVisible(boolean b, Component tagUi)
	{
		uiMain.setVisible(b);
		if (tagUi != null)
		{
			if (tagUi == uiLogin)
			{
				uiLogin.setVisible(true);
			}else
			{
				uiLogin.setVisible(false);
			}
			
			if (tagUi == uiRegister)
			{
				uiRegister.setVisible(true);
			}else
			{
				uiRegister.setVisible(false);
			}
			
			if (tagUi == uiLogout)
			{
				uiLogout.setVisible(true);
			}else
			{
				uiLogout.setVisible(false);
			}
		}else
		{
			uiLogin.setVisible(false);
			uiRegister.setVisible(false);
			uiLogout.setVisible(false);
		}
		
		
			
	}
	
	/**
	 * Runs only when the server list is non-empty and update is raised, then clears update. It
	 * shows the localized name of the current server. States "1" to "4" each show exactly one of
	 * the icons w1 to w4, and any other state leaves the icons as they were.
	 */
	public void initStartGameUI()
	{
		if (GameNetData.serverList.size() >0 && update) {
			
			String serverString = null;
			if (GameNetData.curServerId != -1) {
				serverString = GameNetData.serverList.get(GameNetData.curServerId).get(0);
				String state = GameNetData.serverList.get(GameNetData.curServerId).get(2);
				
				serverString = LangUtil.getLangString(serverString);
				FontUtil.getDefalutFont(serverString);
				
				curServer_startGameUI_label.setText(serverString);
				
				if(state.equals("1"))
				{
					ui_startGame.getComponent("newlogin3_w1").setVisible(true);
					ui_startGame.getComponent("newlogin3_w2").setVisible(false);
					ui_startGame.getComponent("newlogin3_w3").setVisible(false);
					ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				}
				else if(state.equals("2"))
				{
					ui_startGame.getComponent("newlogin3_w1").setVisible(false);
					ui_startGame.getComponent("newlogin3_w2").setVisible(true);
					ui_startGame.getComponent("newlogin3_w3").setVisible(false);
					ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				}
				else if(state.equals("3"))
				{
					ui_startGame.getComponent("newlogin3_w1").setVisible(false);
					ui_startGame.getComponent("newlogin3_w2").setVisible(false);
					ui_startGame.getComponent("newlogin3_w3").setVisible(true);
					ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				}
				else if(state.equals("4"))
				{
					ui_startGame.getComponent("newlogin3_w1").setVisible(false);
					ui_startGame.getComponent("newlogin3_w2").setVisible(false);
					ui_startGame.getComponent("newlogin3_w3").setVisible(false);
					ui_startGame.getComponent("newlogin3_w4").setVisible(true);
				}
			}else {
				FontUtil.getDefalutFont(LangUtil.getLangString(serverString));
				serverString = GameNetData.serverList.get(1).get(0);
				curServer_startGameUI_label.setText(serverString);
			}
			update = false;
		}
		
	}
	
	public boolean isInitVer;
	public CCLabel local_version;
	/**
	 * Sets nextstep, which run acts on only while showVedio is true.
	 */
	public static void nextStep() {
		nextstep = true;
	}
	
	//-1 invalid characters, -2 wrong length, -6 accountEmpty, -7 passwordEmpty
	
	public int checkAccount(String account, String password) {
		String regex = "([a-z]|[A-Z]|[0-9])+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(account);
		
		if (m.matches()) {
			if (account.length() <= 4 || account.substring(0, 4).equals("SoCo") || (account.length() >= 6 && account.length() <= 10) ) {
				if (password.length() == 0) {
					return -7;
				}
				return 1;
			} else {
				return -2;
			}
		} else {
			if (account.length() == 0) { 
				return -6;
			} else {
				return -1;
			}
		}
	}
	
	/**
	 * Requires a letters-and-digits account of 6 to 10 characters and two matching
	 * letters-and-digits passwords of the same length range. The initial -3 is returned when a
	 * password matches the pattern but has the wrong length. For example, "player1" with "abc123"
	 * and "abc124" returns -5, and with two copies of "abc123" returns 1.
	 */
	public static int checkRegist(String account, String password1, String passward2) {
		int i = -3;
		String regex = "([a-z]|[A-Z]|[0-9])+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(account);
		if (m.matches()) {
			if (account.length() >= 6 && account.length() <= 10) {
				if (p.matcher(password1).matches()) {
					if (password1.length() >= 6 && password1.length() <= 10) {
						if (p.matcher(passward2).matches()) {
							if (passward2.length() >= 6 && passward2.length() <= 10) {
								if (passward2.equals(password1)) {
									i = 1;
								} else {
									i = -5;
								}
							}
						} else {
							if (passward2.length() == 0) {
								i = -7;
							} else {
								i = -4;
							}
						}
					}
				} else {
					if (password1.length() == 0) {
						i = -7;
					} else {
						i = -4;
					}
				}
			} else {
				i = -2;
			}
		} else {
			if (account.length() == 0) { 
				i = -6;
			} else {
				i = -1;
			}
		}
		return i;
	}
	
	/**
	 * Maps each check code to a localized message and shows it in a popup. Codes -2 and -6 share
	 * the rule text, and codes -3 and -7 share the password text.
	 */
	public static void showError(int type) {
		String errorStr = null;
		switch (type) {
		case -1:
			errorStr = LangUtil.getLangString(StringConfig.msg_accountError);
			break;
		case -2:
			errorStr = LangUtil.getLangString(StringConfig.msg_rule_reg1);
			break;
		case -3:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordErro);
			break;
		case -4:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordError);
			break;
		case -5:
			errorStr = LangUtil.getLangString(StringConfig.msg_notSameCode);
			break;
		case -6:
			errorStr = LangUtil.getLangString(StringConfig.msg_rule_reg1);
			break;
		case -7:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordErro);
			break;
		case -100:
			errorStr = LangUtil.getLangString(StringConfig.msg_netError);
			break;
		}
		
		FontUtil.getDefalutFont(errorStr);
		GameManager.popUpModule(new UI_Message(-5, errorStr));
	}

	@Override
	public boolean callBack(AckBean ack) {
		
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		GameManager.forbidModule(new UI_otherLogin());
		enterGame = -1;
		return true;
	}

	@Override
	public boolean callBackFailure(int protocolId) {
		GameManager.forbidModule(new UI_otherLogin());
		enterGame = -1;
		return true;
	}
	
	public void moreGame()
	{
		Platform.platform.clickMoreGame();
		
	}
	
	/**
	 * Regions for the tap-prompt background and text, taken from textures queued in
	 * loadAssetManager.
	 */
	TextureAtlas.AtlasRegion t,t1;
	/**
	 * Tap-prompt flag. In danJi mode an action-0 tap while it is set starts loginForDanji; in
	 * channel mode an action-1 tap starts the channel login.
	 */
	boolean showClick;
	/**
	 * Set by loginForDanji once the real URL arrives and cleared by updateResource after the
	 * module change.
	 */
	boolean start;
	
}
