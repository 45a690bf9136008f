/*
 * A loading-screen module: initialize starts the looping load music, records the start time from
 * GameConfig.nowTime, sets the inherited B_state to 2 and initializes the optional UI component.
 * paint draws that component when one is set, and run moves B_state to 4 once nowTime has passed
 * the recorded start. loadUI is stored and exposed through its getter and setter but is not read
 * here.
 */
package com.fentera.demo.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Loading;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.Component;

/**跳转界面基类*/
public class GameLoading extends Loading
{
    protected float startTime = 0;
    protected String loadMusic = GameConfig.defalutLoadMusic;
    protected String loadUI = GameConfig.defalutLoadUI;
    protected Component ui;

    public GameLoading()
    {
    }

    public GameLoading( Component ui )
    {
        this.ui = ui;
    }

    public void setUI ( Component ui )
    {
        this.ui = ui;
    }

    public byte getLoadingState()
    {
        return B_state;
    }

    /**用於初始化Module*/
    public boolean initialize()
    {
        // The music comes from getLoadMusic() rather than the field, so a subclass that overrides
        // the getter changes what plays.
        AudioUtil.PlayMusic( getLoadMusic(), true );

        startTime = GameConfig.nowTime;
        B_state = 2;

        if ( ui != null )
        {
            ui.init();
        }

        return false;
    }

    /**用於绘制Module*/
    public void paint()
    {
        if ( ui != null )
        {
            ui.paint();
        }
    }

    public void run()
    {
        // The comparison is strict, so B_state stays 2 while nowTime still equals startTime and
        // becomes 4 on the first frame after time advances.
        if ( GameConfig.nowTime - startTime > 0 )
        {
            B_state = 4;
        }
    }

    /**用于清除Module*/
    public void release()
    {
    }

    public String getLoadMusic()
    {
        return loadMusic;
    }

    public void setLoadMusic( String loadMusic )
    {
        this.loadMusic = loadMusic;
    }

    public String getLoadUI()
    {
        return loadUI;
    }

    public void setLoadUI( String loadUI )
    {
        this.loadUI = loadUI;
    }
}
