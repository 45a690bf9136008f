/*
 * Shows a temporary box with the word "load" and up to three animated dots, then hands control to
 * the module given at construction. initialize records nowTime, paint draws a filled blue 200x100
 * rectangle with red text, and run switches modules once nowTime has moved past that start.
 */
package com.fentera.demo.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;

public class TempLoading extends Module
{
    float startTime = 0;
    Module _nextModule;

    public TempLoading( Module nextModule )
    {
        this._nextModule = nextModule;
    }

    public boolean initialize()
    {
        startTime = GameConfig.nowTime;
        return false;
    }

    public void paint()
    {
        String str = "load";

        // The width is measured on the longest string, "load....", so the text position stays
        // fixed as dots are added.
        float w = FontUtil.getBounds( str + "....", false ).width / 2;

        // The dot count cycles from 0 to 3, e.g. 5.7 elapsed truncates to 5, and 5 % 4 gives 1
        // dot.
        int count = (int)( GameConfig.nowTime - startTime ) % 4;

        for ( int i = 0; i < count; i++ )
        {
            str += ".";
        }

        DrawUtil.drawRect( GameConfig.SW / 2 - w - 50, GameConfig.SH / 2 - 50, 200, 100, Color.BLUE, ShapeRenderer.ShapeType.Filled );

        FontUtil.draw( str, GameConfig.SW / 2 - w, GameConfig.SH / 2, Color.RED, 1.0f, false );
    }

    public void run()
    {
        if ( GameConfig.nowTime - startTime > 0 )
        {
            // ChangeModule is called with null before the stored module, and this order is kept.
            GameManager.ChangeModule( null );
            GameManager.ChangeModule( _nextModule );
        }
    }
}
