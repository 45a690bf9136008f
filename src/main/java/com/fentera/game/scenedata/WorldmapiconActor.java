/*
 * Draws one stage icon on the world map and decides whether the player can tap it. init reads the
 * stage id from the scene stream and takes the stage type from the companion WorldmapiconData
 * record, whose image names pick the icon texture. initialize reads the open state, stars, current
 * and max open stage, hard flag and big-stage number, so these setters must run before it, and
 * loadAssetManager must run before it too so atlas lookups resolve. paint is then called per
 * frame: with showarrowSpine false it draws the icon, number, stars and lock image, and with it
 * true it draws the spine overlays; release unloads the two atlases loaded earlier.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;

import java.io.DataInputStream;
import java.io.IOException;

public class WorldmapiconActor extends Actor {

	/**
	 * When true, the label shows stageBig instead of stageId, and only boss-type icons show the
	 * label at all.
	 */
	public static boolean useBigStage = false;
	/**
	 * Stage type codes, compared against stageType, which init copies from the data record's id.
	 */
	public static int stageTypeNormal = 1;
	public static int stageTypeBoss = 2;
	public static int stageTypeNight = 3;//夜晚
	public static int stageTypeTrans = 4;//传送
	public static int stageTypeRun = 7;//奔跑关卡
	public static int stageTypeRunBoss = 8;//奔跑boss关卡
	CCButton button;
	public static String numAtlas = OtherImageDef.worldmapTexture_atlas;
	public static String numPng = OtherImageDef.worldmap_ui_num_n50_png;
	public static String hardPng = OtherImageDef.worldmap_stageicon_04_png;
	public static String lockPng = OtherImageDef.worldmap_map_select_lock_png;
	public static String hardPngOther = OtherImageDef.worldmap_ui_icon_n178_png;
	CCImageView lockImg;
	TextureAtlas.AtlasRegion numAtlasRegion;
	CCImageView stageName;
	CCLabelAtlas stageNum;
	CCImageView starLeft;
	TextureAtlas.AtlasRegion starLeftRegion;
	CCImageView starMid;
	TextureAtlas.AtlasRegion starMidRegion;
	CCImageView starRight;
	TextureAtlas.AtlasRegion starRightRegion;
	SpineUtil arrowSpine;
	SpineUtil awardSpine;
	SpineUtil lock;
	SpineUtil nianShouSpine;
	
	boolean isRewardStage;
	boolean isNianShouStage;
	public boolean isRewardStage() {
		return isRewardStage;
	}

	public void setRewardStage(boolean isRewardStage) {
		this.isRewardStage = isRewardStage;
	}

	public boolean isNianShouStage() {
		return isNianShouStage;
	}
	
	public static int getNianShouSceneID(){
		return 1009;
	}

	public void setNianShouStage(boolean isNianShouStage) {
		if (isNianShouStage) {
			System.out.println("isNianShouStage = " + this.stageId);
		}
		this.isNianShouStage = isNianShouStage;
	}

	int stageBig = 0;
	int stageSmall = 0;

	public void setUnlockAction() {
		if (lock != null) {
			lock.setAction(SpineDef.UI_Zjm_Lock_unlock, false, null);
		}
	}

	private int stageId;
	/**
	 * Stays -1 until setStars is called on an open icon; star images are built and painted only
	 * when this is above zero.
	 */
	private int stars = -1;
	public float zoom = GameConfig.f_zoom;
	TextureAtlas.AtlasRegion headRegion;
	TextureAtlas.AtlasRegion ar = null;
	/**
	 * Starts from the global hard-mode flag when the actor is created; setHard can override it per
	 * icon.
	 */
	boolean isHard = GameNetData.isHardModel;
	boolean visible = true;
	/**
	 * Open icons other than the current stage use the closed image for normal, night and transfer
	 * types and the open image for the rest; every other case swaps the two. Hard mode then
	 * replaces the result, with hardPng for boss types and hardPngOther otherwise.
	 */
	public TextureAtlas.AtlasRegion getAr() {
		if (isOpen()&&currentStage!=stageId) {
			if (stageType==stageTypeNormal||stageType==stageTypeNight||stageType==stageTypeTrans) {
				ar = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ getActorData().getClosePng());	
			}else {
				ar = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ getActorData().getOpenPng());	
			}
		} else {
			if (stageType==stageTypeNormal||stageType==stageTypeNight||stageType==stageTypeTrans) {
				ar = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ getActorData().getOpenPng());	
			}else {
				ar = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ getActorData().getClosePng());	
			}		
		}
		if (isHard) {
			ar = ResourceManager
					.getAtlasRegion(SceneData.assetDir		
							+ hardPngOther);
			if (isBossStage(stageType)) {
				ar = ResourceManager
						.getAtlasRegion(SceneData.assetDir		
								+ hardPng);
			}
		}
			
		return ar;
	}
	/**
	 * Both the plain boss type and the running boss type count as boss stages.
	 */
	public static boolean isBossStage(int stageType){
		return stageType == stageTypeBoss||stageType == stageTypeRunBoss;
	}
	int stageType = 0;
	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		// Read right after the base fields, so this read must keep its place in the stream layout.
		this.stageId = dis.readInt();
		// The type comes from the data record's id, not from the stage type field that
		// WorldmapiconData reads.
		this.stageType = getActorData().getId();
	}

	public int getType() {
		return 6;
	}

	/**
	 * Must run before initialize so that getAr and the number atlas can find their regions;
	 * release unloads these same two atlases.
	 */
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(SceneData.assetDir + numAtlas);
		ResourceManager
				.addTextureAtlas(SceneData.assetDir + getActorData().getAtals());
	}

	/**
	 * Pads to two digits, so 7 becomes "07" and 12 stays "12".
	 */
	public void resetNum(int num) {
		if (num < 10) {
			stageNum.setNumber("0" + String.valueOf(num));
		} else {
			stageNum.setNumber(String.valueOf(num));
		}
	}

	public void initialize(Module module, int index) {
		this.button = new CCButton("WorldmapiconActor" + index, getAr());
		button.addUITouchListener(module);
		button.setZoom(zoom);

		numAtlasRegion = ResourceManager
				.getAtlasRegion(SceneData.assetDir + numPng);
		// The label always gets at least two digits, so stage 5 shows "05"; with useBigStage the
		// big-stage number is used instead.
		String value=new StringBuilder().append(stageId).toString();
		if (!useBigStage) {
			if (stageId < 10) {
				value = "0" + stageId;
			}
		}else {
			value=new StringBuilder().append(stageBig).toString();
			if (stageBig < 10) {
				value = "0" + stageBig;
			}
		}
		stageNum=new CCLabelAtlas("WorldmapiconActor_stageNum"+index, value, numAtlasRegion, 1, 10);
		stageNum.setZoom(zoom);
		if (useBigStage) {
			if (isBossStage(stageType)) {
				stageNum.setVisible(true);	
			}else {
				stageNum.setVisible(false);
			}
		}

		// Each star is lit (n06) when stars reaches its position and dim (n07) otherwise, so stars
		// = 2 lights the left and middle stars and dims the right one. In hard mode only boss
		// stages get stars.
		if ((stars > 0 && (isBossStage(stageType)||!isHard))) {

			if (stars >= 1) {
				starLeftRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n06_png);
			} else {
				starLeftRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n07_png);
			}
			starLeft = new CCImageView("WorldmapiconActor_Star" + index,
					starLeftRegion);

			if (stars >= 2) {
				starMidRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n06_png);
			} else {
				starMidRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n07_png);
			}
			starMid = new CCImageView("WorldmapiconActor_Star" + index,
					starMidRegion);

			if (stars >= 3) {
				starRightRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n06_png);
			} else {
				starRightRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_star_n07_png);
			}
			starRight = new CCImageView("WorldmapiconActor_Star" + index,
					starRightRegion);

		}
		// The table column depends on Config.config_en; a value of 1 marks a stage that can show a
		// lock animation.
		int isunlockstage = 0;
		if (Config.config_en) {
			isunlockstage = Data_Load.readValueInt(
					"data/localData/tbl_adventure", String.valueOf(stageId),
					"unlockEn");
		} else {
			isunlockstage = Data_Load.readValueInt(
					"data/localData/tbl_adventure", String.valueOf(stageId),
					"unlockStage");
		}
		// The current stage shows the lock only when friends ranking is enabled and the global
		// unlock progress is below it; otherwise it shows the arrow.
		if (stageId==currentStage) {
				if (Config.showFriendsRank) {
					if (isunlockstage==1&&GameNetData.unlockStage<currentStage) {
						lock = new SpineUtil();
						lock.init(SpineDef.spine_UI_Zjm_Lock_json, SpineDef.UI_Zjm_Lock_lock);
					}else {
						arrowSpine = new SpineUtil();
						arrowSpine.init(SpineDef.spine_UI_arrows_json, "animation");	
					}
				} else {
					arrowSpine = new SpineUtil();
					arrowSpine.init(SpineDef.spine_UI_arrows_json, "animation");
				}
		}else {
			// Other stages get a lock animation when flagged in the table and the global unlock
			// progress has not reached them.
			if (isunlockstage==1&&GameNetData.unlockStage<stageId) {
				lock = new SpineUtil();
				lock.init(SpineDef.spine_UI_Zjm_Lock_json, SpineDef.UI_Zjm_Lock_lock);
			}
		}
		awardSpine = new SpineUtil();
		awardSpine.init(SpineDef.spine_UI_Bonus_levels_json, "animation");
		nianShouSpine = new SpineUtil();
		nianShouSpine.init(SpineDef.spine_UI_arrows_json, "animation2");

		// Stages past maxOpenStage get a static lock image that also listens for touches.
		if (stageId>maxOpenStage) {
			lockImg=new CCImageView("lockImg", ResourceManager.getAtlasRegion(SceneData.assetDir
					+ lockPng));
			lockImg.addUITouchListener(module);
			lockImg.setZoom(zoom);
		}else {
			lockImg=null;
		}
		
		button.setX(this.getX() * zoom);
		button.setY(this.getY() * zoom);
		// These rules run in order and later ones win, so the current stage and any stage past
		// maxOpenStage stay tappable even when an earlier rule disabled them.
		if ((!open||stageType==stageTypeNormal)
				&&(!GameNetData.normalStargeOpen
						||currentStage<stageId)) {
			button.setTouchAble(false);	
		}
		if (isHard&&stageType==stageTypeNormal) {
			button.setTouchAble(false);	
		}
		if (currentStage==stageId) {
			button.setTouchAble(true);
		}
		if (stageId>maxOpenStage) {
			button.setTouchAble(true);
		}
	}

	int currentStage = 0;
	/**
	 * Callers pass the scroll offset; the icon's world position times zoom, minus that offset,
	 * gives its screen position.
	 */
	public void paint( float offsetX, float offsetY,boolean showarrowSpine) {
		// Zoom is read again on every frame, so a change in GameConfig.f_zoom affects the next
		// paint.
		zoom = GameConfig.f_zoom;
		float fx = getX()*zoom- offsetX;
		float fy = getY()*zoom- offsetY;
		if (showarrowSpine) {
			if (arrowSpine != null&&!teachData.isNowTeach()) {
				arrowSpine.update(fx + button.getWidth() / 2, fy
						+ button.getHeight(), 0.7f, 0.7f, 0, false, false, null);
				arrowSpine.draw();	
			}
			if (lock != null&&!isHard) {
				lock.update(fx + button.getWidth() / 2, fy
						+ button.getHeight(), 0.7f, 0.7f, 0, false, false, null);
				lock.update(fx + button.getWidth() / 2, fy, 0.5f, 0.5f, 0,
						false, false, null);
				lock.draw();
			}
			if (awardSpine != null&&isRewardStage()) {
				awardSpine.update(fx + button.getWidth() / 2, fy
						+ button.getHeight(), 0.8f, 0.8f, 0, false, false, null);
				awardSpine.draw();	
			}
			if (nianShouSpine!=null&&isNianShouStage()) {
				nianShouSpine.update(fx+ button.getWidth() / 2, fy+ button.getHeight(), 0.8f, 0.8f,0, false,false, null);
				nianShouSpine.draw();	
			}
		} else {
			// The texture is picked again on each frame, so changes to open, current stage or hard
			// mode show up without rebuilding the button.
			TextureAtlas.AtlasRegion ar = getAr();
			// only paint icons that are horizontally on screen
			if (visible&&ar.getRegionWidth() * zoom + fx > 0 && fx < GameConfig.SW) {
				button.setVisible(true);
				button.replaceAtlasRegion(ar);
				button.setX(fx);
				button.setY(fy);
				button.paint();
				if (stageType!=stageTypeNight&&stageType!=stageTypeTrans
						&&(!isHard||isBossStage(stageType))) {
					// Centred horizontally and placed three quarters of the way up the spare
					// height above the label.
					stageNum.setX(fx + (button.getWidth() - stageNum.getWidth()) / 2);
					stageNum.setY(fy + (button.getHeight() - stageNum.getHeight()) * 3 / 4); 
					stageNum.paint();
				}

				if (stars > 0&&(stageType==stageTypeBoss||stageType==stageTypeRunBoss||!isHard)) {
					// With status 2 and starOffX 1, the stars sit at fy + 0.2 × height − 12 ×
					// zoom; for a height of 100 at zoom 1 that is fy + 8. The side stars are
					// offset from centre by their width minus zoom.
					float status=2;
					starMid.setX(fx + (button.getWidth() - starMid.getWidth()) / 2);
					starMid.setY(fy + button.getHeight()*0.20f
							- ((10+status) * zoom));
					starMid.paint();
					float starOffX=1;
					starLeft.setX(fx+ (button.getWidth() - starLeft.getWidth()) / 2
							- (starLeft.getWidth()/starOffX+1*(starOffX-2) * zoom));
					starLeft.setY(fy + button.getHeight()*0.20f
							- ((10+status) * zoom));
					starLeft.paint();
					starRight.setX(fx+ (button.getWidth() - starRight.getWidth()) / 2
							+ (starRight.getWidth()/starOffX +1*(starOffX-2) * zoom));
					starRight.setY(fy + button.getHeight()*0.20f
							- ((10+status) * zoom));
					starRight.paint();	
				}
				// The lock image follows the button, and it is drawn only when the button's x or y
				// is above zero.
				if (lockImg!=null&&(button.getX()>0||button.getY()>0)) {
					lockImg.setVisible(true);
					lockImg.setX(button.getX()+ (button.getWidth() - lockImg.getWidth()) / 2);
					lockImg.setY(button.getY()+ (button.getHeight() - lockImg.getHeight()) / 2);
					lockImg.paint();
				}
			}else {
				button.setVisible(false);
			}
		}
	}

	/**
	 * Unloads the same two atlases that loadAssetManager added.
	 */
	@Override
	public void release() {
		ResourceManager.unload(SceneData.assetDir
				+ getActorData().getAtals());
		ResourceManager.unload(SceneData.assetDir + numAtlas);
	}

	@Override
	public WorldmapiconData getActorData() {
		return (WorldmapiconData) super.getActorData();
	}

	public void onTouchEvent(MotionEvent event) {
		button.onTouchEvent(event);
	}

	public int getStageId() {
		return stageId;
	}

	boolean open;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public int getStars() {
		return stars;
	}

	/**
	 * Ignored while the icon is closed, so setOpen must be called first for the stars to be
	 * stored.
	 */
	public void setStars(int stars) {
		if (open) {
			this.stars = stars;
		}
	}

	public boolean isHard() {
		return isHard;
	}

	public void setHard(boolean isHard) {
		this.isHard = isHard;
	}



	public TextureAtlas.AtlasRegion getHeadRegion() {
		return headRegion;
	}

	public void setCurrentStage(int currentStage) {
		this.currentStage = currentStage;
	}

	/**
	 * Returns null until initialize has created the button.
	 */
	public CCButton getButton() {
		if (button != null) {
			return button;
		}
		return null;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getStageType() {
		return stageType;
	}

	public void setStageType(int stageType) {
		this.stageType = stageType;
	}

	public int getMaxOpenStage() {
		return maxOpenStage;
	}

	public void setMaxOpenStage(int maxOpenStage) {
		this.maxOpenStage = maxOpenStage;
	}
	int maxOpenStage=0;
	public int getStageBig() {
		return stageBig;
	}

	public void setStageBig(int stageBig) {
		this.stageBig = stageBig;
	}

	public int getStageSmall() {
		return stageSmall;
	}

	public void setStageSmall(int stageSmall) {
		this.stageSmall = stageSmall;
	}
}
