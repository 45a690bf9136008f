/*
 * Confirmation dialog whose type selects both the visible word image and the effect of the OK
 * button. TYPE_MAINMENU returns to a fresh UI_Title3(false). Any other type, when the platform UI
 * config is 1, first opens a gift module on OK and clears showGift, so that only the next OK logs
 * out and exits the process. Cancel and key code 4 both call forbidModule(null).
 */
package com.fentera.ui;

import com.renvatec.request.LoginOutReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_quit extends com.fentera.GameEngine.Module
{
    public static int TYPE_MAINMENU = 1;
    public static int TYPE_TITLE3 = 2;
    int type;
    /**
     * Stays true until OK has opened the gift module once for this instance.
     */
    boolean showGift = true;
    private Component ui;

    public UI_quit(int type)
    {
        this.type = type;
    }

    public void loadAssetManager()
    {
        this.ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_quitGame_json));
        this.ui.loadAllTextureAtlas(false);
    }

    public boolean initialize()
    {
        this.ui.init();
        this.ui.addUITouchListener(this);
        CCImageView imgQuit = (CCImageView)this.ui.getComponent("quitGame_word");
        CCImageView imgBack = (CCImageView)this.ui.getComponent("quitGame_word2");
        // Types other than the two constants leave both word images as loaded.
        if (this.type == TYPE_MAINMENU)
        {
            imgQuit.setVisible(false);
            imgBack.setVisible(true);
        }
        else if (this.type == TYPE_TITLE3)
        {
            imgQuit.setVisible(true);
            imgBack.setVisible(false);
        }
        return false;
    }

    public void paint()
    {
        this.ui.paint();
    }

    public void run()
    {
    }

    public void release()
    {
        this.ui.unLoadAllTextureAtlas();
    }

    public boolean onKeyUp(int keyCode, SocoKeyEvent msg)
    {
        // back key closes the dialog
        if (keyCode == 4) {
            GameManager.forbidModule(null);
        }
        return false;
    }

    public void onTouchEvent(MotionEvent event)
    {
        this.ui.onTouchEvent(event);
    }

    public void onUITouchEvent(Component ui, MotionEvent event)
    {
        String uiName = "quitGame_buttomcancel";
        if (event.isUiACTION_UP(ui, uiName))
        {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.forbidModule(null);
        }
        else if (event.isUiACTION_UP(ui, "quitGame_buttomok"))
        {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            if (this.type == TYPE_MAINMENU)
            {
                GameManager.ResetToRunModule(new UI_Title3(false));
            }
            else if ((this.showGift) && (Platform.platform.getUIConfig() == 1))
            {
                GameManager.forbidModule(new UI_gitSpecial(3));
                this.showGift = false;
            }
            else
            {
                // The logout request is sent before the platform exit and System.exit end the
                // process.
                LoginOutReq.request(Netsender.getSocket(), true);
                Platform.platform.exit();
                System.exit(0);
            }
        }
    }
}
