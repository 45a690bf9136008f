/*
 * Static lookup tables for challenge, adventure and prop data, reached through a lazily created
 * singleton. Each getter parses its table through LocalData on first use and returns null when the
 * key is absent. getAdventureData reads the challenge table when the current fight's game type is
 * 4, and the adventure table otherwise. release clears only the adventure table and the instance.
 * The maps are static, so challengeList and propList stay loaded after it.
 */
package com.fentera.fight;

import com.fentera.data.AdvenTureData;
import com.fentera.data.ChallengeData;
import com.fentera.data.LocalData;
import com.fentera.data.PropData;
import com.fentera.ui.UI_FightChallengeStandby;

import java.util.HashMap;

public class FightData
{
    public static HashMap<Integer, AdvenTureData> adventureList;
    public static HashMap<String, ChallengeData> challengeList;
    public static HashMap<Integer, PropData> propList;

    static FightData data;

    public static FightData getInstance()
    {
        if ( data == null )
        {
            data = new FightData();
        }

        return data;
    }

    public ChallengeData getChallengeData( String id )
    {
        if ( challengeList == null )
        {
            // getAdventureData loads the same table the same way, so whichever method runs first
            // fills it for both.
            challengeList = LocalData.parseChallenge( "data/localData/tbl_changle" );
        }

        if ( challengeList.containsKey( id ) )
        {
            return challengeList.get( id );
        }
        else
        {
            return null;
        }
    }

    /**
     * @description: 获得掉落物品数据包含ID和数量，包括挑战和闯关
     */
    public String getAdventureData( int stage, boolean hard )
    {
        String finalstring = null;

        // In game type 4 the stage and hard arguments are ignored. UI_FightChallengeStandby.type 2
        // selects the seed entry, and any other type selects the gold entry.
        if(GameFight.getInstance().getGame_type()==4){
            int hardindex=UI_FightChallengeStandby.hardIndex;
            String indexstring;
            if(UI_FightChallengeStandby.type==2){
                indexstring="CHANNGLE_SEED";
            }else{
                indexstring="CHANNGLE_GOLD";
            }
            if ( challengeList == null )
            {
                challengeList = LocalData.parseChallenge( "data/localData/tbl_changle" );
            }

            if ( challengeList.containsKey( indexstring ) )
            {
                ChallengeData data = challengeList.get( indexstring );
                // hardIndex counts from 1 while getDroplv takes a zero-based level, so hardIndex 1
                // reads level 0. If the key is missing, null is returned.
                finalstring = data.getDroplv( hardindex-1 );
            }

        }else{
            if ( adventureList == null )
            {
                adventureList = LocalData.parseAdvenTure( "data/localData/tbl_adventure" );
            }

            if ( adventureList.containsKey( stage ) )
            {
                AdvenTureData data = adventureList.get( stage );

                // hard selects drop2 and normal selects drop1.
                finalstring = hard ? data.drop2 : data.drop1;
            }
            else
            {
                // A missing stage only logs to stderr, and the method returns null.
                System.err.println( "have no adventure data" );
            }
        }

        return finalstring;
    }

    public PropData getFightitem( int i )
    {
        if ( propList == null )
        {
            propList = LocalData.parseProp();
        }

        PropData data;

        if ( propList.containsKey( i ) )
        {
            data = propList.get( i );
        }
        else
        {
            System.err.println( "have no prop data" );
            data = null;
        }

        return data;
    }

    public void release()
    {
        if ( adventureList != null )
        {
            adventureList.clear();
        }
        adventureList = null;
        // A later getInstance builds a new instance, but it still sees the static challenge and
        // prop tables.
        data = null;
    }
}
