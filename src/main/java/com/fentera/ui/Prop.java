/*
 * Draws one item icon with a count badge in a scrolling strip, fading and shrinking it the farther
 * it is from the screen's horizontal centre. The item entry is a string array set through
 * setProps, with the item id at index 0 and the count at index 1. It must be set before
 * initialize, which builds the button, badge background and count label from it. paint then
 * positions and draws the three parts each frame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;

/**
 * 道具和其数量
 *
 */
public class Prop {
	public static final String numBackgroundStr = "propNumBack";// 数量背景
	public static final String propButtonStr = "propButton";// propIcon
	public static final String numPropStr = "propNum";// num
	int id;
	float width;
	float height;
	
	String props[];
	
	TextureAtlas.AtlasRegion propAtlasRegion;// 道具icon
	TextureAtlas.AtlasRegion numBackAtlasRegion;// 数量背景图片
	TextureAtlas.AtlasRegion numberAtlasRegion;
	CCLabelAtlas numProp;
	CCButton propButton;
	CCImageView numBckgroundCcImageView;

	public void initialize(com.fentera.GameEngine.Module module, int id){
		this.id = id;
		propAtlasRegion = Prop.getPropAtlasRegion(props);
		propButton = new CCButton(propButtonStr+id, propAtlasRegion);
		numBckgroundCcImageView = new CCImageView(numBackgroundStr+id, numBackAtlasRegion);
		// getPropNum re-formats the count, so "007" becomes "7", and a non-numeric count throws
		// NumberFormatException.
		numProp = new CCLabelAtlas(numPropStr+id, getPropNum(props),numberAtlasRegion, 1, 10);
		propButton.addUITouchListener(module);
		width = propButton.getWidth();
		height = propButton.getHeight();
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public void paint(float worldX , float worldY){
		// Does nothing until initialize has created the button.
		if(propButton!=null){
			//数量背景，数量，道具移动缩放渐变效果开始
			int i = Math.abs(GameConfig.SW/2- ((int)worldX));
			if (i>400) {
				i = 400;
				
			}
			propButton.setAlpha(1-i*0.002f);
			numBckgroundCcImageView.setAlpha(1-i*0.002f);
			numProp.setAlpha(1-i*0.002f);
			propButton.setScaleX(1-i*0.002f);
			propButton.setScaleY(1-i*0.002f);
			propButton.setWorldXY(worldX-getWidth()/2*(1-i*0.002f), worldY);
			//数量背景，数量，道具移动缩放渐变效果结束
			numBckgroundCcImageView.setScaleX(1-i*0.002f);
			numBckgroundCcImageView.setScaleY(1-i*0.002f);
			// The badge sits 150 zoomed units right of the icon's left edge, scaled by the same
			// factor.
			numBckgroundCcImageView.setWorldXY(worldX-getWidth()/2*(1-i*0.002f)+150*GameConfig.f_zoom*(1-i*0.002f), worldY);
			numProp.setScaleX(1-i*0.002f);
			numProp.setScaleY(1-i*0.002f);
			int number = Integer.valueOf(numProp.getNumber()).intValue();
			// A one-digit count is moved a further 8 zoomed units right so it stays centred on the
			// badge.
			if (number<10) {
				numProp.setWorldXY(worldX-getWidth()/2*(1-i*0.002f)+(155*GameConfig.f_zoom+8*GameConfig.f_zoom)*(1-i*0.002f), worldY+10*GameConfig.f_zoom*(1-i*0.002f));
			}else {
				numProp.setWorldXY(worldX-getWidth()/2*(1-i*0.002f)+155*GameConfig.f_zoom*(1-i*0.002f), worldY+10*GameConfig.f_zoom*(1-i*0.002f));
			}
			
			propButton.paint();
			numBckgroundCcImageView.paint();
			numProp.paint();
		}
	}
	
	public CCLabelAtlas getNumProp() {
		return numProp;
	}

	/**
	 * 返回道具数量
	 * @param props
	 * @return
	 */
	public static String getPropNum(String[] props) {
		int temp = Integer.valueOf(props[1]);
		return String.valueOf(temp) ;
	}
	
	public static TextureAtlas.AtlasRegion getPropAtlasRegion(String[] props) {
		TextureAtlas.AtlasRegion propAtlasRegion = null;
		
		int temp = Integer.valueOf(props[0]);
		
		return propAtlasRegion;
	}
	
	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String[] getProps() {
		return props;
	}

	public void setProps(String[] props) {
		this.props = props;
	}
}
