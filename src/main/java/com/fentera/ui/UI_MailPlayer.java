/*
 * Shows one player mail from GameNetData.mailArrayList in the messagesn2 dialog and reports it as
 * read when it is closed. Title and body come either from the tbl_mail table, keyed by the mail
 * id, or from the mail itself, and are passed through LangUtil. Both are laid out against the
 * Sysmess2_backbu panel: the body is added to the panel, while the title label sits above it and
 * is painted separately. In the English build, closing also runs unlock handling chosen by the
 * mail id.
 */
package com.fentera.ui;

import com.renvatec.request.MailLookMsgReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_MailPlayer extends com.fentera.GameEngine.Module {
	Component ui;
	int id;
	Mail mail;
	
	 CCLabel labelTitle;
	 /**
	  * id is an index into GameNetData.mailArrayList, and the mail is fetched only once here.
	  */
	 public UI_MailPlayer(int id){
		 this.id=id;
		 mail = GameNetData.mailArrayList.get(id);
	 }
    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_System_messagesn2_json));
        ui.loadAllTextureAtlas(false);
        
    }
    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        
        CCPanel panel = (CCPanel)ui.getComponent("Sysmess2_backbu");
        ui.getComponent("Sysmess2_Label1").setVisible(false);
        String title = null;
		String content = null;
		// A non-empty mail id selects the tbl_mail row, whose body column is spelled "cotent"; an
		// empty id falls back to the text carried by the mail.
		if(mail.getMailId().length() != 0) {
    		title = Data_Load.readValueString("data/localData/tbl_mail", mail.getMailId(),"title");
    		content = Data_Load.readValueString("data/localData/tbl_mail", mail.getMailId(), "cotent");
    	} else {
    		title = mail.getTitle();
    		content = mail.getContent();
    	}
        //标题
        String str = LangUtil.getLangString(title);
        FontUtil.getDefalutFont(str);
		TextBox tb = new TextBox();
        tb.setTextAlign(TextBox.HCENTER);
        tb.setString(str);
        tb.setScale(0.7f);
        tb.setDefaultColor(0x653B14);
        // The box first takes the full panel size so the title wraps at the panel width, then it
        // is shrunk to the measured text height.
        tb.setBoxSize((int)panel.getWidth(), (int)panel.getHeight());
        tb.height();
        tb.setBoxSize((int)panel.getWidth(), (int)tb.height());
        labelTitle = new CCLabel("title",tb);
        labelTitle.setUseHiero(false);
        labelTitle.setX(panel.getX());
        // The title is not added to the panel; it sits 20 * f_zoom above the panel's top edge and
        // is drawn by paint().
        labelTitle.setY(panel.getY() + panel.getHeight() + 20* GameConfig.f_zoom);
        //内容
        String contentStr = LangUtil.getLangString(content);
        FontUtil.getDefalutFont(contentStr);
        // In the English build every "*" in the body is replaced by the second part of the
        // nickname split on the literal "*|#|*": "A*|#|*B" turns each "*" into "B", and a nickname
        // without that separator leaves the text unchanged.
        if (Config.config_en && contentStr.contains("*")) {
        	String[] names = mail.getNickName().split("\\*\\|#\\|\\*");
            if (names != null && names.length > 1) {
                contentStr = contentStr.replace("*", names[1]);
            }
        }
        CCLabel text = new CCLabel("text",contentStr, TextBox.LEFT , 0.8f,
        		panel.getWidth() - panel.getWidth()/25, panel.getHeight() - panel.getHeight()/20, -1);
        text.setUseHiero(false);
        // The body is centered horizontally, and its top sits panel.getHeight()/20 below the
        // panel's top edge (y grows upward).
        text.setX(panel.getX() + (panel.getWidth() - text.getWidth()) / 2 );
        text.setY(panel.getY() +  panel.getHeight() - text.getHeight() - panel.getHeight()/20);
        panel.add(text);
        
        return false;
    }


    @Override
    public void run() {

    }

    @Override
    public void paint() {
        ui.paint();
        labelTitle.paint();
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
        if (event.isUiACTION_UP(ui, "Sysmess2_button01")) {
        	if(!mail.isRead()){
        		MailLookMsgReq.request(Netsender.getSocket(), (byte)0, mail.getPid(), true);
        	}
        	GameManager.ChangeModule(null);
        	if(Config.config_en){
	        	// MAIL_UNLOCK2 raises the saved friend-help count only when the current stage is
	        	// past unlockStage. MAIL_UNLOCK1 passes both nickname parts on, so its nickname
	        	// must contain the "*|#|*" separator.
	        	if(mail.getMailId().equals("MAIL_UNLOCK2")){
	        		int curStage = GameNetData.getCurStage(false);
	        		if(curStage>GameNetData.unlockStage){
		        		GameNetData.friendsHelpCounte++;
		        		GameNetData.getInstance().save();
	        		}
	        	}else if(mail.getMailId().equals("MAIL_UNLOCK1")){
	        		String[] names = mail.getNickName().split("\\*\\|#\\|\\*");
	        		Platform.platform.helpFriendUnlock(names[0], names[1]);
	        	}
        	}
        	
        }
    }
}
