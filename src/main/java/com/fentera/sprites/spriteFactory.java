/*
 * Builds the game's Vegetable and Monster sprites and loads or unloads the sounds and effect
 * assets each sprite ID needs. Vegetables come from a Card: a null card becomes the bullet sprite
 * 999, whose stats depend on the defence level, while any other card reads its actor data, level
 * and equipment bonus. Monsters come from either a MonsterActor or a raw ID, and in adventure type
 * 3 they also get a "_dark" spine. Each builder calls init first, then sets level and spine, then
 * calls setState last. LoadSound and unLoadSound share one ID-to-sound table that has to stay
 * identical in both.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

/**
 * create vegtable and monsters
 * 
 */
public class spriteFactory {

	/**
	 * creat new vegtable
	 * 
	 * @param chosedCard
	 *            the card which is chosed
	 * @param x
	 *            start position x
	 * @param y
	 *            start position y
	 * @param shapeID
	 *            the state of the role
	 * @return a vegtable
	 */
	public static Vegetable creatVegetable(Card chosedCard, float x, float y,
			int shapeID) {

		// Delegates with bullet=false, so IDs 61–64 created through this overload get their normal
		// spine from data, not the bullet animation.
		return creatVegetable(chosedCard, x, y, shapeID, false);
	}
	

	/**
	 * 
	 * @param bullet 	 是否是子弹人参 默认false， 创建子弹人参为true
	 */
	public static Vegetable creatVegetable(Card chosedCard, float x, float y,
			int shapeID, boolean bullet) {
			// A null card is the only input that maps to 999, but a card whose getSpriteID returns
			// 999 also takes the bullet branch.
			int VegetableID;
		if(chosedCard==null){
			VegetableID = 999;
		}else{
			VegetableID = chosedCard.getSpriteID();
		}

		// The card is stored even when it is null, so copyVegetable later rebuilds a bullet from a
		// bullet.
		Vegetable _Vegetable = new Vegetable(VegetableID);
		_Vegetable.setCard(chosedCard);

		
		// The bullet's stats depend only on the current defence level; for example, level 3 gives
		// attack 40, move speed 1.5 and the Bullet3 spine. Any level outside 1–4 leaves bulletData
		// null and keeps the Bullet1 spine name.
		if (VegetableID == 999) {//子弹数据
			
			String spineName= SpineDef.spine_NPC_Bullet1_json;//spine名字
			PlayerData bulletData = null;
			
			switch (GameFight.getInstance().gameDefence.gamefenceLv) {
			case 1:
				spineName= SpineDef.spine_NPC_Bullet1_json;
				bulletData = new PlayerData();
				bulletData.setAttack(15);
				bulletData.setMoveSpeed(1.5f);
				break;
			case 2:
				spineName= SpineDef.spine_NPC_Bullet2_json;
				bulletData = new PlayerData();
				bulletData.setAttack(25);
				bulletData.setMoveSpeed(1.5f);
				break;
			case 3:
				spineName= SpineDef.spine_NPC_Bullet3_json;
				bulletData = new PlayerData();
				bulletData.setAttack(40);
				bulletData.setMoveSpeed(1.5f);
				break;
			case 4:
				spineName= SpineDef.spine_NPC_Bullet4_json;
				bulletData = new PlayerData();
				bulletData.setAttack(60);
				bulletData.setMoveSpeed(1.5f);
				break;
			default:
				break;
			}
			// The bullet always gets level 1, whatever card or defence level is involved.
			_Vegetable.setLevel(1);
			_Vegetable.init(bulletData, x, y, spriteUnit.VEGTABLE, shapeID);
			// Halves the size that init set, so a bullet is drawn at half scale; a size of 80
			// after init becomes 40.
			_Vegetable.setSize(_Vegetable.getSize()*0.5f);

			// The spine is built from the chosen name with no second init argument and is attached
			// before setState, matching the order used for ordinary vegetables below.
			SpineUtil spine = new SpineUtil();
			spine.init(spineName, null);
			_Vegetable.spine = spine;
			_Vegetable.setState(shapeID);
			
		} else {
			
			// Looks up actor data with category 7 and the sprite ID and casts it to PlayerData. If
			// the lookup returns null, the equipment step and the spine-name step below are
			// skipped, but init still receives null.
			PlayerData data = (PlayerData)SceneData.getActorData(7, VegetableID);	

			// Copies the card's equipment attack into the shared actor data object before init
			// reads it.
			if(data != null && chosedCard!=null){
				data.setEquipAtk(chosedCard.getEquipAtk());
			}
			
			// Card cannot be null anywhere in this branch, because a null card always sets the ID
			// to 999, so the getLevel and getProperty calls below don't need a null check.
			_Vegetable.init(data, x, y, spriteUnit.VEGTABLE, shapeID);

			_Vegetable.setLevel(chosedCard.getLevel());

			// The second spine init argument is non-null only for the ginseng bullet, which passes
			// "bullet".
			SpineUtil spine = new SpineUtil();
			// 有子弹的蔬菜特殊对待
			if ((VegetableID == 61 || VegetableID == 62 || VegetableID == 63 || VegetableID == 64)
					&& bullet) {
				// Only IDs 61–64 react to the bullet flag. For any other ID with bullet=true the
				// flag is ignored, and isbullet keeps whatever value the Vegetable had.
				spine.init(SpineDef.spine_BT_NPC_RenShen_json, "bullet");
				_Vegetable.isbullet = bullet;
			} else {
				// When there is no data or no spine name, the SpineUtil is never initialised but
				// is still assigned to the vegetable.
				if(data != null && data.getSpineName()!=null){
					spine.init(data.getSpineName(), null);	
				}
			}

			_Vegetable.spine = spine;
			_Vegetable.setState(shapeID);
			
			// 记录装备带来的攻击加成
			if (VegetableID == 89	|| VegetableID == 90 || VegetableID == 91 || VegetableID == 92) {
				int add_atk = chosedCard.getProperty()[0] - chosedCard.getPropertyWithOutEquip()[0];
				_Vegetable.ziShuJinbi = add_atk;
			}
		}

		return _Vegetable;
	}

