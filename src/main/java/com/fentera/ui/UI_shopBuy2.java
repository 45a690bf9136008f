/*
 * Confirmation dialog for buying one shop entry, in one of two modes chosen by the constructor: a
 * normal mode driven by a ShopItem, and a quick-buy mode driven by a tbl_shop row index and a gem
 * price. initialize fills the item icon, currency icon, name image, count and price labels, using
 * setGoodAtlas and setNameAtlas to turn a table type and good id into atlas paths read from local
 * tables. Confirming checks the player's balance and sends the purchase requests; in normal mode
 * it also sets the static buySuccess flag, which run reads on a later call to close the dialog.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.ShopBuyItemsReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_shopBuy2
 extends com.fentera.GameEngine.Module
{
  private Component ui;
  /**
   * Table-type codes; the methods below test the same values as bare literals, such as 8 for VEG
   * in setGoodAtlas, and JEWEL is handled only by getImgPath.
   */
  public static final int EQUIP = 4;
  public static final int EQUIP_CHIP = 5;
  public static final int JEWEL = 6;
  public static final int VEG_CHIP = 7;
  public static final int VEG = 8;
  public static final int CONSUME = 9;
  /**
   * Set only by the first constructor and null in quick-buy mode, so every use of it sits behind a
   * check that quickBuy is false.
   */
  ShopItem shopUnit;
  boolean quickBuy;
  int quickBuyVegIndex;
  int quickBuyPrice;
  /**
   * Static, so shared by all instances: the normal-mode OK handler sets it and run clears it after
   * closing the dialog.
   */
  public static boolean buySuccess;
  
  public UI_shopBuy2(ShopItem shopUnit)
  {
    this.shopUnit = shopUnit;
  }
  
  /**
   * Quick-buy mode: vegIndex is a row key in tbl_shop rather than a good id, and price is both
   * displayed and compared against the gem balance.
   */
  public UI_shopBuy2(int vegIndex, boolean quickBuy, int price)
  {
    this.quickBuy = quickBuy;
    this.quickBuyPrice = price;
    this.quickBuyVegIndex = vegIndex;
  }
  
  public void loadAssetManager()
  {
    this.ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Subinterface1_json));
    this.ui.loadAllTextureAtlas(false);
    
    // Each atlas and sound added here is unloaded again in release, so any addition must be
    // mirrored there.
    ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
    
    ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
    ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
    
    ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
    ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
    ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
    ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
  }
  
  public boolean initialize()
  {
    this.ui.init();
    this.ui.addUITouchListener(this);
    
    CCImageView itemImg = (CCImageView)this.ui.getComponent("shopSub1_bitem1");
    CCImageView coinImg = (CCImageView)this.ui.getComponent("shopSub1_bgem");
    CCImageView nameImg = (CCImageView)this.ui.getComponent("shopSub1_itname1");
    CCLabelAtlas numLabel = (CCLabelAtlas)this.ui.getComponent("shopSub1_xxnum1");
    CCLabelAtlas priceLabel = (CCLabelAtlas)this.ui.getComponent("shopSub1_bdi1_Label2");
    if (!this.quickBuy)
    {
      itemImg.setAtlasRegion(setGoodAtlas(this.shopUnit.getTableType(), this.shopUnit.getGoodId()), 1.2F);
      
      coinImg.setAtlasRegion(getBuyTypeAtlasRegion(this.shopUnit.getMoneyType()));
      nameImg.setAtlasRegion(setNameAtlas(this.shopUnit.getTableType(), this.shopUnit.getGoodId()), 1.0F);
      // Type 8 entries show a count of 1 and the unit price; other types show getNum and a total
      // of price times count, e.g. price 20 with num 3 shows 60.
      if (this.shopUnit.tableType == 8) {
        numLabel.setNumber(String.valueOf("1"));
      } else {
        numLabel.setNumber(String.valueOf(this.shopUnit.getNum()));
      }
      String Num = new StringBuilder(String.valueOf(this.shopUnit.getPrice() * this.shopUnit.getNum())).toString();
      if (this.shopUnit.tableType == 8) {
        Num = new StringBuilder(String.valueOf(this.shopUnit.getPrice())).toString();
      }
      priceLabel.setNumber(Num, 1);
    }
    else
    {
      // The shop field holds good id, table type and count separated by '*', so a value shaped
      // like 12*7*5 gives goodId 12, type 7 and count 5; a value with fewer than three parts
      // throws here.
      String message = Data_Load.readValueString("data/localData/tbl_shop", new StringBuilder(String.valueOf(this.quickBuyVegIndex)).toString(), "shop");
      String[] temp = message.split("\\*");
      int goodId = Integer.valueOf(temp[0]).intValue();
      int type = Integer.valueOf(temp[1]).intValue();
      String num = temp[2];
      itemImg.setAtlasRegion(setGoodAtlas(type, goodId), 1.2F);
      // In this mode the currency icon is fixed to type 1 instead of coming from the row.
      coinImg.setAtlasRegion(getBuyTypeAtlasRegion(1));
      nameImg.setAtlasRegion(setNameAtlas(type, goodId), 1.0F);
      numLabel.setNumber(num);
      priceLabel.setNumber(String.valueOf(this.quickBuyPrice), 1);
    }
    return false;
  }
  
  /**
   * Returns null for any type other than diamond or gold.
   */
  public TextureAtlas.AtlasRegion getBuyTypeAtlasRegion(int type)
  {
    TextureAtlas.AtlasRegion region = null;
    if (type == ShopItem.type_dia) {
      region = ResourceManager.getAtlasRegion(CocoUIDef.MainInterface_3_ui_main_gem_png);
    } else if (type == ShopItem.type_gold) {
      region = ResourceManager.getAtlasRegion(CocoUIDef.MainInterface_3_ui_main_gold_png);
    }
    return region;
  }
  
  /**
   * Builds an icon path as folder plus a table field plus .png, with a _1 suffix on the row key
   * for type 8. For example, tableType 7 with goodId 3 reads field meta of row 3 in
   * tbl_vegetable_material and looks up texture/equipment/<meta>.png, while tableType 8 with
   * goodId 3 reads VegHead of row 3_1 in tbl_vegetable_evolution under otherImage/head/.
   */
  public TextureAtlas.AtlasRegion setGoodAtlas(int tableType, int goodId)
  {
    String tblStr = null;
    String pathStr = null;
    String fieldStr = null;
    if (tableType == 8)
    {
      tblStr = "tbl_vegetable_evolution";
      pathStr = "otherImage/head/";
      fieldStr = "VegHead";
    }
    else if (tableType == 7)
    {
      tblStr = "tbl_vegetable_material";
      pathStr = "texture/equipment/";
      fieldStr = "meta";
    }
    else if (tableType == 4)
    {
      tblStr = "tbl_equip";
      pathStr = "texture/equipment/";
      fieldStr = "meta";
    }
    else if (tableType == 5)
    {
      tblStr = "tbl_equip_material";
      pathStr = "texture/equipment/";
      fieldStr = "meta";
    }
    else if (tableType == 9)
    {
      tblStr = "tbl_consume";
      pathStr = "texture/equipment/";
      fieldStr = "meta";
    }
    String s_Id = tableType == 8 ? new StringBuilder(String.valueOf(goodId)).append("_1").toString() : new StringBuilder(String.valueOf(goodId)).toString();
    String tempPath = Data_Load.readValueString("data/localData/" + tblStr, s_Id, fieldStr);
    

    String path = new StringBuilder(String.valueOf(pathStr)).append(tempPath).append(".png").toString();
    TextureAtlas.AtlasRegion itemAtlasRegion = ResourceManager.getAtlasRegion(path);
    return itemAtlasRegion;
  }
  
  /**
   * Builds the name image path from a folder per table type and a name. In quick-buy mode the name
   * is read from row goodId_1 of the type's table; in normal mode the ShopItem's namePath is used
   * as is and no table is read.
   */
  public TextureAtlas.AtlasRegion setNameAtlas(int tableType, int goodId)
  {
    String tblStr = null;
    String pathStr = null;
    String field_name = null;
    if (tableType == 8)
    {
      tblStr = "tbl_vegetable_advanced";
      pathStr = "otherImage/card_veg_name/";
      field_name = "cardmeta";
    }
    else if (tableType == 7)
    {
      tblStr = "tbl_vegetable_material";
      pathStr = "otherImage/tbl_vegetable_material/";
      field_name = "name";
    }
    else if (tableType == 4)
    {
      pathStr = "otherImage/tbl_equip/";
    }
    else if (tableType == 5)
    {
      pathStr = "otherImage/tbl_equip_material/";
    }
    else if (tableType == 9)
    {
      tblStr = "tbl_consume";
      pathStr = "otherImage/tbl_consume/";
      field_name = "name";
    }
    String namefieldString = null;
    if (this.quickBuy) {
      namefieldString = Data_Load.readValueString("data/localData/" + tblStr, new StringBuilder(String.valueOf(goodId)).append("_1").toString(), field_name);
    } else {
      namefieldString = this.shopUnit.namePath;
    }
    String path1 = new StringBuilder(String.valueOf(pathStr)).append(namefieldString).append(".png").toString();
    TextureAtlas.AtlasRegion itemAtlasRegion = ResourceManager.getAtlasRegion(path1);
    return itemAtlasRegion;
  }
  
  /**
   * Maps a table type to an image folder, giving null for types not listed; unlike setGoodAtlas,
   * type 8 maps to texture/role/ here.
   */
  public static String getImgPath(int type)
  {
    String path = null;
    switch (type)
    {
    case 6: 
      path = "texture/jewel/";
      break;
    case 8: 
      path = "texture/role/";
      break;
    case 4: 
      path = "otherImage/tbl_equip/";
      break;
    case 5: 
      path = "otherImage/tbl_equip_material/";
      break;
    case 7: 
      path = "otherImage/tbl_vegetable_material/";
      break;
    case 9: 
      path = "otherImage/tbl_consume/";
    }
    return path;
  }
  
  public TextureAtlas.AtlasRegion setCoinTypeAtlas(int moneyType)
  {
    return null;
  }
  
  public void paint()
  {
    this.ui.paint();
  }
  
  public void run()
  {
    // Closing is done here, on a run call after the OK click, and the flag is reset so that a
    // later dialog does not close as soon as it runs.
    if (buySuccess)
    {
      GameManager.ChangeModule(null);
      buySuccess = false;
    }
  }
  
  public void release()
  {
    ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
    ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
    this.ui.unLoadAllTextureAtlas();
    
    ResourceManager.unload(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
    
    ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
    ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
    ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
    ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
  }
  
  public boolean onKeyUp(int keyCode, SocoKeyEvent keyevent)
  {
    return false;
  }
  
  public void onTouchEvent(MotionEvent event)
  {
    this.ui.onTouchEvent(event);
  }
  
  public void onUITouchEvent(Component component, MotionEvent event)
  {
    if (event.isUiACTION_UP(component, UIStr.json_shopBuy_back))
    {
      AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
      GameManager.ChangeModule(null);
    }
    else if (event.isUiACTION_UP(component, UIStr.json_shopBuy_ok))
    {
      AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
      if (this.quickBuy)
      {
        // Quick buy sends only ShopBuyItemsReq; this branch does not set buySuccess or close the
        // dialog itself.
        if (GameNetData.getMySelf().getGem() >= this.quickBuyPrice)
        {
          String message = Data_Load.readValueString("data/localData/tbl_shop", new StringBuilder(String.valueOf(this.quickBuyVegIndex)).toString(), "shop");
          String[] temp = message.split("\\*");
          int goodId = Integer.parseInt(temp[0]);
          ShopBuyItemsReq.request(Netsender.getSocket(), this.quickBuyVegIndex, true);
          int index = goodId;
          // maps a good id to the id used for diamond consumption statistics
          int[][] vegIndexIntegralCFID = { { 2, 13 }, { 5, 14 }, { 7, 15 }, { 8, 16 }, { 9, 17 }, { 10, 18 }, { 11, 19 }, { 12, 20 },
              { 13, 21 }, { 14, 22 }, { 15, 23 }, { 16, 24 } };
          // Ids found in the first column are replaced by the second, e.g. good id 5 becomes 14;
          // ids not listed pass to the statistics call unchanged.
          for (int i = 0; i < vegIndexIntegralCFID.length; i++) {
            if (vegIndexIntegralCFID[i][0] == index)
            {
              index = vegIndexIntegralCFID[i][1];
              break;
            }
          }
          CollectData.zuanshixiaohaoCollectData(index);
          CollectData.youxigongnengCollectData(8);
        }
        else
        {
          GameManager.ChangeModule(null);
          GameManager.forbidModule(new UI_LACKGOLDGEM(1));
        }
      }
      else
      {
        // A money type that is neither diamond nor gold matches no branch, so the click only plays
        // the sound.
        int buyType = this.shopUnit.getMoneyType();
        if (buyType == ShopItem.type_dia)
        {
          if (GameNetData.getMySelf().getGem() < this.shopUnit.getPrice())
          {
            GameManager.forbidModule(new UI_Message(-5, "@Client@system_005"));
          }
          else
          {
            // The buy request goes over the socket and the diamond spend over HTTP; then both
            // success flags, the shopStatus slot and a local save record the purchase.
            JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getbuyRequst(this.shopUnit.goodStr), true);
            JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getuse_diamondRequst(String.valueOf(this.shopUnit.price)), true);
            buySuccess = true;
            UI_shop_new.buySuccess = true;
            // shopStatus is indexed by id minus one, so ShopItem id 1 marks slot 0.
            GameNetData.shopStatus[(this.shopUnit.id - 1)] = true;
            GameNetData.getInstance().save();
          }
        }
        else if (buyType == ShopItem.type_gold) {
          if (GameNetData.getMySelf().getGold() < this.shopUnit.getPrice())
          {
            GameManager.forbidModule(new UI_Message(-5, "@Client@Code_GOLDUNENOUGH"));
          }
          else
          {
            JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getbuyRequst(this.shopUnit.goodStr), true);
            // The gold change is sent as the negated price, e.g. price 500 sends -500.
            JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddGoldRequst(String.valueOf(-this.shopUnit.price)), true);
            buySuccess = true;
            UI_shop_new.buySuccess = true;
            GameNetData.shopStatus[(this.shopUnit.id - 1)] = true;
            GameNetData.getInstance().save();
          }
        }
      }
    }
  }
}
