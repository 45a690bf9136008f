/*
 * Holds the live fight items: it updates and draws them, removes finished ones, and creates new
 * ones when an item is used. initItems must run before update or playItem, because both read
 * itemList without a null check, while paint tolerates a null or empty list. relese unloads the
 * mine spine and drops the list. playItem handles ids 1 and 2. Outside teaching mode it also takes
 * one unit from the GameFight bag, refreshes the UI count, starts the unit's cooldown and counts
 * the use.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.game.Effect;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.FightItem;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineData;

import java.util.ArrayList;

public class FightItemManager
{
    /**
     * The number of items spawned by one use of id 2. They are spaced SW/5 apart starting at
     * SW/10, e.g. SW 800 gives x = 80, 240, 400, 560, 720.
     */
    public final int MINENUM = 5;
    GameFight fight;
    ArrayList<FightItem> itemList;

    /**
     * Only stores the fight and preloads the mine spine and effects 32 to 35. The list itself is
     * created by initItems.
     */
    public void loadAssetManager( GameFight fight )
    {
        this.fight = fight;

        SpineData.load( SpineDef.spine_NPC_Mine_json );
        Effect.loadAssetManager( 32 );
        Effect.loadAssetManager( 33 );
        Effect.loadAssetManager( 34 );
        Effect.loadAssetManager( 35 );
    }

    public void initItems()
    {
        itemList = new ArrayList<FightItem>();
    }

    public void paint()
    {
        if ( itemList == null || itemList.isEmpty() )
        {
            return;
        }

        for ( int i = 0; i < itemList.size(); i++ )
        {
            itemList.get( i ).paint();
        }
    }

    public void update( float time )
    {
        for ( int i = 0; i < itemList.size(); i++ )
        {
            itemList.get( i ).update( time );
        }

        // The loop walks backwards so that remove(i) only shifts entries already checked.
        for ( int i = itemList.size() - 1; i >= 0; i-- )
        {
            // Items that reach state 4 or 11 are released before they are removed from the list.
            if ( itemList.get( i ).getState() == 4
                    || itemList.get( i ).getState() == 11 )
            {
                itemList.get( i ).release();
                itemList.remove( i );
            }
        }
    }

    public void relese()
    {
        SpineData.unload( SpineDef.spine_NPC_Mine_json );
        itemList = null;
    }

    public void playItem( int id, boolean teach )
    {

        // Any use of an id already present in the list is ignored, except id 2, which can be
        // placed again while earlier ones remain.
        for ( int i = 0; i < itemList.size(); i++ )
        {

            if ( itemList.get( i ).getID() == id && id != 2 )
            {
                return;
            }

        }

        // Usage is reported to CollectData only outside teaching mode.
        if ( !teach )
        {
            CollectData.daojuxiaohaoCollectData( id );
        }

        switch ( id )
        {

        case 1:
            Log.debug( "teach = " + teach );
            // The teaching path spawns the item at screen centre without touching the bag or the
            // use count.
            if ( teach )
            {
                FightItem item = new FightItem( id );
                item.initItem( GameConfig.SW / 2, GameConfig.SH / 2 );

                itemList.add( item );
                item.start();
                break;
            }

            FightItem item = new FightItem( id );
            item.initItem( GameConfig.SW / 2, GameConfig.SH / 2 );

            itemList.add( item );
            item.start();
            // The bag entry is used without a null check, so a missing item 1 fails here after the
            // item has already been spawned.
            BagUnit bagitem = GameFight.getInstance().getItem( 1 );

            bagitem.setNum( bagitem.getNum() - 1 );
            GameFight.getInstance().ui_fight.flushItemNum();
            bagitem.setStartCD( System.currentTimeMillis() );
            GameFight.getInstance().addUseItemCount( id );
            break;

        case 2:
            if ( teach )
            {
                for ( int i = 0; i < MINENUM; i++ )
                {
                    FightItem item2 = new FightItem( id );
                    Log.debug( "GameFight.getInstance().gameDefence.warCar.getCollisionRect().height = "
                            + GameFight.getInstance().gameDefence.warCar.getCollisionRect().height );
                    // Each item's y is 1.15 times the height of the war car's collision rectangle.
                    item2.initItem( GameConfig.SW / 10
                            + ( GameConfig.SW / 5 ) * i,
                            ( GameFight.getInstance().gameDefence.warCar
                                    .getCollisionRect().height * 1.15f ) );

                    itemList.add( item2 );
                    item2.start();
                }
                break;
            }

            // Existing id-2 items are counted. If there are fewer than MINENUM, each of them is
            // set to state 9. If there are MINENUM or more they are left unchanged. Five new ones
            // are added in either case.
            int count = 0;

            for ( int i = 0; i < itemList.size(); i++ )
            {

                if ( itemList.get( i ).getID() == id )
                {
                    count++;
                }
            }
            if ( count < MINENUM )
            {
                for ( int i = 0; i < itemList.size(); i++ )
                {

                    if ( itemList.get( i ).getID() == id )
                    {
                        itemList.get( i ).setState( 9 );
                    }
                }
            }

            for ( int i = 0; i < MINENUM; i++ )
            {
                FightItem item2 = new FightItem( id );
                Log.debug( "GameFight.getInstance().gameDefence.warCar.getCollisionRect().height = "
                        + GameFight.getInstance().gameDefence.warCar
                                .getCollisionRect().height );
                item2.initItem( GameConfig.SW / 10
                        + ( GameConfig.SW / 5 ) * i,
                        ( GameFight.getInstance().gameDefence.warCar
                                .getCollisionRect().height * 1.15f ) );
                itemList.add( item2 );
                item2.start();
            }
            // bagitem is the variable declared in case 1, because a declaration in a switch block
            // is in scope for all later cases. It is assigned here before it is read.
            bagitem = GameFight.getInstance().getItem( 2 );
            bagitem.setNum( bagitem.getNum() - 1 );
            GameFight.getInstance().ui_fight.flushItemNum();
            bagitem.setStartCD( System.currentTimeMillis() );
            GameFight.getInstance().addUseItemCount( id );
            break;

        }

    }

}
