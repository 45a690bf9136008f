/*
 * Runs the timed "dance" mode used by item 3. start takes one item 3 from the bag, starts its
 * cooldown and opens a 10000 ms window. While isshowDance is set, update counts down wall-clock
 * time, plays a ticking sound during the last 5 seconds, and on expiry clears the mode and calls
 * BossTuzi.loss(). paint draws the clock and the remaining seconds, and drawDanceBG draws the
 * background. onTouchEvent moves a particle effect with the finger and changes the state of
 * touched bullets. pan damages monsters swept by a long enough drag that reverses direction, and
 * panStop resets that direction memory. The expected order is loadAssetManager, then init with the
 * fight, then start or startTuzi. saveTime and loadTime pause and resume the countdown.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Util;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.game.Effect;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.ui.UI_Pause;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;

public class GameDance
{

    boolean showPe;
    GameFight fight;

    public boolean isshowDance;

    /**
     * Length of the countdown in milliseconds. start resets it to 10000, and saveTime reduces it
     * by the time already spent.
     */
    long REMAINTIME = 10000;
    /**
     * Wall-clock millis at which the current countdown stretch began. It is reset by start,
     * startTuzi and loadTime.
     */
    long timeCount;

    SpineUtil clock;
    /**
     * Stays at -999 until the first paint, so update places the clock off-screen until then.
     */
    float x = -999, y = -999;

    TextureAtlas.AtlasRegion Region, num;
    final String[] number = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" };

    Effect pe;

    /**
     * Drag deltas of the last drag that dealt damage. Both are zero after panStop, which the drag
     * test treats as the first drag.
     */
    private float lastDeltaX;
    private float lastDeltaY;
    /**
     * Fallback is 10 when the item damage is unset or not positive. pan() uses it for monster
     * id 34.
     */
    int damage = 10;

    CCImageView bg;

    public void loadAssetManager()
    {
        SpineData.load( SpineDef.spine_UI_clock_json );
        Effect.loadAssetManager( 36 );
        ResourceManager.addMusic( AudioDef.Sound_U_tictac_ogg );
    }

    public void init( GameFight fight )
    {
        this.fight = fight;

        clock = new SpineUtil();

        clock.init( SpineDef.spine_UI_clock_json, "std" );
        clock.setAction( "std", true, null );
        num = ResourceManager
                .getAtlasRegion( OtherImageDef.fightTexture_clockNum_png );

        pe = new Effect();
        pe.initEffect( 36, 0, 0, 0, 1 );
        pe.pe.start();

        bg = new CCImageView( "bg", ResourceManager
                .getAtlasRegion( OtherImageDef.fightTexture_ui_luanwu_png ),
                GameConfig.SW * 1.2f, ( GameConfig.SH - GameDefence.jidiH )
                        * 1.2f );
        bg.setX( 0 );
        bg.setY( GameDefence.jidiH );
        bg.setVisible( true );
        // The item damage is read only when the network item list exists. Otherwise the fallback
        // of 10 stays.
        if ( GameNetData.fightItemList != null )
        {
            damage = GameFight.getInstance().getitemDamager( 3 );
        }

        if ( damage <= 0 )
        {
            damage = 10;
        }
    }

    public void release()
    {
        SpineData.unload( SpineDef.spine_UI_clock_json );
    }

    public void paint()
    {
        if ( !isshowDance )
        {
            return;
        }

        // Nothing is drawn while the fight background is in state 1, and update also stops
        // advancing there.
        if ( GameFight.getInstance().bg.state == 1 )
        {
            return;
        }

        // The clock anchor scales with the zoom factors, e.g. f_zoomx and f_zoomy of 1 with SH 720
        // give x 150 and y 600.
        x = 150 * GameConfig.f_zoomx;
        y = GameConfig.SH - 120 * GameConfig.f_zoomy;
        clock.draw();

        drawTimeCount();

        pe.paintEffect( pe.tuchen );

    }

    public void drawDanceBG()
    {
        if ( isshowDance )
        {
            bg.paint();
        }
    }

    private void drawTimeCount()
    {
        // Whole seconds left, truncated: 9500 ms left shows 9, and anything under 1000 ms shows 0.
        int time = (int)( ( REMAINTIME - ( System.currentTimeMillis() - timeCount ) ) / 1000 );

        if ( !UI_Pause.isPause )
        {
            DrawUtil.drawImageText( num, number, String.valueOf( time ),
                    x + 35 * GameConfig.f_zoomx, y, 0, 0,
                    GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false );
        }
    }

    /**
     * Folds the elapsed time into REMAINTIME, e.g. 10000 with 3000 elapsed leaves 7000. loadTime
     * must follow before the next update, or the 3000 ms is counted a second time.
     */
    public void saveTime()
    {
        REMAINTIME = REMAINTIME - ( System.currentTimeMillis() - timeCount );
    }

    public void loadTime()
    {
        timeCount = System.currentTimeMillis();
    }

    public void update( float time )
    {
        if ( !isshowDance )
        {
            return;
        }

        // The effect keeps animating before the background and pause checks, so it moves even
        // while the countdown is held.
        pe.updataEffect( time );

        if ( fight.bg.state == 1 )
        {
            return;
        }

        if ( UI_Pause.isPause )
        {
            return;
        }

        // On expiry the tick sound is stopped and the mode is cleared before BossTuzi.loss() runs,
        // so later frames return early.
        if ( System.currentTimeMillis() - timeCount > REMAINTIME )
        {
            AudioUtil.StopMusic( AudioDef.Sound_U_tictac_ogg );

            isshowDance = false;

            BossTuzi.loss();
        }
        else if ( System.currentTimeMillis() - timeCount + 5000 > REMAINTIME )
        {
            if ( !playsound )
            {
                AudioUtil.PlayMusic2( AudioDef.Sound_U_tictac_ogg, false );
                playsound = true;
            }
            else
            {
                if ( UI_Pause.isPause )
                {
                    AudioUtil.StopMusic( AudioDef.Sound_U_tictac_ogg );
                    playsound = false;
                }
            }

        }

        // The clock follows x and y, which paint sets, so its position lags paint by one frame.
        clock.update( x, y, 1, 1, 0, false, false, null );
    }

    public void onTouchEvent( MotionEvent event )
    {

        if ( !isshowDance )
        {
            return;
        }

        // For action 0 or 2 the effect follows the finger. Any other action parks it at -999.
        if ( event.getAction() == 0
                || event.getAction() == 2 )
        {
            pe.x = event.getX();
            pe.y = event.getY();

            // The touch sound plays at most once per playsoundInterval, which is 200 ms.
            if ( System.currentTimeMillis() - startplaysound > playsoundInterval )
            {
                AudioUtil.PlaySound( AudioDef.Sound_U_goldfinger1S_ogg );
                startplaysound = System.currentTimeMillis();
            }

        }
        else
        {
            pe.x = -999;
            pe.y = -999;
        }

        for ( int i = 0; i < fight.spriteManager.bullectList.size(); i++ )
        {
            bullet blt = fight.spriteManager.bullectList.get( i );

            if ( Collision( event, blt ) )
            {
                // Bullet types 7, 8, 9 and 10 go to state 8 through the two-argument setState. All
                // other types are set to 0. In both cases effect 55 is spawned at the bullet.
                if ( blt.bulletType != 10
                        && blt.bulletType != 8
                        && blt.bulletType != 9
                        && blt.bulletType != 7 )
                {
                    blt.setState( 0 );
                }
                else
                {
                    blt.setState( 8, false );
                }

                GameFight.getInstance().spriteManager.addGameEffect(
                        55, null, blt.getX(), blt.getY(), 0,
                        1 );
            }
        }

    }

    /**
     * Set once the tick sound has started. start and startTuzi clear it so the next countdown
     * ticks again.
     */
    public boolean playsound;

    /**
     * Bullets in state 4 or 0 are never hit. A hit needs action 2 and an overlap between the
     * bullet spine's collision rectangle and a 50x50 zoom-scaled rectangle cornered at the touch
     * point.
     */
    private boolean Collision( MotionEvent t, bullet monster )
    {
        if ( monster.getState() == 4
                || monster.getState() == 0 )
        {
            return false;
        }
        float touchX = t.getX();
        float touchY = t.getY();

        Rectangle touchRect = new Rectangle( touchX, touchY, 50
                * GameConfig.f_zoomx, 50 * GameConfig.f_zoomy );
        // 先获取屏幕的触点，将其拟合成矩形

        if ( monster.spine != null )
        {
            Rectangle monstercollrect = monster.spine.getCollisionRect();

            if ( monstercollrect != null )

                if ( t.getAction() == 2
                        && ( monstercollrect.overlaps( touchRect ) || touchRect
                                .overlaps( monstercollrect ) ) )
                {
                    return true;
                }

        }

        return false;
    }

    /**
     * Same touch test for monsters. It also skips state 11 and any monster that
     * Vegetable.canAtkMonster rejects.
     */
    private boolean Collision( MotionEvent t, Monster monster )
    {
        if ( monster.getState() == 4
                || monster.getState() == 11
                || monster.getState() == 0 )
        {
            return false;
        }
        float touchX = t.getX();
        float touchY = t.getY();

        Rectangle monstercollrect = monster.spine.getCollisionRect();

        Rectangle touchRect = new Rectangle( touchX, touchY, 50
                * GameConfig.f_zoomx, 50 * GameConfig.f_zoomy );
        // 先获取屏幕的触点，将其拟合成矩形

        if ( monstercollrect != null
                && t.getAction() == 2 )
        {
            if ( !Vegetable.canAtkMonster( monster ) )
            {
                return false;
            }

            if ( monstercollrect.overlaps( touchRect )
                    || touchRect.overlaps( monstercollrect ) )
            {
                return true;
            }
        }

        return false;
    }

    public final long playsoundInterval = 200;
    public long startplaysound;

    public void start( boolean teach )
    {
        // The teaching path opens the window without consuming an item, starting a cooldown or
        // resetting playsound.
        if ( teach )
        {
            timeCount = System.currentTimeMillis();
            isshowDance = true;
            REMAINTIME = 10000;
            return;
        }

        playsound = false;
        BagUnit item3 = fight.getItem( 3 );
        // Without an item 3 in the bag nothing starts and isshowDance stays as it was.
        if ( item3 != null )
        {
            item3.setNum( item3.getNum() - 1 );
            fight.ui_fight.flushItemNum();
            item3.setStartCD( System.currentTimeMillis() );
            timeCount = System.currentTimeMillis();
            REMAINTIME = 10000;
            isshowDance = true;
            GameFight.getInstance().addUseItemCount( 3 );
        }
    }

    /**
     * Like start, but it neither decrements the item count nor records a use. It still requires
     * item 3 to exist and restarts its cooldown.
     */
    public void startTuzi()
    {
        playsound = false;
        BagUnit item3 = fight.getItem( 3 );
        if ( item3 != null )
        {
            item3.setStartCD( System.currentTimeMillis() );
            timeCount = System.currentTimeMillis();
            REMAINTIME = 10000;
            isshowDance = true;
        }
    }

    public boolean touchDown( float x, float y, int pointer, int button )
    {
        return false;
    }

    public boolean tap( float x, float y, int count, int button )
    {
        return false;
    }

    public boolean fling( float velocityX, float velocityY, int button )
    {
        return false;
    }

    public boolean pan( float x, float y, float deltaX, float deltaY )
    {

        if ( !isshowDance )
        {
            return false;
        }

        // The pan y is converted with Util.getY before the hit test, while onTouchEvent uses event
        // coordinates directly.
        y = Util.getY( y );
        for ( int i = 0; i < fight.spriteManager.monsterList.size(); i++ )
        {

            Monster mon = fight.spriteManager.monsterList.get( i );

            // Monster id 34 takes the item damage. Bosses take hpMax/100 and others
            // hpMax/2, both integer division, e.g. boss hpMax 5000 takes 50, and hpMax 1 takes 0.
            int hitDamage = damage;
            if ( mon.getID() != 34 )
            {
                if ( mon.isBoss() )
                {
                    hitDamage = mon.getHpMax() / 100;
                }
                else
                {
                    hitDamage = mon.getHpMax() / 2;
                }
            }

            if ( Collision( x, y, deltaX, deltaY, mon ) )
            {
                mon.demanage( hitDamage, false, 31, 0 );

            }
        }

        return false;
    }

    /**
     * A drag counts only if one delta exceeds 10 times f_zoom (e.g. more than 15 at f_zoom 1.5),
     * and only if it is the first drag since panStop or reverses either axis. The deltas are
     * stored only on a hit, so after one monster is hit the rest of that pan call and later
     * same-direction drags fail until the direction flips.
     */
    private boolean Collision( float x, float y, float deltaX, float deltaY,
            Monster monster )
    {
        if ( monster.getState() == 4
                || monster.getState() == 11
                || monster.getState() == 0 )
        {
            return false;
        }
        float touchX = x;
        float touchY = y;

        Rectangle monstercollrect = monster.spine.getCollisionRect();

        Rectangle touchRect = new Rectangle( touchX, touchY, 50
                * GameConfig.f_zoomx,
                50 * GameConfig.f_zoomy );
        // 先获取屏幕的触点，将其拟合成矩形
        // 只在滑动幅度足够且方向反转（或首次滑动）时造成伤害
        if ( monstercollrect != null
                && ( Math.abs( deltaX ) > GameConfig.f_zoom * 10 || Math
                        .abs( deltaY ) > GameConfig.f_zoom * 10 )
                && ( ( lastDeltaX == 0 && lastDeltaY == 0 ) || lastDeltaX*deltaX <0 || lastDeltaY*deltaY<0) )
        {
            if ( !Vegetable.canAtkMonster( monster ) )
            {
                return false;
            }

            if ( monstercollrect.overlaps( touchRect )
                    || touchRect.overlaps( monstercollrect ) )
            {
                lastDeltaX = deltaX;
                lastDeltaY = deltaY;
                return true;
            }
        }

        return false;
    }

    public boolean onKeyUp( int keyCode, SocoKeyEvent msg )
    {
        return false;
    }

    /**
     * Clearing the stored deltas lets the next drag hit in any direction.
     */
    public boolean panStop( float x, float y, int pointer, int button )
    {
        lastDeltaX =0;
        lastDeltaY =0;
        return false;
    }

}
