/*
 * A confirmation dialog module for removing one friend. loadAssetManager builds the delete-friend
 * layout and its texture atlases, initialize readies it and registers this module as its touch
 * listener, and onTouchEvent passes raw touches to the layout, which calls back onUITouchEvent.
 * Confirming plays a click sound, closes the dialog and sends a delete request carrying the
 * friend's uid; cancelling only plays the sound and closes.
 */
package com.fentera.ui;

import com.renvatec.request.FriendAddOrDeleteReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_DeletFriend extends com.fentera.GameEngine.Module {

    private Component ui;
    /**
     * Friend whose uid is sent when the user confirms; set once by the constructor.
     */
    private Friend f;

    /** 构造函数 */
    public UI_DeletFriend(Friend f) {
        this.f = f;
    }

    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager
                .getFile(CocoUIDef.uijson_friend_delete_json));
        // These atlases are released again in release, so the two calls must stay paired.
        ui.loadAllTextureAtlas(false);
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        return false;
    }

    @Override
    public void paint() {
        ui.paint();
    }

    @Override
    public void run() {
    }

    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        if (event.isUiACTION_UP(ui, "friend_delete_buttomok")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // The dialog is closed before the request goes out, so the reply is not handled by
            // this module.
            GameManager.ChangeModule(null);
            // 删除好友请求
            FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte) 2,
                    f.getUid(), true);
        } else if (event.isUiACTION_UP(ui, "friend_delete_buttomcancel")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.ChangeModule(null);
        }
    }

}
