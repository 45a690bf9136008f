/*
 * Shows a spinning waiting image while the shared Http connection is blocked, and gives up on
 * requests that stay blocked too long. isWaiting polls Start.http.isBlock(), records startTime
 * when the indicator turns on, and keeps it on for at least 500 ms. paint builds the image on
 * first use and turns it a little more each frame. run uses the same startTime to detect a 30 s
 * timeout, then drops all blocked requests and closes the connection.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.main.Start;
import com.net.Http;
import com.net.NetErrorListener;
import com.net.Request;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.Teaching.teachData;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;

import java.util.Map;

public class UI_Waiting extends Module
{
    /**
     * paint draws nothing while the current module (not counting this one) is this module; when it
     * is null, paint draws nothing if no such current module exists.
     */
    public static Module notShowModule=null;
    private static UI_Waiting waiting=new UI_Waiting();
    /**
     * Turns true on the first isWaiting call that reports blocking and false on the first one that
     * does not, so startTime is reset only on that rising edge.
     */
    private boolean isActive=false;
    TextureAtlas.AtlasRegion atlasRegion;
    CCImageView ui;
    /**
     * Rotation given to the image, lowered by 5 on every painted frame and never reset.
     */
    private float angle;
    public UI_Waiting()
    {

    }

    public static UI_Waiting getInstatnce()
    {
        return waiting;
    }



    @Override
    public boolean initialize()
    {
    	atlasRegion= ResourceManager.getAtlasRegionByTexture(TextureDef.texture_waiting_png);
    	ui=new CCImageView("waiting",atlasRegion);
    	// Centers the image on the screen, e.g. a 100-wide image on an 800-wide screen gets x =
    	// 400 - 50 = 350.
    	ui.setX(GameConfig.SW/2-ui.getWidth()/2);
    	ui.setY(GameConfig.SH/2-ui.getHeight()/2);

        return false;
    }



    @Override
    public void paint()
    {
    	// Lazy creation, so the image exists even if initialize was never called on this instance.
    	if (ui==null) {

			initialize();
		}
    	if (GameManager.getGameManager().getCurrentModuleWithOutWaiting()!=notShowModule) {

            angle=angle- 5;
			DrawUtil.batchBegin();
			ui.setRotation(angle);
			ui.paint();
			DrawUtil.batchEnd();
		}

    }


    /**
     * Time the indicator last became active, read both for the 500 ms minimum and for the 30 s
     * timeout in run; it starts at 0, so the minimum cannot hold a result before the first block.
     */
    private long startTime;
    @Override
    public boolean isWaiting()
    {
        boolean block;
        // Without a connection there is nothing to wait for, and isActive and startTime are left
        // unchanged.
        if(Start.http==null)
        {
            block= false;
        }
        else
        {
            block = Start.http.isBlock();
            // keep the indicator up for at least 500 ms after it appeared
            if(!block)
            {
                // E.g. a block that ends 200 ms after startTime is still reported as blocking
                // until 500 ms have passed.
                if(System.currentTimeMillis()-startTime<500)
                {
                    block=true;
                }
            }
            if(block)
            {
                if(!isActive)
                {
                    isActive=true;
                    startTime=System.currentTimeMillis();
                }

            }
            else
            {
                if(isActive)
                {
                    isActive=false;

                }

            }
        }
        return block;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    @Override
    public void loadAssetManager()
    {

    }

    public void run()
    {
    	if (atlasRegion==null) {

    		atlasRegion= ResourceManager.getAtlasRegionByTexture(TextureDef.texture_waiting_png);
		}
        // Timeout: 30 000 ms since the indicator became active, acted on only while this module is
        // the current one.
        if(System.currentTimeMillis()-startTime> 1000 * 30)
        {
            if(GameManager.getGameManager().getCurrentModule()==this)
            {
                NetErrorListener listener=null;
                // Keeps the listener of the first blocked request that has one, because the blocks
                // are cleared next and the timeout message needs it.
                for(Map.Entry<String, Request> e : Http.blocks.entrySet())
                {
                    Request request=e.getValue();
                    if(request.getListener()!=null)
                    {
                        listener=request.getListener();
                        break;
                    }
                }
                Http.blocks.clear();
                Start.closeHttp();
                // Before the game is entered (enterGame below 1), a timeout leads to UI_otherLogin
                // instead of a message.
                if (UI_Title3.enterGame<1) {
					GameManager.forbidModule(new UI_otherLogin());
					return;
				}
                // No timeout message is shown during teaching.
                if(!teachData.isNowTeach())
                {
                	GameManager.popUpModule(new UI_Message(-1,StringConfig.timeOut,listener));
                }
            }
        }

    }


    public void release()
    {
    }
}
