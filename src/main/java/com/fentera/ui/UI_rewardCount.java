/*
 * Reward popup that shows the gem and gold amounts passed to the constructor and plays a particle
 * effect centred on the picture component. Dismissing it returns to UI_DaXuanGuan. Pads load a
 * separate layout, and the confirm button is moved below the panel at start.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_rewardCount extends com.fentera.GameEngine.Module{
	
    public Component ui;
    ParticleEffect effect;
	float effect_x,effect_y;
	int gold, gem;
	public UI_rewardCount(int gold, int gem) {
		this.gold = gold;
		this.gem = gem;
	}
	@Override
	public void loadAssetManager() {
		// Both layouts must share the component names used in initialize.
		if(Config.ispad()){
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_ios_json));
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_json));
		}
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Reward_acc_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("shop_Exchange_titleWord").setVisible(false);
		ui.getComponent("MAXLEVEL_titleWord0").setVisible(false);
		ui.getComponent("settle_ac_titleWord02").setVisible(true);
		ui.getComponent("settle_ac_titleWord02").setVisible(true);
		((CCLabelAtlas)ui.getComponent("settle_ac_wal01")).setNumber(String.valueOf(gem));
		((CCLabelAtlas)ui.getComponent("settle_ac_wal02")).setNumber(String.valueOf(gold));
		// The effect comes from a pool; its centre is computed once and reapplied by run before
		// every update.
		effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Reward_acc_p);
		Component comp = ui.getComponent("settle_ac_picture");
		effect_x = comp.getX() + comp.getWidth()/2;
		effect_y = comp.getY() + comp.getHeight()/2;
		effect.start();
		
		CCPanel panel = (CCPanel)ui.getComponent("shop_Exchange_back5");
		CCButton btn = (CCButton) ui.getComponent("settle_ac_Buttoyes02");
		// Places the button, with its children, half a button height below the panel's bottom
		// edge: panel y 200 and button height 40 give y 140.
		btn.setXYWithChilds(btn.getX(), panel.getY() - btn.getHeight()-btn.getHeight()/2,
				btn.getX(), btn.getY());
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		ParticleUtil.draw(effect);
	}

	@Override
	public void run() {
		effect.setPosition(effect_x, effect_y);
		ParticleUtil.update(effect);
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
		if(event.isUiACTION_UP(ui, "settle_ac_Buttoyes02") 
				|| event.isUiACTION_UP(ui,"shop_Exchange_Button_close")){
			// Clears the overlay, then resets the running module to UI_DaXuanGuan.
			GameManager.forbidModule(null);
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
	}

}
