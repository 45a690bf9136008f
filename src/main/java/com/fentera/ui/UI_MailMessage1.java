/*
 * Message popup that shows a localised text inside a system-message panel and closes when its
 * button is released. The context string is used as a language key, and its text is laid out in a
 * new left-aligned label inside the panel. The preset label Sysmess1_Label2 is hidden so only the
 * new text shows.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_MailMessage1 extends com.fentera.GameEngine.Module {
	private Component ui;
	private CCPanel  panel ;
	private String context;
	private String Title;
	public UI_MailMessage1(String Title,String context){
		this.context=context;
		this.Title=Title;
	}
	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_System_messagesn1_json));
		ui.loadAllTextureAtlas(false);		
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCLabel lab1 = (CCLabel)ui.getComponent("Sysmess1_Label2");
		lab1.setVisible(false);
		panel=(CCPanel) ui.getComponent("Sysmess1_backbu");
		// context is a key for LangUtil, not the shown text itself.
		String str = LangUtil.getLangString(context);
		// The label is 30 zoomed pixels narrower than the panel and centred across it.
		float w = panel.getWidth()-30*GameConfig.f_zoomx;
		CCLabel label = new CCLabel("label", str, TextBox.LEFT, 0.7f, w, GameConfig.SH, -1);
		label.setUseHiero(false);
		label.setCheckStr(true);
		label.setX(panel.getX() + ( panel.getWidth() - w )/2.0f);
		// The label's y is placed 20 zoomed pixels below the panel's top edge.
		label.setY(panel.getY()+panel.getHeight()-20*GameConfig.f_zoomy);
		panel.add(label);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();		
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "Sysmess1_button01")){
			GameManager.ChangeModule(null);
		}
	}
}
