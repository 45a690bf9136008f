/*
 * Form for registering an account, laid out from a UI JSON file, with three text inputs placed
 * over placeholder components for the account, the password and the repeated password.
 * loadAssetManager loads the layout and queues a texture. initialize builds and positions the
 * inputs, and paint and onTouchEvent forward to the layout first and then to each input. Releasing
 * the confirm button checks the three entries with UI_Title3.checkRegist, then either shows the
 * error for the returned code or sends a registration request; the other button closes the module.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.GenActToActReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

public class UI_ChangeAccount extends com.fentera.GameEngine.Module{
	/**
	 * Static, so each new instance overwrites the value seen through the class.
	 */
	public static InputLabel inputlableAcounte;      //账号输入框
			public static InputLabel inputlableCode1;        //输入密码框
			InputLabel inputlableCode2;                      //再次输入密码框
	Component ui;
	
	@Override
	public void loadAssetManager() {
		// The layout is created here, so ui stays null and every later hook fails if this has not
		// run before initialize.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_visitor_json));
		ui.loadAllTextureAtlas(false);
		
		
		ResourceManager.addTexture(TextureDef.Teaching_Teaching_xyc_png);

	}

	@Override
	public boolean initialize() {
		ui.init();
		// Registers this module so button releases in the layout reach onUITouchEvent.
		ui.addUITouchListener(this);
		CCImageView   imgicon = (CCImageView) ui.getComponent("visitor_onion");
		TextureAtlas.AtlasRegion atlasRegion=ResourceManager.getAtlasRegionByTexture(TextureDef.Teaching_Teaching_xyc_png);
		imgicon.setAtlasRegion(atlasRegion);

		
	
		Component  acount = ui.getComponent("visitor_enter_1");
			
		 String Str1 = LangUtil.getLangString(StringConfig.msg_account);
		 String Str2 = LangUtil.getLangString(StringConfig.msg_rule_reg1);
		 String ruleAccount = Str1+Str2;
		 
		 
			// Each label's text is passed to FontUtil.getDefalutFont before the InputLabel is
			// built with it.
			FontUtil.getDefalutFont(ruleAccount);
			 
			 // The touch area covers the whole placeholder while the label is centred in it
			 // vertically; a placeholder at y 100 with height 60 and a label of height 30 gives y
			 // = 115.
			 Rectangle rectangle =new Rectangle(acount.getX(), acount.getY(), acount.getWidth(), acount.getHeight());
			inputlableAcounte = new InputLabel("name", ruleAccount, "", 0.8f, acount.getWidth(), 0xe7ab76);
			inputlableAcounte.setTouchRectangle(rectangle);
			inputlableAcounte.setX(acount.getX());
			inputlableAcounte.setY(  acount.getY()+(acount.getHeight() - inputlableAcounte.getHeight()) / 2);
			inputlableAcounte.addUITouchListener(this);
			
			
		   Component  code1 = ui.getComponent("visitor_enter_2");
		   Str1 =LangUtil.getLangString(StringConfig.msg_password);
		               Str2 =LangUtil.getLangString(StringConfig.msg_passwordErro);
		 String rulePassword=Str1+Str2;
			

		 FontUtil.getDefalutFont(rulePassword);
			Rectangle rectangle1 =new Rectangle(code1.getX(), code1.getY(), code1.getWidth(), code1.getHeight());
			inputlableCode1 = new InputLabel("name", rulePassword, "", 0.8f, code1.getWidth(), 0xe7ab76);
			inputlableCode1.setTouchRectangle(rectangle1);
			// Both password inputs use string type 3 and are read through getPassWordText, while
			// the account input is read with getText.
			inputlableCode1.setStrType(3);
			inputlableCode1.setX(code1.getX());
			inputlableCode1.setY( code1.getY()+ (code1.getHeight() - inputlableCode1.getHeight()) / 2);
			inputlableCode1.addUITouchListener(this);
			

			
	   Component 	code2 = ui.getComponent("visitor_enter_3");
	   
	   Str1 =LangUtil.getLangString(StringConfig.msg_password_again);
         Str2 =LangUtil.getLangString(StringConfig.msg_passwordErro);
		  
		  String rulePassword2=Str1+Str2;
		  FontUtil.getDefalutFont(rulePassword2);
		 Rectangle rectangle2 =new Rectangle(code2.getX(), code2.getY(), code2.getWidth(), code2.getHeight());
		 inputlableCode2 = new InputLabel("name", rulePassword2, "", 0.8f, code2.getWidth(), 0xe7ab76);
		 inputlableCode2.setTouchRectangle(rectangle2);
		 inputlableCode2.setStrType(3);
		 inputlableCode2.setX(code2.getX());
		 inputlableCode2.setY(  code2.getY()+(code2.getHeight() - inputlableCode2.getHeight()) / 2);
		 inputlableCode2.addUITouchListener(this);
		  
	
		return false;
	}

	@Override
	public void run() {
		

	}

	@Override
	public void paint() {
		// The layout is painted first so the three inputs appear on top of it.
		ui.paint();
		inputlableAcounte.paint();
		inputlableCode1.paint();
		inputlableCode2.paint();
	}

	@Override
	public void release() {
		// Frees the layout's atlases, each input's atlases and the texture queued in
		// loadAssetManager.
		ui.unLoadAllTextureAtlas();
		inputlableAcounte.unLoadAllTextureAtlas();
		inputlableCode1.unLoadAllTextureAtlas();
		inputlableCode2.unLoadAllTextureAtlas();
		ResourceManager.unload(TextureDef.Teaching_Teaching_xyc_png);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
        // Every event goes to the layout and to all three inputs; none of them stops it reaching
        // the others.
        ui.onTouchEvent(event);
        inputlableAcounte.onTouchEvent(event);
        inputlableCode1.onTouchEvent(event);
        inputlableCode2.onTouchEvent(event);

	}

	@Override
	public void onUITouchEvent(Component ui1, MotionEvent event) {
		int type;
		
		// Prints the name of every component that reports a touch to standard output.
		System.out.println(ui1.getName());
		if(event.isUiACTION_UP(ui1, "visitor_Button02")){
			// Releasing visitor_Button02 leaves without validating or sending anything.
			GameManager.ChangeModule(null);
		}
		else if(event.isUiACTION_UP(ui1, "visitor_Button01")){//确定
			type=UI_Title3.checkRegist(inputlableAcounte.getText(), inputlableCode1.getPassWordText(), inputlableCode2.getPassWordText());// 验证账号和密码
			// A return of 1 is the only value that leads to a request; every other value is passed
			// to showError as an error code.
			if(type!=1){
				UI_Title3.showError(type);// 用户名密码不合法，根据type提示错误
			}else{
				// Sends the current GameNetData.my_account together with the new account name and
				// password, with the flag set to true.
				GenActToActReq.request(Netsender.getSocket(), GameNetData.my_account, inputlableAcounte.getText(), inputlableCode1.getPassWordText(), true);// 注册账号 
			}	
		}
		
	}


}