	/**
	 * creat a new monster
	 * 
	 * @param monsterActor
	 *            the monster actor
	 * @param state
	 *            the status of the monster
	 * @return a monster
	 */
	public static Monster creatMonster(MonsterActor monsterActor,
			int state) {
		// Builds the monster from the actor's own data object rather than a fresh table lookup, so
		// level and spine name come from that actor.
		Monster _Monster = new Monster(monsterActor.getActorData().getId());
		// Scales the scene coordinates into screen space; with f_zoomx 1.5, an actor x of 100
		// becomes 150. The raw-ID overload below does no scaling.
		_Monster.init(monsterActor.getActorData(), monsterActor.getX() * GameConfig.f_zoomx, monsterActor.getY()
				* GameConfig.f_zoomy, spriteUnit.MONSTER, state);

		_Monster.setLevel(monsterActor.getActorData().getLevel());
		SpineUtil spine = new SpineUtil();
		// The cast assumes the actor data is a MonsterData; any other data type throws a
		// ClassCastException here.
		spine.init(((MonsterData)_Monster.getData()).getSpineName(), null);

		_Monster.setSpine( spine);

		// Adventure type 3 also loads a dark variant. String.replace rewrites every ".json" in the
		// name, so "mob/cat.json" becomes "mob/cat_dark.json".
		if(GameFight.getInstance().getAdventure_type() == 3){
			SpineUtil nightspine = new SpineUtil();
			String nightspineStr=((MonsterData)_Monster.getData()).getSpineName().replace(".json", "_dark.json");
			nightspine.init(nightspineStr, null);
			_Monster.setNightspine(nightspine);
		}
		
		// The state is applied last, after the day spine and any night spine are attached.
		_Monster.setState(state);

		return _Monster;
	}

