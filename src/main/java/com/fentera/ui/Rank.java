/*
 * Fills one leaderboard row for farm, exploration, arena or level rankings, on a UI tree taken
 * from a shared static cache of at most ten loaded trees. The caller fills the cache with
 * loadAssetManager. init then picks tree id % 10 and binds the row's widgets. A set*Data method
 * stores the player's fields, sets type and fills the widgets. Rows with id 0 to 2 use their own
 * styled slots, and all later rows share slot 4 with a rank number. release unloads and empties
 * the cache for every row at once.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 排行榜条目：竞技场，农场，探险，等级
 *
 */
public class Rank {
	
	
		/**
		 * Shared by all Rank instances; rows whose ids differ by a multiple of ten use the same
		 * tree.
		 */
		public static ArrayList<Component> rankUICache = new ArrayList<Component>();
		CCButton rankUI;
		CCImageView imgHead;
		CCLabelAtlas lv;
		CCLabelAtlas score;
		CCLabelAtlas paiming;
		CCLabel nameLabel;
		CCImageView  nameBack;
	    /**
	     * The whole cached tree, while rankUI is the one visible slot button inside it.
	     */
	    Component RankUI;
	    
	    
	    private long uid;
	    private int playerLv;
	    private String playerName;
	    private int playerScore;
	    private String battleVeg;
	    /**
	     * Set by the data methods: 1 farm, 2 exploration, 3 arena, 4 level.
	     */
	    private int type;

		public String getHeadStr() {
			return headStr;
		}

		public void setHeadStr(String headStr) {
			this.headStr = headStr;
		}

		private String headStr;
	    
		public int getType() {
			return type;
		}
		public String getBattleVeg() {
			return battleVeg;
		}
		public void setBattleVeg(String battleVeg) {
			this.battleVeg = battleVeg;
		}

		public  int getPlayerLv() {
			return playerLv;
		}
		public void setPlayerLv(int playerLv) {
			this.playerLv = playerLv;
		}
		public String getPlayerName() {
			return playerName;
		}
		public void setPlayerName(String playerName) {
			this.playerName = playerName;
		}
		public int getPlayerScore() {
			return playerScore;
		}
		public void setPlayerScore(int playerScore) {
			this.playerScore = playerScore;
		}

		public long getUid() {
			return uid;
		}

		public void setUid(long uid) {
			this.uid = uid;
		}

		public Rank(long uid,int id, int playerLv, String playerName,int playerScore,String iconStr,String battleVeg) {
			super();
			this.id = id;
			this.playerLv = playerLv;
			// An empty or null name becomes "@Client@tempNickname", and an icon of "1" becomes the
			// default head "ui_main_id09"; iconStr must not be null because equals is called on
			// it.
			this.playerName = (playerName==null || playerName.length() == 0)?"@Client@tempNickname":playerName;
			this.playerScore = playerScore;
			this.battleVeg = battleVeg;
			iconStr = iconStr.equals("1")?"ui_main_id09":iconStr;
			this.headStr = iconStr;
			this.uid = uid;
		}
		

		public Rank(int id) {
			this.id = id;
		}
		
