/*
 * Shows the VIP level pages as a horizontal strip of description labels that the player can drag
 * or step through with buttons, above a diamond progress bar toward the next level. initialize
 * reads the player's VIP level and experience from GameNetData and builds one label per level from
 * the "des" column of tbl_vip. It also sets up the Tuodong scroller so that its page is the level
 * after the current one. Each frame, run either lets tuodong.run process dragging or lets
 * updatePage animate a button-started slide; isToPre and isToNext keep the two apart. paint then
 * places every label from tuodong.x inside a clip rectangle.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_vip extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Both are 15: label index i (0 to 14) holds level i+1, so page 14 is the last page and also
	 * the top level.
	 */
	final static int MaxLevel=15;
	final static int VIPCOUNT=15;
	CCPanel panel;
	
	CCLabelAtlas vipLevelaAtlas;
	CCLabelAtlas curVipLevel;
	CCImageView imgProgress;
	CCLabelAtlas vipLevelPre;
	CCLabelAtlas vipLevelNext;
	CCLabelAtlas curVipDia;
	CCLabelAtlas baseVipDia;
	
	TextureAtlas.AtlasRegion progressRegion;
	CCLabel[] labels;
	CCButton btnNext;
	CCButton btnPre;
	int vipLevel;
	String[] vipStr;
	boolean isToPre;
	boolean isToNext;
	Tuodong tuodong;
	/**
	 * type decides which buttons show: CHONGZHI hides Button01 and the shop button, and Button01
	 * closes the screen only when type is none of CHANGEGOLD, BUYTILI or OTHER.
	 */
	public final static int CHANGEGOLD = 1, CHONGZHI = 2,BUYTILI=3,OTHER=4;
	int type;
	public UI_vip(int type){
		this.type = type;
	}
	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPUpgrade_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		panel = (CCPanel) ui.getComponent("VIPUpgrade_back5");
		vipLevel = GameNetData.getInstance().getVipLevel();
		labels = new CCLabel[VIPCOUNT];
		vipStr = new String[VIPCOUNT];
		curVipDia = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expnl");
		baseVipDia = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expnr");
		vipLevelaAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n1");
		curVipLevel = (CCLabelAtlas) ui.getComponent("VIPUpgrade_AL1");
		btnPre = (CCButton) ui.getComponent("VIPUpgrade_Button02");
		btnNext = (CCButton) ui.getComponent("VIPUpgrade_Button03");
		vipLevelPre = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n2");
		vipLevelNext = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n3");
		vipLevelaAtlas.setNumber(String.valueOf(vipLevel),0);
		curVipLevel.setNumber(String.valueOf(vipLevel),1);
		imgProgress = (CCImageView) ui.getComponent("VIPUpgrade_exp1");
		// Must come after curVipDia, baseVipDia and imgProgress are assigned, because initProgress
		// writes to all three.
		initProgress();

		if(type==CHONGZHI){
			ui.getComponent("VIPUpgrade_Button01").setVisible(false);
			ui.getComponent("daily3_Btshop_0").setVisible(false);
		}
		int i,j;
		for (i = 0; i < VIPCOUNT; i++) {
			vipStr[i]=Data_Load.readValueString("data/localData/tbl_vip", String.valueOf(i+1), "des");
			String tempString1=LangUtil.getLangString(vipStr[i]);
			if(Config.config_en){
				String testString=tempString1;
				tempString1="";
				int defVlaue=35;
				// "%n%" separates lines in these strings; each segment is wrapped on its own and
				// added back with "%n%", so the rebuilt text always ends with one.
				String[] s=testString.split("%n%");
				for(j=0;j<s.length;j++){
					
					// wrap long English lines at the last space before the break position
					int count = defVlaue;
					// Segments longer than 35 characters are cut at the last space at or before
					// index 35. For a 50-character segment with its last space there at index 30,
					// the text splits at 30. The remainder (20 characters, starting with that
					// space) is split again only if it is longer than 30, so a segment yields at
					// most three lines.
					if ((s[j].length()) > defVlaue ) {
						String firstCharacter = String.valueOf(s[j].charAt(defVlaue));
						if(!firstCharacter.equals(" ")){
							for(int k=defVlaue;k>=0;k--){
								if(String.valueOf(s[j].charAt(k)).equals(" ")){
									count = k;
									break;
								}
							}
						}
						String newStringF = s[j].substring(0, count);
						String newStringE = s[j].substring(count, s[j].length());
						if(newStringE.length() > count){
							if(!String.valueOf(newStringE.charAt(count)).equals(" ")){
								for(int k=count;k>=0;k--){
									if(String.valueOf(newStringE.charAt(k)).equals(" ")){
										count = k;
										break;
									}
								}
							}
							int size = newStringE.length();
							String newStringS = newStringE.substring(0, count);
							String newStringT = newStringE.substring(count, size);
							newStringE = newStringS + "%n%" + newStringT;
						}
						s[j] = newStringF + "%n%"+ newStringE;
					}
					tempString1+=s[j]+"%n%";
					
				}
			}
			FontUtil.getDefalutFont(tempString1);
			TextBox des = new TextBox();
			des.setTextAlign(TextBox.LEFT);
			des.setDefaultColor(-1);
			des.setString(tempString1);
			if (Config.ispad()){
				des.setScale(0.5f);
			} else {
				des.setScale(0.55f);
			}
			// The first box size gives the panel width to measure the wrapped text; the box is
			// then resized to the measured height, which the label's getHeight below depends on.
			des.setBoxSize((int) panel.getWidth(),(int) panel.getHeight());
			des.height();
			des.setBoxSize((int) panel.getWidth(), (int) des.height());
			labels[i] = new CCLabel("vip"+(i+1), des);
			labels[i].setX(panel.getX() + (panel.getWidth() - labels[i].getWidth())/ 2);
			// Puts the label's bottom at two thirds of the panel height plus 10 zoomed pixels;
			// English text instead sits with its bottom at seven eighths of the height.
			float y=panel.getY() + panel.getHeight()/3*2 - labels[i].getHeight()+10*GameConfig.f_zoom;
			if(Config.config_en){
				y=panel.getY() + panel.getHeight()/8*7 - labels[i].getHeight();}
			labels[i].setY(y);
		}
		tuodong = new Tuodong();
		int[] w = new int[VIPCOUNT ];
		for (i = 0; i < w.length; i++) {
			// Each page is two thirds of the panel wide, the same step paint uses for tempw.
			w[i]=(int) (panel.getWidth()-(panel.getWidth()/3.0f));
			
		}
		// jiange is the extra gap between pages, 5 or, for English, 55 units scaled by f_zoom.
		int jiange=(int) (5.0f*GameConfig.f_zoom);
		if(Config.config_en){
			jiange=(int) (55.0f*GameConfig.f_zoom);
		}
		tuodong.init(jiange, w);
		// Starts on the page of the next level: level 3 opens page 3, which holds level 4. Level
		// 15 has no next level, so it stays on page 14.
		tuodong.page=vipLevel== 15? 14:vipLevel ;
		tuodong.x = tuodong.jiedian[tuodong.page];
		for(i=0;i< w.length;i++){
		}
		return false;
	}
	@Override
	public void run() {
		// Drag input is processed only while no button slide runs, so the two never move tuodong.x
		// in the same frame.
		if(!isToNext&&!isToPre){

			tuodong.run();
		}
		updatePage();
	}
	@Override
	public void paint() {
		ui.paint();
		DrawUtil.batchEnd();
		// The clip keeps the middle two thirds of the panel, from 1/6 of its width on; English
		// widens it and uses the full height.
		int clipX=(int) (panel.getX()+panel.getWidth()/6);
		int clipY=(int) (panel.getY()+panel.getHeight()/30);
		float clipHeight=panel.getHeight()- panel.getHeight()/20;
		float clipWidth=panel.getWidth()-panel.getWidth()/3;
		if(Config.config_en){
			clipX=(int) (panel.getX()+panel.getWidth()/8);
			clipWidth=panel.getWidth()-panel.getWidth()/4 +GameConfig.f_zoom*20;
			clipHeight=panel.getHeight();
		}
		boolean clip = DrawUtil.clipBegin(clipX,clipY, clipWidth,clipHeight);
		int tempw=0;
		for(int i=0;i<labels.length;i++){
			int temp=GameConfig.SW/9*2;
			if(Config.config_en)
				temp=GameConfig.SW/11*2;
			// tempw is still the value from the previous pass, pageWidth*i, so label 2 sits at
			// tuodong.x + 2*jiange + 2*pageWidth + temp; pages step by pageWidth + jiange.
			int tempX=tuodong.x+tuodong.jiange*i+tempw+temp;
			labels[i].setX(tempX);
			labels[i].paint();
			tempw=(int) ((panel.getWidth()-panel.getWidth()/3)*(i+1));
		}
		// The clip is ended only when clipBegin reported that it started one.
		if(clip)
			DrawUtil.clipEnd();
	}
	public void updateProgress(){
		CCImageView imgProgress= (CCImageView) ui.getComponent("VIPUpgrade_exp1");
	}
	public void initProgress() {
		// maxDia is the diamond total of level 15 and caps the experience shown in curVipDia.
		int maxDia=Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(MaxLevel), "diamond");
		progressRegion =new TextureAtlas.AtlasRegion(ResourceManager.getAtlasRegion(CocoUIDef.others_ui_exp5_png));
		curVipDia.setNumber(String.valueOf(GameNetData.getInstance().getVipExp()<=maxDia?GameNetData.getInstance().getVipExp():maxDia ),2);
		// The target is the diamond total of the next level, or of level 15 once it is reached.
		float baseNum = Data_Load.readValueInt("data/localData/tbl_vip",String.valueOf(vipLevel<MaxLevel?vipLevel+1:vipLevel), "diamond");
		baseVipDia.setNumber(String.valueOf((int)baseNum),0);
		float cur = GameNetData.getInstance().getVipExp();
		// The bar width is proportional to experience over the target: a 200-pixel region with
		// target 1000 and experience 250 gives 200/1000*250 = 50 pixels, capped at the region
		// width.
		int lenght = cur == 0 ? 0 : (int) ((progressRegion.getRegionWidth()/baseNum)*cur);
		lenght = lenght >= progressRegion.getRegionWidth() ? progressRegion.getRegionWidth() : lenght;
		// The cast happens before the division, so 1005 becomes 100 and 250 becomes 25; the
		// remaining value shown below is then 100 - 25 = 75.
		baseNum=(int) baseNum/10;
		cur=(int) cur/10;
		imgProgress.setVisible(true);
		// Crops the region to its leftmost lenght pixels so that the image shows only the filled
		// part.
		progressRegion.setRegion(progressRegion, 0, 0, lenght,progressRegion.getRegionHeight());
		imgProgress.setAtlasRegion(progressRegion);
		CCLabelAtlas diAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expn6");
		// At the top level, Image9 is hidden and no remaining amount or next level is filled in.
		if(vipLevel==MaxLevel) {
			ui.getComponent("VIPUpgrade_Image9").setVisible(false);
		} else {
			int value=(int) (baseNum-cur);
			diAtlas.setNumber(String.valueOf(value));
			if(Config.config_en){
				CCLabelAtlas labelAtlas1=(CCLabelAtlas) ui.getComponent("VIPUpgrade_expn7");
				// For English the value is split across two atlases: 1234 shows as 12 and 34.
				int num1=value/100;
				int num2=value%100;
				labelAtlas1.setNumber(String.valueOf(num1),2);
				diAtlas.setNumber(String.valueOf(num2));
			}
			CCLabelAtlas levelAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n6");
			levelAtlas.setNumber(String.valueOf(vipLevel+1));
		}
	}
	/**
	 * Button visibility and the level numbers follow tuodong.getpage(): page 5 shows previous 5,
	 * current 6 and next 7. Page 0 hides Pre and page 14 hides Next.
	 */
	public void updatePage() {
		int x2 = tuodong.getpage();
		if(x2 == 0){
			btnPre.setVisible(false);
			btnNext.setVisible(true);
			vipLevelNext.setNumber(String.valueOf(2),0);
			curVipLevel.setNumber("1",1);
		} else if(x2 == 14){
			btnPre.setVisible(true);
			btnNext.setVisible(false);
			vipLevelPre.setNumber(String.valueOf(14),0);
			curVipLevel.setNumber(String.valueOf(15),1);
		} else {
			btnPre.setVisible(true);
			btnNext.setVisible(true);
			vipLevelNext.setNumber(String.valueOf(x2+2),0);
			vipLevelPre.setNumber(String.valueOf(x2),0);
			curVipLevel.setNumber(String.valueOf(x2+1),1);
		}
		int curPage;
		if(isToNext){
			// Each frame moves x left by SW/4*f_zoom until it reaches or passes the next page's
			// position in jiedian, then snaps to it exactly and clears the flag. On page 14 the
			// target is 14 itself, so it snaps back at once.
			curPage = tuodong.page+1 == VIPCOUNT ? 14 : tuodong.page+1;
			tuodong.x -= GameConfig.SW/4 * GameConfig.f_zoom;
			if(tuodong.x <= tuodong.jiedian[curPage]){
				tuodong.page = curPage;
				tuodong.x = tuodong.jiedian[tuodong.page];
				isToNext = false;
			}
		}
		
		if(isToPre){
			// Mirror of the step above: moves right toward the previous page, and page 0 is its
			// own target.
			curPage = tuodong.page-1 < 0 ? 0 : tuodong.page-1;
			tuodong.x += GameConfig.SW/4 * GameConfig.f_zoom;
			if(tuodong.x >= tuodong.jiedian[curPage]){
				tuodong.page = curPage;
				tuodong.x = tuodong.jiedian[tuodong.page];
				isToPre = false;
			}
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The layout sees the event first, so a drag that starts on a button still scrolls the
		// pages; actions 0, 2 and 1 pass their x to tuodong and other codes are ignored.
		ui.onTouchEvent(event);
		if(event.getAction() == 0){
			tuodong.onDown((int)event.getX());
		} else if(event.getAction() == 2){
			tuodong.onMove((int)event.getX());

		} else if(event.getAction() == 1){
			tuodong.onUP((int)event.getX());
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "VIPUpgrade_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, "VIPUpgrade_Button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (type != CHANGEGOLD&&type!=BUYTILI&&type!=OTHER) {
					GameManager.ChangeModule(null);
			}
		}
		
		else if(event.isUiACTION_UP(ui, "VIPUpgrade_Button02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// A slide starts only when nothing is animating and x already rests on the current
			// page's position, so a press during a drag does nothing.
			if(!isToPre && !isToNext && tuodong.x == tuodong.jiedian[tuodong.page]){
				isToPre = true;
			}
		} else if(event.isUiACTION_UP(ui, "VIPUpgrade_Button03")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(!isToNext && !isToPre && tuodong.x == tuodong.jiedian[tuodong.page]){
				isToNext = true;
			}
		}else if(event.isUiACTION_UP(ui, "daily3_Btshop_0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// forbidModule(null) is called before the shop (UI_shop_new with argument 1) is opened
			// through forbidModule.
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_shop_new(1));
		}
	}
}