	/**
	 * creat a monster
	 * 
	 * @param monsterID
	 * @param px
	 *            start position x
	 * @param py
	 *            start position y
	 * @param state
	 *            the state of the role
	 * @return monster
	 */
	public static Monster creatMonster(int monsterID, float px, float py,
			int state) {
		// Reads monster data by ID using category 5. The px and py values are used as given,
		// without the zoom scaling applied in the actor-based overload.
		Monster _Monster = new Monster(monsterID);
		_Monster.init(SceneData.getActorData(5,monsterID), px, py,
				spriteUnit.MONSTER, state);

		// The level comes from the looked-up data itself, because there is no actor here to supply
		// one.
		_Monster.setLevel(_Monster.getData().getLevel());

		SpineUtil spine = new SpineUtil();
		spine.init(((MonsterData)_Monster.getData()).getSpineName(), null);

		_Monster.setSpine(spine);
		// This uses the same dark-spine rule as the actor-based overload, so both paths load
		// identical night spines for the same data.
		if(GameFight.getInstance().getAdventure_type() == 3){
			SpineUtil nightspine = new SpineUtil();
			String nightspineStr=((MonsterData)_Monster.getData()).getSpineName().replace(".json", "_dark.json");
			nightspine.init(nightspineStr, null);
			_Monster.setNightspine(nightspine);
		}
		// The state argument is passed to init, but the final setState uses the fixed value 5.
		_Monster.setState(5);

		return _Monster;
	}

	/**
	 * Builds a fresh non-bullet vegetable from the source's card in state 5, then copies the
	 * source's fields onto it. A source holding a null card therefore produces a new bullet at the
	 * current defence level before the copy.
	 */
	public static Vegetable copyVegetable(Vegetable chosedVegetable, int x, int y) {
		
		Vegetable veg =creatVegetable(chosedVegetable.getCard(), x, y, 5, false);
		veg.copy(chosedVegetable);
		return veg;
	}
	
