/*
 * Unlock caution popup that shows exactly one of six images and closes on a touch release. Callers
 * map a type string to a position with getshowIndex and pass that position to the constructor.
 * initialize then shows the image at that position and hides the rest, and onTouchEvent forwards
 * the touch to the components before closing the popup through GameManager.forbidModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_unlockCaution extends com.fentera.GameEngine.Module{
	public static final String TYPE_FARM = "UNLOCK_5";
	public static final String TYPE_SHOP = "UNLOCK_3";
	public static final String TYPE_BAOSHI = "BAOSHI";
	public static final String TYPE_JJC = "UNLOCK_14";
	public static final String TYPE_TIAOZHAN = "UNLOCK_12";
	public static final String TYPE_SELLERS = "SELLERS";
	
	/**
	 * Parallel to uiList: the type string at position i selects the image component named
	 * uiList[i], so both arrays must keep the same order and length.
	 */
	public static final String[] index = {
		UI_unlockCaution.TYPE_JJC ,
		UI_unlockCaution.TYPE_TIAOZHAN, 
		UI_unlockCaution.TYPE_FARM,
		UI_unlockCaution.TYPE_SELLERS, 
		UI_unlockCaution.TYPE_SHOP , 
		UI_unlockCaution.TYPE_BAOSHI};
	
	public static final String[] uiList={
		"unlock_arena1",
		"unlock_challenge1",
		"unlock_farm1",
		"unlock_merchant1",
		"unlock_shop1",
		"unlock_workshop1",};
	/**
	 * Shared static state that outlives the popup; only slot 1 is written here, when the farm
	 * image is shown.
	 */
	public static int[] showMainmenu = new int[4];
	/**
	 * Linear search for type in index. For example TYPE_FARM ("UNLOCK_5") is found at position 2,
	 * which selects "unlock_farm1". An unmatched type falls back to 0, the arena image, and a null
	 * type throws from equals.
	 */
	public static int getshowIndex(String type){
		for(int i = 0;i<uiList.length;i++){	
			if(type.equals(index[i])){
				return i;
			}
		}
		return 0;
	}
	
	Component ui;
	int type;
	/**
	 * type is a position into uiList; a value outside 0..5 leaves every image hidden.
	 */
	public UI_unlockCaution(int type){
		this.type = type;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_unlock_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Walks all six image names so that the one matching type becomes visible and every other
		// one is explicitly hidden.
		for(int i=0;i<uiList.length;++i){
			if(type==i){
				ui.getComponent(uiList[i]).setVisible(true);
				System.out.println("ui_unlockCaution:   i = " + i);
				switch (i) {
				case 0:
					break;
				case 1:
					break;
				case 2:
					// The farm position is the only case with an effect: it sets showMainmenu[1]
					// to 2.
					showMainmenu[1] = 2;
					break;
				case 3:
					break;
				case 4:
					break;
				case 5:
					break;
				default:
					break;
				}
				
			}else{
				ui.getComponent(uiList[i]).setVisible(false);
			}
		}
		return super.initialize();
	}

	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// any touch release closes the caution
		if(event.getAction() == 1){
			GameManager.forbidModule(null);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
	}

}
