/*
 * Shows a compose dialog for a bag item of type 6 or type 5, with the source and target icons, the
 * owned and needed counts, and the gold price. The compose button is enabled only when enough
 * pieces are owned. initialize reads the table rows through Data_Load, keyed by the item id.
 * Compose sends a socket request when gold covers the price and opens the gold screen otherwise.
 * release unloads the two atlases that loadAssetManager added.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.EquipCompseReq;
import com.renvatec.request.JewelCompseReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Props extends com.fentera.GameEngine.Module
{
	private Component ui;
	private BagUnit bagUnit;
	
	/**
	 * For type 6 this is the jewel row's nextId; for type 5 it is the material's equipId, looked
	 * up in tbl_equip.
	 */
	private int mubiaoID;// 合成目标的ID
	int useCount;// 拥有的碎片数量
	int needCount;// 合成所需碎片数量
	/**
	 * Gold cost of composing; set to 0 for type 6.
	 */
	int price;
	
	public UI_Props(BagUnit bagUnit)
	{
		this.bagUnit = bagUnit;
	}

	@Override
	public void loadAssetManager()
	{
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		// Pads load a separate layout file.
		if(Config.ispad())
		{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Props_synthesis_ios_json));
		}
		else
		{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Props_synthesis_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		// For a type other than 5 or 6 the paths stay empty and Name1 stays null.
		String path = "";
		String path1 = "";
		String Name1 = null;
		if(bagUnit.getType() == 6)
		{
			// Jewel branch: the needed count comes from the source row's composeNum.
			String meta = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(bagUnit.getId()), "meta");
			path = "texture/jewel/"+meta+".png";

			mubiaoID = Data_Load.readValueInt("data/localData/tbl_jewel", String.valueOf(bagUnit.getId()), "nextId");
			String meta1 = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(mubiaoID), "meta");
			path1 = "texture/jewel/"+meta1+".png";
			Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(mubiaoID), "name");
			
			useCount = UI_Package.getItemUseCount(6, bagUnit.getId());
			needCount = Data_Load.readValueInt("data/localData/tbl_jewel", String.valueOf(bagUnit.getId()), "composeNum");
			price = 0;
			Name1 = "tbl_jewel";
			// The name region key is LangUtil.Client followed by the jewel's name.
			Name1 = LangUtil.Client + Data_Load.readValueString("data/localData/"+Name1, bagUnit.getId()+"", "name");
		}
		else if(bagUnit.getType() == 5)
		{
			// Material branch: the needed count and the price come from the target equip row.
			String meta = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(bagUnit.getId()), "meta");
			path = "texture/equipment/"+meta+".png";
			
			mubiaoID = Data_Load.readValueInt("data/localData/tbl_equip_material", String.valueOf(bagUnit.getId()), "equipId");
			String meta1 = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "meta");
			path1 = "texture/equipment/"+meta1+".png";
			Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "name");
			
			useCount = UI_Package.getItemUseCount(5, bagUnit.getId());
			String needCompose = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "composeNeedMaterialId");
			int[] materialIds = BagUnit.getComposeNeedMaterialId(needCompose);
			// Element 1 of the parsed composeNeedMaterialId is used as the needed count.
			needCount = materialIds[1];
			price = Data_Load.readValueInt("data/localData/tbl_equip", String.valueOf(mubiaoID), "composePrice");
			Name1 = "tbl_equip_material";
			// The name image path is built from the material's name under
			// otherImage/tbl_equip_material.
			Name1 = "otherImage/"+Name1+"/"+Data_Load.readValueString("data/localData/"+Name1, bagUnit.getId()+"", "name")+".png";
		}
		CCImageView imgIcon1 = (CCImageView) ui.getComponent("Propssyn_db01_0");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon1.setAtlasRegion(atlasRegion);
		
		CCImageView imgIcon2 = (CCImageView) ui.getComponent("Propssyn_db02_0");
		atlasRegion = ResourceManager.getAtlasRegion(path1);
		imgIcon2.setAtlasRegion(atlasRegion);
		
		CCLabelAtlas num1 = (CCLabelAtlas) ui.getComponent("Peopssyn_hfnum01");
		CCLabelAtlas num2 = (CCLabelAtlas) ui.getComponent("Peopssyn_hfnum02");
		num1.setNumber(String.valueOf(useCount),2);
		num2.setNumber(String.valueOf(String.valueOf(needCount)));
		
		CCLabelAtlas priceNum  =  (CCLabelAtlas) ui.getComponent("Propssyn_AL1_0");
		priceNum.setNumber(String.valueOf(price), 1);

		CCButton btn_canMix = (CCButton) ui.getComponent("Propssyn_Buttom1_0");
		CCButton btn_noCanMix = (CCButton) ui.getComponent("Propssyn_Buttom2");
		// E.g. owning 3 of 5 needed shows the disabled button; only Propssyn_Buttom1_0 is handled
		// in onUITouchEvent.
		if(useCount >= needCount)
		{
			btn_canMix.setVisible(true);
			btn_noCanMix.setVisible(false);
		}
		else
		{
			btn_canMix.setVisible(false);
			btn_noCanMix.setVisible(true);
		}
		
		CCImageView imgName2 = (CCImageView) ui.getComponent("Peopssyn_hech1");
		TextureAtlas.AtlasRegion atlasRegion1 = ResourceManager.getAtlasRegion(Name1);
		imgName2.setAtlasRegion(atlasRegion1,1.0F);
		return false;
	}

	@Override
	public void paint()
	{
		ui.paint();
	}

	@Override
	public void run()
	{
		UI_MainMenu.updateBottomMenu(this);
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		// The bottom menu gets first chance at each touch, and this method returns early if it
		// took it.
		if(UI_MainMenu.onTouchBottom(ui,event)) return;

		if (event.isUiACTION_UP(ui, "Propssyn_Buttom1_0"))// 合成
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// With a price of 0, a type 6 compose passes this check whenever gold is at least 0.
			if (GameNetData.getMySelf().getGold() >= price)
			{
				if (bagUnit.getType() == 6)
				{
					JewelCompseReq.request(Netsender.getSocket(),
							(byte) bagUnit.getId(), true);
				}
				else if(bagUnit.getType() == 5)
				{
					// isGoBack is set before the equip request, which sends the target id and a
					// second byte of 1.
					GameNetData.isGoBack = true;
					EquipCompseReq.request(Netsender.getSocket(), (byte)mubiaoID, (byte)1, true);
				}
				
				
			} else
			{
				GameManager.forbidModule(new UI_ChangeGold(-1));
			}
		} else if (event.isUiACTION_UP(ui, "Propssyn_close_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Closing calls ChangeModule with null.
			GameManager.ChangeModule(null);
		}
	}
	
}
