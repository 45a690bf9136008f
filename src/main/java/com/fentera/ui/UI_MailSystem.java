/*
 * Shows one system mail from GameNetData.mailArrayList in the messagesn1 dialog, with its text and
 * attachments, and lets the player claim it. Attachments arrive as "id*type*num" entries joined by
 * "|". Gem, gold, stamina and consumable entries fill up to three reward slots in order. Item
 * types show in a seven-cell grid, whose textures are found through getJSONPath, the table's
 * "meta" column and getImgPath. The claim button sends MailGetMsgReq and closes the module, while
 * already claimed mail shows only a close button. run requests guide 56, whose step 1 performs the
 * same claim.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.MailGetMsgReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_MailSystem extends com.fentera.GameEngine.Module {
	/**
	 * Attachment type codes for item entries; each one picks both the data table and the texture
	 * folder. Types 1, 2, 12, 13 and 14 are handled directly in initUIIcon.
	 */
	public static final int CONSUME = 9;
	public static final int EQUIP = 4;
	public static final int EQUIP_CHIP = 5;
	public static final int JEWEL = 6;
	public static final int VEG = 8;
	public static final int VEG_CHIP = 7;
	Component ui;
	int id;
	Mail mail;
	/**
	 * Reward slots used so far; it is both the next imgreward index and part of the grid offset
	 * for item entries.
	 */
	private int count;
	/**
	 * Type 13 entries seen so far, which take neither a reward slot nor a grid cell.
	 */
	private int skipped;
	/**
	 * Three reward slots, each an image plus a number; slot i is made visible only when count is
	 * above i.
	 */
	private CCImageView[] imgreward = new CCImageView[3];
	private CCLabelAtlas[] numReward = new CCLabelAtlas[3]; 
	/**
	 * Seven-cell item grid, where every cell stays hidden until an item-type attachment fills it.
	 */
	private CCImageView[] icons;
	private CCLabelAtlas[] nums;
    CCLabel labelTitle;
	 public UI_MailSystem(int id){
		 this.id=id;
		 mail = GameNetData.mailArrayList.get(id);
	 }
    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_System_messagesn1_json));
        ui.loadAllTextureAtlas(false);
        // These three atlases are added here and unloaded again in release, in addition to the
        // layout's own atlases.
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_petTexture_atlas);
		
    }
    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        
        // i = 0, 1, 2 gives Sysmess1_fujian101, Sysmess1_fujian202 and Sysmess1_fujian303.
        for(int i =0;i<3 ;i++){
        	imgreward[i] = ((CCImageView)ui.getComponent("Sysmess1_fujian"+(i+1)+"0"+(i+1)));
        }
        numReward[0] = ((CCLabelAtlas)ui.getComponent("Sysmess1_fujianjjc03num"));
        numReward[1] = ((CCLabelAtlas)ui.getComponent("Sysmess1_fujian202num"));
        numReward[2] = ((CCLabelAtlas)ui.getComponent("Sysmess1_fujian304num"));
        
        icons = new CCImageView[7];
    	nums = new CCLabelAtlas[7];
    	for(int i = 0; i < icons.length; i++) {
    		icons[i] = (CCImageView)ui.getComponent("Sysmess1_item" + (i+1));
    		nums[i] = (CCLabelAtlas)ui.getComponent("Sysmess1_item" + (i+1) + "num");
    		icons[i].setVisible(false);
    	}
        
        CCPanel panel = (CCPanel)ui.getComponent("Sysmess1_backbu");
        ui.getComponent("Sysmess1_Label1").setVisible(false);
        String mailTitle = null;
  		String mailContent = null;
  		String mailId = mail.getMailId();
		// A null id, an empty id and the literal string "null" all mean the mail carries its own
		// text; any other id reads the tbl_mail row, whose body column is spelled "cotent".
		if(mailId==null || mailId.length() == 0 || "null".equals(mailId)) {  			  	
  		  	mailTitle = mail.getTitle();
    		mailContent = mail.getContent();
    	} else {
    		mailTitle = Data_Load.readValueString("data/localData/tbl_mail", mail.getMailId(), "title");
    		mailContent = Data_Load.readValueString("data/localData/tbl_mail", mail.getMailId(), "cotent");
    	}
        //标题
        String str = LangUtil.getLangString(mailTitle);
        FontUtil.getDefalutFont(str);
        
		TextBox tb = new TextBox();
        tb.setTextAlign(TextBox.HCENTER);
        tb.setString(str);
        tb.setScale(0.7f);
        tb.setDefaultColor(0x653B14);
        // The box first takes the full panel size so the title wraps at the panel width, then it
        // is shrunk to the measured text height; the label is painted separately, 20 * f_zoom
        // above the panel.
        tb.setBoxSize((int)panel.getWidth(), (int)panel.getHeight());
        tb.height();
        tb.setBoxSize((int)panel.getWidth(), (int)tb.height());
        labelTitle = new CCLabel("title",tb);
        labelTitle.setUseHiero(false);
        labelTitle.setX(panel.getX());
        labelTitle.setY(panel.getY() + panel.getHeight() + 20* GameConfig.f_zoom);
        //内容
        String contentStr = LangUtil.getLangString(mailContent);
        
        // A mail with no content stores the localized body, so getContent() returns that text from
        // here on, including in the replacement below.
        if(mail.getContent()==null){
        	mail.setContent(contentStr);
        }
        // English build only: every "*" becomes the second part of the nickname split on the
        // literal "*|#|*", so "A*|#|*B" turns each "*" into "B".
        if (Config.config_en && contentStr.contains("*")) {
        	String[] names = mail.getNickName().split("\\*\\|#\\|\\*");
            if (names != null && names.length > 1) {
                contentStr = contentStr.replace("*", names[1]);
            }
        }
        // For MAIL_ARENA_UPRANK and MAIL_MONTH_CARD, every "X" in the body is replaced by the
        // mail's content field.
        if(mailId!=null && mailId.equals("MAIL_ARENA_UPRANK") || (mailId!=null &&mail.getMailId().equals("MAIL_MONTH_CARD"))){
            contentStr = contentStr.replace("X",mail.getContent());
        }
        
        FontUtil.getDefalutFont(contentStr);
        // The body is as wide as the panel less 1/8 and as tall as the panel less 1/20. It is
        // centered horizontally, with its top panel.getHeight()/20 below the panel's top edge.
        CCLabel text = new CCLabel("text",contentStr, TextBox.LEFT , 0.8f,
        		panel.getWidth() - panel.getWidth()/8, panel.getHeight() - panel.getHeight()/20, -1);
        text.setUseHiero(false);
        text.getTextBox().getHeight();
        text.setX(panel.getX() + (panel.getWidth() - text.getWidth()) / 2 );

        text.setY(panel.getY() +  panel.getHeight() - text.getHeight() -  panel.getHeight()/20);
        panel.add(text);
        //附件
        initAttachement(mail.getAttachement());
        setUIdisable();        
        // A claimed mail shows only button03, which just closes the dialog; unclaimed mail shows
        // the claim button instead.
        if(mail.isGet()){
        	ui.getComponent("Sysmess1_button01").setVisible(false);
        	ui.getComponent("Sysmess1_button03").setVisible(true);
        }else{
        	ui.getComponent("Sysmess1_button01").setVisible(true);
        	ui.getComponent("Sysmess1_button03").setVisible(false);
        }
                
        return false;
    }
    
    public void initAttachement(String attachment){	
		// Each "|"-separated entry needs three "*"-separated integers, id, type and count, or
		// parsing throws. For "0*2*500|3*4*1", gold 500 fills reward slot 0, and EQUIP id 3 lands
		// in grid cell 0 (index 1 minus count 1).
		String[] strs = attachment.split("\\|");
		for (int i = 0; i < strs.length; i++) {			
			String[] temp = strs[i].split("\\*");	
			initUIIcon(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]),i);
		}
		// Slots below count are shown and the rest hidden; a count above 3 matches no branch and
		// leaves the slots' visibility unchanged.
		if(count==0){
			imgreward[0].setVisible(false);
			imgreward[1].setVisible(false);
			imgreward[2].setVisible(false);
		} else if(count==1){
			imgreward[0].setVisible(true);
			imgreward[1].setVisible(false);
			imgreward[2].setVisible(false);
		}else if(count==2){
			imgreward[0].setVisible(true);
			imgreward[1].setVisible(true);
			imgreward[2].setVisible(false);
		}else if(count==3){
			imgreward[0].setVisible(true);
			imgreward[1].setVisible(true);
			imgreward[2].setVisible(true);
		}
    }
    /**
     * Hides six fixed attachment parts; none of them is a reward slot image, reward number or grid
     * cell bound in initialize.
     */
    public void setUIdisable(){
    	ui.getComponent("Sysmess1_fujian102").setVisible(false);
    	ui.getComponent("Sysmess1_fujian103").setVisible(false);
    	ui.getComponent("Sysmess1_fujian104").setVisible(false);
    	ui.getComponent("Sysmess1_fujian203").setVisible(false);
    	ui.getComponent("Sysmess1_fujian204").setVisible(false);
    	ui.getComponent("Sysmess1_fujian304").setVisible(false);
    }
	/**
	 * index is the entry's position in the attachment string. count and skipped carry over between
	 * calls, so entries must arrive in order and only once per instance.
	 */
	public void initUIIcon(int id, int type, int num, int index) {
		String StrPath;
		switch (type) {
		case 1:// 钻石
			StrPath = CocoUIDef.MainInterface_3_ui_main_gem_png;
			initUIposition(count, num, StrPath, id, type);
			count++;
			break;
		case 2:// 金币
			StrPath = CocoUIDef.MainInterface_3_ui_main_gold_png;		
			initUIposition(count, num, StrPath, id, type);
			count++;
			break;
		case CONSUME:
			StrPath = CocoUIDef.MainInterface_3_ui_icon_n260_png;
			initUIposition(count,num, StrPath, id, type);
			count++;
			break;
		// Type 12 uses up a reward slot but sets no image or number, so that slot shows what the
		// layout holds once it is made visible.
		case 12:
			count++;
			break;
		// Type 13 shows nothing, but counting it keeps the grid offset right for later item
		// entries.
		case 13:
			skipped++;
			break;
		case 14:// 体力
			StrPath = CocoUIDef.MainInterface_3_ui_main_life_png;
			initUIposition(count,num, StrPath, id, type);
			count++;
			break;
		default:
			// Grid position is the entry index minus the slots used and entries skipped before it.
			// For [gold, jewel, jewel] the jewels land in icons 0 and 1.
			icons[index - count - skipped].setAtlasRegion(getAtlasRegion(type, id));
			nums[index - count - skipped].setNumber(String.valueOf(num), 2);
			icons[index - count - skipped].setVisible(true);
			break;
		}
	}
	
	public void initUIposition(int pos,int number,String path,int id,int type){
		// Consumable ids 9 and 11 get their own pet icons; other consumables take theirs from
		// tbl_consume (getImgPath), so each names its item.
		if(type == CONSUME) {
			if(id == 9) {
				path = CocoUIDef.pet_icon_food01_png;
			} else if(id == 11) {
				path = CocoUIDef.pet_icon_book02_png;
			}
		}
		// pos is count at the time of the call, so reward slots fill in the order their entries
		// appear in the string.
		TextureAtlas.AtlasRegion atlasRegion = type == CONSUME && id != 9 && id != 11
				? getAtlasRegion(type, id) : ResourceManager.getAtlasRegion(path);
		imgreward[pos].setAtlasRegion(atlasRegion);
		numReward[pos].setNumber(String.valueOf(number));
	}
	/**
	 * Maps an item type to its table name under data/localData; any type not listed yields null.
	 */
	public static String getJSONPath(int type) {
		String jsonName = null;
		switch (type) {
		case JEWEL: {
			jsonName = "tbl_jewel";
		}
			break;
		case EQUIP: {
			jsonName = "tbl_equip";
		}
			break;
		case EQUIP_CHIP:
		{
			jsonName = "tbl_equip_material";
		}
		break;
		case VEG:
		{
			jsonName = "tbl_vegetable_evolution";
		}
		break;
		case VEG_CHIP:
		{
			jsonName = "tbl_vegetable_material";
		}
			break;
		case CONSUME:
		{
			jsonName = "tbl_consume";
		}
		default:
			break;	
		}
		return jsonName;
	}

	/**
	 * Example: EQUIP id 3 reads the "meta" value of row "3" in tbl_equip and loads
	 * texture/equipment/<meta>.png. VEG looks up row id + "_1" in tbl_vegetable_evolution and uses
	 * texture/role/.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id) {
		String tempPath = Data_Load.readValueString("data/localData/"+getJSONPath(type), 
				type == VEG ? (id + "_1") : String.valueOf(id), "meta");
		String path = getImgPath(type) + tempPath + ".png";
		return ResourceManager.getAtlasRegion(path);
	}

	/**
	 * Texture folder per type: EQUIP, EQUIP_CHIP, VEG_CHIP and CONSUME share texture/equipment/,
	 * and types not listed give null.
	 */
	public static String getImgPath(int type) {
		String path = null;
		switch (type) {
		case JEWEL: {
			path = "texture/jewel/";
		}
			break;
		case EQUIP:
		{
			path = "texture/equipment/";
		}
		break;
		case EQUIP_CHIP:
		{
			path = "texture/equipment/";
		}
		break;
		case VEG_CHIP:
		{
			path = "texture/equipment/";
		}
		break;
		case VEG:
		{
			path = "texture/role/";
		}
		break;
		case CONSUME:
			path = "texture/equipment/";
			break;
		default:
			break;
		}
		return path;
	}

	/**
	 * Collects each run of decimal digits as an int, with every other character acting only as a
	 * separator. "12,3" gives [12, 3], "-5" gives [5], and an empty string gives an empty list.
	 */
	public ArrayList<Integer> loadDateFormStr(String s) {
		int length = s.length();
		Character ch;
		int tempChar = 0;
		int tempNum = 0;
		int indexStart = 0;
		int indexEnd = 0;
		int tempValue = 0;
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < length; i++) {
			ch = s.charAt(i);
			if (Character.isDigit(ch)) {
				if (tempChar >= 0) {
					if (tempNum == 0) {
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;
					// A run that reaches the end of the string has no separator after it, so it is
					// parsed and added here.
					if (i == length - 1) {
						indexEnd = length;
						tempValue = Integer.parseInt(s.substring(indexStart,
								indexEnd));
						list.add(tempValue);
					}
				}
			} else {
				if (tempNum >= 0) {
					tempNum = 0;
				}
				// A run ends at the first non-digit after it; tempChar stays above zero through
				// later separators, so the same run is never added twice.
				if (tempChar == 0 && i > 0) {
					indexEnd = i;
					tempValue = Integer.parseInt(s.substring(indexStart,
							indexEnd));
					list.add(tempValue);
				}
				tempChar++;
			}
		}
		return list;
	}

	/**
	 * Splits on '|' by hand: "a||b" gives [a, "", b] and a leading "|" gives a leading empty
	 * string. A trailing "|" adds no empty string, and "" gives an empty list.
	 */
	public ArrayList<String> getItems(String str) {
		int length = str.length();
		int startIndex = 0;
		int endIndex = 0;
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < length; i++) {
			if ("|".equals(String.valueOf(str.charAt(i)))) {
				endIndex = i;
				list.add(str.substring(startIndex, endIndex));
				startIndex = i + 1;
			} else {
				if (i == length - 1) {
					endIndex = length;
					list.add(str.substring(startIndex, endIndex));
				}
			}
		}
		return list;
	}

	
    @Override
    public void run() {
    	// Asks teachData for guide 56 on each run call; teachAction handles that guide's steps.
    	teachData.startTeach(this, 56);
    }


    

    @Override
    public void paint() {
        ui.paint();
        labelTitle.paint();
    }

    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
        // Releases the three atlases added in loadAssetManager.
        ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
        ResourceManager.unload(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
        ResourceManager.unload(CocoUIDef.cocoUI_petTexture_atlas);
    }


    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Claiming sends MailGetMsgReq with the mail's pid before closing; button03, shown only
        // for claimed mail, just closes.
        if (event.isUiACTION_UP(ui, "Sysmess1_button01")) {
        	MailGetMsgReq.request(Netsender.getSocket(), mail.getPid(), true);
        	GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "Sysmess1_button03")) {
        	GameManager.ChangeModule(null);
        }
    }
    
    @Override
    public void teachAction(int teachId, int teachStep) {
    	// Step 0 hands the claim button to teachData. Step 1 repeats the claim button's request
    	// and close, then advances, and step 2 only advances. Other guide ids and steps are
    	// ignored.
    	switch(teachId) {
    	case 56: {
    		switch(teachStep) {
    		case 0:{
    			teachData.next(this, (CCButton)ui.getComponent("Sysmess1_button01"));
    		}
    		break;
    		case 1: {
    			MailGetMsgReq.request(Netsender.getSocket(), mail.getPid(), true);
                GameManager.ChangeModule(null);
    			teachData.next(this);
    		}
    		break;
    		case 2: {
    			teachData.next(this);
    		}
    		break;
    		}
    	}
    	break;
    	}
    }
}