		public TextureAtlas.AtlasRegion getAtlasRegion(String str) {
			String headPathStr = str;
			TextureAtlas.AtlasRegion headRegion = null;
			// Head images are looked up under UI_ChangePlayerHead.headPathStr.
			headRegion = com.fentera.util.libgdx.ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+headPathStr);
			return headRegion;
		}
		
		public void setFarmRankData(String userCache) {
			// Unlike the other data methods, this one has no uid check and uses headStr as stored,
			// so it relies on the widgets bound by init and on the "1" default applied by the
			// constructor.
			type = 1;//农场的kuang
			// Each data method shows exactly one of four label groups across all four slots: FWDW
			// for farm, CGS for exploration, scoreW for arena and zdLVW for level.
			for (int i = 1; i <= 4; i++) {
				RankUI.getComponent("areana_board_FWDW" + i).setVisible(true);
				RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
				RankUI.getComponent("areana_board_scoreW" +i).setVisible(false);
				RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);
			}
			
			imgHead.setAtlasRegion(getAtlasRegion(headStr));//设置头像
			lv.setNumber(String.valueOf(playerLv), 1);
			score.setNumber(String.valueOf(playerScore));
			String name = LangUtil.getLangString(playerName);
			
			nameLabel.setText(name);
			// Centres the name over its background, counting the label at 0.6 of its width; with a
			// 200-wide back and a 100-wide label it starts 70 units in.
			nameLabel.setX(nameBack.getX()+(nameBack.getWidth()-nameLabel.getWidth()*0.6f)/2);
			userCache = userCache + name;
		}
		
		public void setLVRankData(long uid,int level, String userName,String headStr,String userCache) {
			this.uid = uid;
			this.playerLv = level;
			this.playerName = (userName==null || userName.length() == 0)?"@Client@tempNickname":userName;
			type = 4;
			this.headStr = headStr;
			// The widgets are filled only for a positive uid; otherwise only the fields change.
			if(this.uid > 0){
				initLvRankData(userCache);
			}
		}
		public void initLvRankData(String userCache) {
			for (int i = 1; i <= 4; i++) {
				RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
				RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
				RankUI.getComponent("areana_board_scoreW" +i).setVisible(false);
				RankUI.getComponent("areana_board_zdLVW" + i).setVisible(true);
			}
			imgHead.setAtlasRegion(getAtlasRegion(headStr.equals("1")?"ui_main_id09":headStr));//设置头像
			lv.setNumber(String.valueOf(playerLv), 1);
			// The level ranking shows the level in the score field as well.
			score.setNumber(String.valueOf(playerLv));
			String name = LangUtil.getLangString(this.playerName);
			nameLabel.setText(name);
			nameLabel.setX(nameBack.getX()+(nameBack.getWidth()-nameLabel.getWidth()*0.6f)/2);
			
		}
		
		public void setADRankData(long uid,int level,String headStr, String userName,int score, String headIcon,String userCache) {
			this.uid = uid;
			this.playerLv = level;
			this.playerName = (userName==null || userName.length() == 0)?"@Client@tempNickname":userName;
			this.playerScore = score;
			this.headStr = headStr;
			type = 2;
			if(this.uid > 0){
				initAdRankData(userCache);
			}
		}
		/*
		 * 初始化探险
		 */
		public void initAdRankData(String userCache) {
			for (int i = 1; i <= 4; i++) {
				RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
				RankUI.getComponent("areana_board_CGS" + i).setVisible(true);
				RankUI.getComponent("areana_board_scoreW" +i).setVisible(false);
				RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);
			}
			// A head of "1" selects the default image.
			imgHead.setAtlasRegion(getAtlasRegion(headStr.equals("1")?"ui_main_id09":headStr));//设置头像
			lv.setNumber(String.valueOf(playerLv), 1);
			score.setNumber(String.valueOf(playerScore));
			String name = LangUtil.getLangString(this.playerName);
			userCache = userCache + name;
			nameLabel.setText(name);
			nameLabel.setX(nameBack.getX()+(nameBack.getWidth()-nameLabel.getWidth()*0.6f)/2);
			
		}
		
		public void setArenaData(long uid,int level,String userName,int rankScore,String headIcon,String battleVeg,String userCache) {
			this.uid = uid;
			this.playerLv = level;
			this.playerName = (userName==null || userName.length() == 0)?"@Client@tempNickname":userName;
			this.battleVeg = battleVeg;
			this.playerScore = rankScore;
			this.headStr = headIcon;
			type = 3;
			if(this.uid > 0){
				initArenaData(userCache);
			}
		}
		/*
		 * 初始化竞技场
		 */
		public void initArenaData(String userCache) {
			for (int i = 1; i <= 4; i++) {
				RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
				RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
				RankUI.getComponent("areana_board_scoreW" +i).setVisible(true);
				RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);
			}
			// Here an empty headStr or "1" selects the default head.
			imgHead.setAtlasRegion(getAtlasRegion((headStr.equals("")||headStr.equals("1"))?"ui_main_id09":headStr));//设置头像
			lv.setNumber(String.valueOf(playerLv), 1);
			score.setNumber(String.valueOf(playerScore));
			String name = LangUtil.getLangString(this.playerName);
			userCache = userCache + name;
			nameLabel.setText(name);
			nameLabel.setX(nameBack.getX()+(nameBack.getWidth()-nameLabel.getWidth()*0.6f)/2);
			type = 3;
		}
		
		
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}


		int id;
		public void loadAssetManager() {
			// Loads a new tree only while fewer than ten are cached, so calls after the tenth add
			// nothing.
			if(rankUICache.size() < 10){
				Component RankUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_champion_json));
				RankUI.loadAllTextureAtlas(false);
				rankUICache.add(RankUI);
			}
		}
		

		public void release() {
			for (int i = 0; i < rankUICache.size(); i++) {
				Component RankUI = rankUICache.get(i);
				RankUI.unLoadAllTextureAtlas();
			}
			// The cache is shared, so every row must be loaded and bound again through
			// loadAssetManager and init before it is used.
			rankUICache.clear();
		}
		
		public void init(com.fentera.GameEngine.Module module, Component module2){
			// Needs at least id % 10 + 1 cached trees, or get throws IndexOutOfBoundsException;
			// ids 2 and 12 get the same tree.
			RankUI = rankUICache.get(id % 10);
			RankUI.init();
			init1(module, module2);
		}
		public void init1(com.fentera.GameEngine.Module module, Component module2){
			RankUI.addUITouchListener(module);
			int j = 0;
			// Ids 0 to 2 get slots 1 to 3, and every later id gets slot 4; id 7 uses slot 4 and
			// shows rank 8 below.
			if(id < 3){
				j = id + 1;
			}else{
				j = 4;
			}
				// All four slot buttons are hidden first because the shared tree may still show
				// another row's slot.
				for (int k = 1; k < 5; k++) {
					RankUI.getComponent("arena_champion_Button"+k).setVisible(false);
				}
			
			rankUI = (CCButton)RankUI.getComponent("arena_champion_Button"+j);
			rankUI.setVisible(true);
			// The visible button's name ends in the row id rather than the slot number.
			rankUI.setName("arena_champion_Button"+id);
			CCPanel panel = (CCPanel)RankUI.getComponent("areana_board_back"+j);
				panel.setVisible(true);
			imgHead = (CCImageView)rankUI.getComponent("areana_board_headpic"+j);
			lv = (CCLabelAtlas)rankUI.getComponent("areana_board_level"+j);
			score = (CCLabelAtlas)rankUI.getComponent("areana_board_scoreN"+j);
			nameLabel = (CCLabel)rankUI.getComponent("areana_board_name"+j);
			nameBack = (CCImageView)rankUI.getComponent("areana_board_nameback"+j);
			nameLabel.setUseHiero(false);
			
			if (id >= 3) {
				// Only the shared slot shows a rank number, 1-based as id + 1.
				paiming = (CCLabelAtlas)rankUI.getComponent("arena_board_scoreD");
				paiming.setNumber(String.valueOf(id + 1));
			}
			
		}
		public void setXY(float x ,float y ){
			// Moves the slot button and its children to (x, y), passing its current position as
			// well.
			rankUI.setXYWithChilds(x, y, rankUI.getX(), rankUI.getY());
		}
		public void paint(float x, float y) {
			// Draws the whole cached tree; x and y are unused, so position comes from setXY.
			RankUI.paint();
		}
		public void onTouchEvent(MotionEvent event) {
			rankUI.onTouchEvent(event);
		}
	    public float getWidth(){
	    	return rankUI.getWidth();
	    }
	    public float getHeight(){
	    	return rankUI.getHeight();
	    }

		public float getY() {
			return rankUI.getY();
		}
		public float getX() {
			return rankUI.getX();
		}
}