	/**
	 * Registers with ResourceManager the sounds for a vegetable or monster ID, chosen by isVege.
	 * Vegetable IDs come in blocks of four that share one sound family. IDs 65–72 and anything
	 * past 92 load nothing, as do unlisted monster IDs.
	 */
	public static void LoadSound(int vegeID,boolean isVege){
		
		// For example, vegetable ID 22 falls in the 21–24 block and adds both mushroom sounds.
		if(isVege){//植物
			
			switch (vegeID) {
			case 1:
			case 2:
			case 3:
			case 4:
				ResourceManager.addSound(AudioDef.Sound_V_tomatoS1_ogg);
				break;
			case 5:
			case 6:
			case 7:
			case 8:
				ResourceManager.addSound(AudioDef.Sound_V_cauliflowerS1_ogg);
				break;
			case 9:
			case 10:
			case 11:
			case 12:
				ResourceManager.addSound(AudioDef.Sound_V_pepperS1_ogg);
				
				break;
			case 13:
			case 14:
			case 15:
			case 16:
			
				ResourceManager.addSound(AudioDef.Sound_V_lotusS1_ogg);
				break;
			case 17:
			case 18:
			case 19:
			case 20:
				ResourceManager.addSound(AudioDef.Sound_V_radishS1_ogg);
				break;
			case 21:
			case 22:
			case 23:
			case 24:
				
				ResourceManager.addSound(AudioDef.Sound_V_mushroomS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_mushroomS3_ogg);
				break;
			case 25:
			case 26:
			case 27:
			case 28:
			
				ResourceManager.addSound(AudioDef.Sound_V_pumpkinS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_pumpkinS2_ogg);
				break;
			case 29:
			case 30:
			case 31:
			case 32:
				
				ResourceManager.addSound(AudioDef.Sound_V_eggplantS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_eggplantS2_ogg);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
				ResourceManager.addSound(AudioDef.Sound_V_bambooS1_ogg);
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				ResourceManager.addSound(AudioDef.Sound_V_potatoS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_potatoS1_ogg);
				break;
			case 41:
			case 42:
			case 43:
			case 44:
				ResourceManager.addSound(AudioDef.Sound_V_peaS1_ogg);
				break;
			case 45:
			case 46:
			case 47:
			case 48:
				ResourceManager.addSound(AudioDef.Sound_V_onionS1_ogg);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				ResourceManager.addSound(AudioDef.Sound_V_waxS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_waxS2_ogg);
				break;
			case 53:
			case 54:
			case 55:
			case 56:
				ResourceManager.addSound(AudioDef.Sound_V_flaS1_ogg);
				break;
			case 57:
			case 58:
			case 59:
			case 60:
				ResourceManager.addSound(AudioDef.Sound_V_greenS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_greenS2_ogg);
				break;
			case 61:
			case 62:
			case 63:
			case 64:

				ResourceManager.addSound(AudioDef.Sound_V_ginsengS1_ogg);
				
				break;
			case 73:
			case 74:
			case 75:
			case 76:
				ResourceManager.addSound(AudioDef.Sound_V_chestnutS1_ogg);
				break;
			case 77:
			case 78:
			case 79:
			case 80:
				ResourceManager.addSound(AudioDef.Sound_V_spinachS1_ogg);
				break;
			case 81:
			case 82:
			case 83:
			case 84:
				ResourceManager.addSound(AudioDef.Sound_V_redbeanS1_ogg);
				break;
			case 85:
			case 86:
			case 87:
			case 88:
				ResourceManager.addSound(AudioDef.Sound_V_leekS1_ogg);
				break;
			case 89:
			case 90:
			case 91:
			case 92:
				ResourceManager.addSound(AudioDef.Sound_V_purpleS1_ogg);
				break;

			default:
				break;
			}
			
			
		}else {
			// Monster IDs are grouped by hand rather than in blocks; for example, ID 29 shares the
			// cat set with 1, 2, 3, 6, 17 and 35.
			switch (vegeID) {
			case 1:
			case 2:
			case 3:
			case 6:
			case 17:
			case 29:
			case 35:
				ResourceManager.addSound(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS5_ogg);
				break;
			// IDs 4 and 26 register three families (tractor, cat and monkey), so they overlap with
			// the cat-only and monkey-only cases.
			case 4:
			case 26:
				ResourceManager.addSound(AudioDef.Sound_M_tractorS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS4_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS5_ogg);
				
				ResourceManager.addSound(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS5_ogg);
				
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 5:
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 7:
			case 8:
				ResourceManager.addSound(AudioDef.Sound_M_insectS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_insectS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_insectS3_ogg);
				break;
			case 11:
			case 12:
			case 19:
			case 27:
				ResourceManager.addSound(AudioDef.Sound_M_wolfS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_wolfS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_wolfS3_ogg);
				break;
			case 13:
			case 18:
			case 28:
				ResourceManager.addSound(AudioDef.Sound_M_chickenS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_chickenS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_chickenS3_ogg);
				break;
			case 15:
				ResourceManager.addSound(AudioDef.Sound_M_rabbitS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_rabbitS2_ogg);
				break;
			case 16:
				ResourceManager.addSound(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS3_ogg);
				break;
			
			// ID 31 is the only monster case that uses a non-prefixed sound constant.
			case 31:
				ResourceManager.addSound(AudioDef.Sound_balloon_ogg);
				break;	
			default:
				break;
			}
		}
	}
	/**
	 * Queues effect assets by numeric effect ID through Effect.loadAssetManager for a vegetable or
	 * monster ID. Many IDs, including all ginseng IDs 61–64, load no effects.
	 */
	public static void LoadEffect(int vegeID,boolean isVege){
		if(isVege){//植物
			
			switch (vegeID) {
			// Cases 5–8 have no break, so they fall through into the 57–60 case and load effects
			// 53 and 100 as well.
			case 5:
			case 6:
			case 7:
			case 8:
				
			case 57:	//青葱
			case 58:
			case 59:
			case 60:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(100);
				break;
				
			case 9:	//辣椒
			case 10:	
			case 11:
			case 12:
				// The pepper IDs are the only case that loads this run of three consecutive
				// effects.
				Effect.loadAssetManager(20);
				Effect.loadAssetManager(21);
				Effect.loadAssetManager(22);
				break;
				
			case 25:	//南瓜
			case 26:
			case 27:
			case 28:
				Effect.loadAssetManager(42);
				Effect.loadAssetManager(43);
				break;
				
			case 37:	//土豆
			case 38:
			case 39:
			case 40:
				Effect.loadAssetManager(38);
				break;
				
			case 49:		//蜡烛
			case 50:
			case 51:
			case 52:
				// Vegetable IDs 49–52 load the same five effects as monster ID 47 further down.
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(44);
				Effect.loadAssetManager(58);
				Effect.loadAssetManager(59);
				Effect.loadAssetManager(60);
				break;
				
			case 73:	//栗子
			case 74:
			case 75:
			case 76:
				Effect.loadAssetManager(81);
				break;
			case 77:	//菠菜
			case 78:
			case 79:
			case 80:
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(99);
				break;
				
			case 81:	//红豆
			case 82:
			case 83:
			case 84:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(78);
				Effect.loadAssetManager(79);
				Effect.loadAssetManager(80);
				break;
				
			case 85:		//韭菜
			case 86:
			case 87:
			case 88:
				Effect.loadAssetManager(82);
				break;
				
			case 89:  //紫地瓜
			case 90: 
			case 91: 
			case 92:
				// IDs 89–92 load a spine through SpineData as well as an effect, which no other
				// case here does.
				SpineData.load(SpineDef.spine_MOB_Zhaocaimao_json);
				Effect.loadAssetManager(77);
				break;
				
			default:
				break;
			}
		}else {		//怪物
			switch (vegeID) {
			// Monster effect cases are grouped differently from the monster sound cases in
			// LoadSound; for example, 13 shares effect 50 with the wolf IDs but not their sounds.
			case 11:		//狼
			case 12:
			case 19:
			case 27:
				Effect.loadAssetManager(50);
				Effect.loadAssetManager(47);
				Effect.loadAssetManager(48);
				Effect.loadAssetManager(49);
				Effect.loadAssetManager(56);
				break;
			case 13:
				Effect.loadAssetManager(50);
				break;
			case 14:
				Effect.loadAssetManager(51);
				break;
			case 16:
				Effect.loadAssetManager(52);
				break;
			case 17:
			case 29:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(54);
				break;
			case 18:
			case 28:
				Effect.loadAssetManager(51);
				Effect.loadAssetManager(50);
				Effect.loadAssetManager(53);
				break;
			// All four IDs load effects 53 and 54, and only 43 also loads 109 and 110, the same
			// extra pair that 50 and 51 load.
			case 41:
			case 42:
			case 43:
			case 46:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(54);
				if(vegeID == 43){
					Effect.loadAssetManager(109);
					Effect.loadAssetManager(110);					
				}				
				break;
			case 47:
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(44);
				Effect.loadAssetManager(58);
				Effect.loadAssetManager(59);
				Effect.loadAssetManager(60);
				break;
			case 50:
			case 51:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(54);
				Effect.loadAssetManager(109);
				Effect.loadAssetManager(110);
				break;
			default:
				break;
			}	
		}
	}
	/**
	 * 根据id获取该怪物的spriteid
	 * @param id
	 * @return
	 */
	private static int getmonSpriteID(int id) {
		int spriteid=0;
		// Any exception during the read is swallowed, so a missing row or a non-integer value
		// comes back as 0 rather than failing.
		try{
			spriteid=Data_Load.readValueInt("data/localData/tbl_data_monster", String.valueOf(id),
				"sprite_ID");
			
		}catch(Exception e){
			
		}
		return spriteid;
	}
	/**
	 * Frees the same sounds that LoadSound registers, with an identical ID-to-sound table. A case
	 * added to or changed in one method has to be mirrored in the other, or sounds will either
	 * stay loaded or be unloaded while still in use.
	 */
	public static void unLoadSound(int vegetableID,boolean isVege){
		
		if(isVege){//植物
			
			// The vegetable blocks match LoadSound exactly, including the two-sound families for
			// mushroom, pumpkin, eggplant, potato, wax and green.
			switch (vegetableID) {
			case 1:
			case 2:
			case 3:
			case 4:
				ResourceManager.unload(AudioDef.Sound_V_tomatoS1_ogg);
				break;
			case 5:
			case 6:
			case 7:
			case 8:
				ResourceManager.unload(AudioDef.Sound_V_cauliflowerS1_ogg);
				break;
			case 9:
			case 10:
			case 11:
			case 12:
				ResourceManager.unload(AudioDef.Sound_V_pepperS1_ogg);
				
				break;
			case 13:
			case 14:
			case 15:
			case 16:
			
				ResourceManager.unload(AudioDef.Sound_V_lotusS1_ogg);
				break;
			case 17:
			case 18:
			case 19:
			case 20:
				ResourceManager.unload(AudioDef.Sound_V_radishS1_ogg);
				break;
			case 21:
			case 22:
			case 23:
			case 24:
				ResourceManager.unload(AudioDef.Sound_V_mushroomS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_mushroomS3_ogg);
				break;
			case 25:
			case 26:
			case 27:
			case 28:
			
				ResourceManager.unload(AudioDef.Sound_V_pumpkinS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_pumpkinS2_ogg);
				break;
			case 29:
			case 30:
			case 31:
			case 32:
				
				ResourceManager.unload(AudioDef.Sound_V_eggplantS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_eggplantS2_ogg);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
			
				ResourceManager.unload(AudioDef.Sound_V_bambooS1_ogg);
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				ResourceManager.unload(AudioDef.Sound_V_potatoS2_ogg);
				ResourceManager.unload(AudioDef.Sound_V_potatoS1_ogg);
				break;
			case 41:
			case 42:
			case 43:
			case 44:
				ResourceManager.unload(AudioDef.Sound_V_peaS1_ogg);
				break;
			case 45:
			case 46:
			case 47:
			case 48:
				ResourceManager.unload(AudioDef.Sound_V_onionS1_ogg);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				ResourceManager.unload(AudioDef.Sound_V_waxS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_waxS2_ogg);
				break;
			case 53:
			case 54:
			case 55:
			case 56:
				ResourceManager.unload(AudioDef.Sound_V_flaS1_ogg);
				break;
			case 57:
			case 58:
			case 59:
			case 60:
				ResourceManager.unload(AudioDef.Sound_V_greenS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_greenS2_ogg);
				break;
			case 61:
			case 62:
			case 63:
			case 64:

				ResourceManager.unload(AudioDef.Sound_V_ginsengS1_ogg);
				
				break;
			case 73:
			case 74:
			case 75:
			case 76:
				ResourceManager.unload(AudioDef.Sound_V_chestnutS1_ogg);
				break;
			case 77:
			case 78:
			case 79:
			case 80:
				ResourceManager.unload(AudioDef.Sound_V_spinachS1_ogg);
				break;
			case 81:
			case 82:
			case 83:
			case 84:
				ResourceManager.unload(AudioDef.Sound_V_redbeanS1_ogg);
				break;
			case 85:
			case 86:
			case 87:
			case 88:
				ResourceManager.unload(AudioDef.Sound_V_leekS1_ogg);
				break;
			case 89:
			case 90:
			case 91:
			case 92:
				ResourceManager.unload(AudioDef.Sound_V_purpleS1_ogg);
				break;

			default:
				break;
			}
			
			
		}else {
			// The monster cases match LoadSound, so IDs 4 and 26 also unload the cat and monkey
			// sets. Those sets can still be in use by a loaded monster with ID 1, 5 or 35.
			switch (vegetableID) {
			case 1:
			case 2:
			case 3:
			case 6:
			case 17:
			case 29:
			case 35:
				ResourceManager.unload(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS5_ogg);
				break;
			case 4:
			case 26:
				ResourceManager.unload(AudioDef.Sound_M_tractorS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS4_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS5_ogg);
				
				ResourceManager.unload(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS5_ogg);
				
				ResourceManager.unload(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 5:
				ResourceManager.unload(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 7:
			case 8:
				ResourceManager.unload(AudioDef.Sound_M_insectS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_insectS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_insectS3_ogg);
				break;
			case 11:
			case 12:
			case 19:
			case 27:
				ResourceManager.unload(AudioDef.Sound_M_wolfS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_wolfS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_wolfS3_ogg);
				break;
			case 13:
			case 18:
			case 28:
				ResourceManager.unload(AudioDef.Sound_M_chickenS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_chickenS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_chickenS3_ogg);
				break;
			case 15:
				ResourceManager.unload(AudioDef.Sound_M_rabbitS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_rabbitS2_ogg);
				break;
			case 16:
				ResourceManager.unload(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS3_ogg);
				break;
			// This mirrors the balloon sound that LoadSound registers for monster ID 31.
			case 31:
				ResourceManager.unload(AudioDef.Sound_balloon_ogg);
				break;
			default:
				break;
			}
		}
	}
}
