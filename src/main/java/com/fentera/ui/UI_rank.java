/*
 * Shows a scrolling list of the player's platform friends, with buttons to send them mail, send to
 * all, log in, pick a friend and share a rank. loadFriends fills GameNetData.friends and starts
 * one head-picture download per friend, keyed by row index; run() polls until pngList holds one
 * entry per friend, then refreshPng turns the bytes into regions in friendsHeadAtlas and initItems
 * binds each RankItem row. GameNetData.sendedFriendID is shared by the static helpers as fixed
 * slots of ids already mailed, and is persisted through save(). loadAssetManager must run before
 * initialize, since it creates ui, tempItem and rankItems.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.DownLoad;
import com.fentera.net.DownLoadListener;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.support.pay.DialogListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.ConnectListener;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.PlatformFriendMail;
import com.fentera.util.platform.PlatformFriendsInfoListener;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class UI_rank extends Module {
    CCImageView imgLogin;
    CCImageView imgInvite;
    boolean start;
    /**
     * Divisor for the easing in updateMove: a row 10 units off target moves by (int)(10/3) = 3 in
     * one frame, and a gap under 3 gives a step of 0, so easing stops up to 3 units short.
     */
    final float MOVE_STEP = 3f;
    /**
     * clipX..clipH form the drawing window for rows, computed in initialize from the panel bounds.
     */
    float clipX;
    float clipY;
    float clipW;
    float clipH;
    /**
     * Position of row 0 when the list rests at its top.
     */
    float initX;
    float initY;
    Component ui;
    ArrayList<RankItem> rankItems;
    /**
     * Y of row 0; paint places row j at this value minus j times (row height plus 10 * f_zoomy),
     * and pan, fling and updateMove all move the list by changing only this value.
     */
    float btn_move_y;
    float itemWidth;
    float itemHeight;
    /**
     * Row index of the last tapped choiceFriends button, read later inside the asynchronous
     * sendMail callback.
     */
    int choiceIndex;
    /**
     * Row with index -1, used in initialize only to learn the row width and height.
     */
    RankItem tempItem;
    CCPanel panel;
    String uijson_friend_n01_json = "uijson/friend_n01.json";
    /**
     * Set when the screen opens before a successful friend fetch, so updateData builds rows once
     * friends arrive.
     */
    boolean loginInUIRank;
    /**
     * Set when the login button is tapped; hides the rows until run() has processed the pictures.
     */
    boolean logining;
    /**
     * Downloaded picture bytes keyed by friend index as a string; a null value marks a failed
     * download so the count can still reach the friend count. Cleared by refreshPng.
     */
    public static HashMap<String, byte[]> pngList = new HashMap<String, byte[]>();
    /**
     * Head pictures keyed by the same index strings as pngList; static, so they survive closing
     * and reopening the screen.
     */
    public static Map<String, AtlasRegion> friendsHeadAtlas = new HashMap<String, AtlasRegion>();
    /**
     * Set only by a successful friend-list fetch in loadFriends.
     */
    public static boolean logined;
    
    /**
     * FROM_UNLOCK hides the send-to-all button in initialize; FROM_MAIN leaves it visible.
     */
    static final int FROM_UNLOCK = 1;
    static final int FROM_MAIN = 2;
    
    int fromType;
    public UI_rank(int type) {
        super();
        this.fromType = type;
    }
    
    /**
     * For each entry, column 0 is a type code and column 1 a name; types "0", "1" and "2" pick a
     * mail id, while any other type leaves mailID null. One request is sent per entry, with the
     * sender id and the name joined by the literal "*|#|*".
     */
    public static void getFriendsMail() {
        Platform.platform.getMail(new PlatformFriendMail() {
            @Override
            public void notify(boolean success, String myfb_userId,
                    final String[][] friendnames) {
                if (success && friendnames.length > 0) {
                    for (int i = 0; i < friendnames.length; i++) {
                        String type = friendnames[i][0];
                        String name = friendnames[i][1];
                        String mailID = null;
                        if (type.equals("0")) {
                            mailID = "MAIL_Friend";
                        } else if (type.equals("1")) {
                            mailID = "MAIL_UNLOCK1";
                        } else if (type.equals("2")) {
                            mailID = "MAIL_UNLOCK2";
                        }
                        String temp = myfb_userId + "*|#|*" + name;
                        JsonDataReq.request(Netsender.getHttp(), JsonDataDef.geten_addMailRequst(temp, type, mailID), true);
                    }

                }
            }
        });
    }
    
    /**
     * On success, replaces GameNetData.friends with a copy of each returned row and downloads
     * column 1 of each row as that row's picture, keyed by the row index; with 3 friends the keys
     * are "0", "1" and "2", and run() waits for all three. reSetLocalData is skipped when the list
     * is empty.
     */
    public static void loadFriends() {
        Platform.platform.getFriendList(new PlatformFriendsInfoListener() {
            @Override
            public void notify(boolean args,String[][] friends) {
                if (args) {
                    logined = true;
                    // Clearing first keeps a repeated login from appending the same friends twice.
                    if (GameNetData.friends.size() > 0) {
                        GameNetData.friends.clear();
                    }
                    if (friends.length > 0) {
                        for(int i = 0;i<friends.length;i++){
                            ArrayList<String> temp = new ArrayList<String>();
                            for (int j = 0; j < friends[i].length; j++) {
                                temp.add(friends[i][j]);
                                if (j == 1) {
                                    downloadPng(friends[i][j], i + "");
                                }
                            }
                            GameNetData.friends.add(temp);
                            
                        }
                        reSetLocalData();
                    }
                }
            }
        });
    }
    
    /**
     * Looks only at the friend in row 0: true when that id (column 0) is not among the sent ids,
     * false when it is or when there are no friends.
     */
    public static boolean showRedot() {
        boolean show = false;
        if (GameNetData.friends.size() > 0) {
            ArrayList<String> temp = GameNetData.friends.get(0);
            String fbidString = temp.get(0);
            for (int j = 0; j < GameNetData.sendedFriendID.length; j++) {
                if (fbidString.equals(GameNetData.sendedFriendID[j])) {
                    return false;
                }
            }
            return true;
        }
        return show;
        
    }
    
    /**
     * Nulls each sent id that no longer matches column 0 of any friend, freeing its slot for
     * updatelocalData; saves only when at least one slot changed. Null slots are skipped and stay
     * free.
     */
    public static void reSetLocalData() {
        boolean neadSave = false;
        for (int i = 0; i < GameNetData.sendedFriendID.length; i++) {
            String temp = GameNetData.sendedFriendID[i];
            if (temp == null) {
                continue;
            }
            boolean have = false;
            for (int j = 0; j < GameNetData.friends.size(); j++) {
                if (GameNetData.friends.get(j).get(0).equals(temp)) {
                    have = true;
                    break;
                }
            }
            if (!have) {
                neadSave = true;
                GameNetData.sendedFriendID[i] = null;
            }
        }
        if (neadSave) {
            GameNetData.getInstance().save();
        }

    }
    
    
    public void loadAssetManager() {

        this.ui = Component.load(ResourceManager.getFile(uijson_friend_n01_json));
        ui.loadAllTextureAtlas(false);
        ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
        tempItem = new RankItem(-1,0);
        tempItem.loadAssetManager();
        rankItems = new ArrayList<RankItem>();
        loadRes();
    }
    
    /**
     * Appends one row per current friend, with row index i matching friends index i; it does not
     * clear earlier rows.
     */
    public void loadRes() {
        for(int i = 0;i<GameNetData.friends.size();i++){
            RankItem item = new RankItem(i,fromType);
            item.loadAssetManager();
            rankItems.add(item);
            
        }
    }
    
    /**
     * Returns null when no picture exists for that index, such as after a failed download or
     * before refreshPng has run.
     */
    public AtlasRegion getAtlas(int index) {
        AtlasRegion atlasRegion;
        atlasRegion = friendsHeadAtlas.get(String.valueOf(index));
        return atlasRegion;
    }
    

	public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        imgLogin = (CCImageView) ui.getComponent("friend_n01_login");
        imgInvite = (CCImageView) ui.getComponent("friend_n01_invite");
        
        tempItem.initialize(this, null, null);
        panel = (CCPanel) ui.getComponent("friend_n01_back5");
        itemWidth = tempItem.getWidth();
        itemHeight = tempItem.getHeight();

        // Horizontal margin split: with panel width 300 and row width 260 the margin is 40, so the
        // clip starts 10 in (40/4) and is 280 wide, while rows start 20 in (40/2), leaving 10 of
        // clip on each side of a row.
        clipX = panel.getX() + (panel.getWidth() - itemWidth) / 4;
        // The clip is inset 5 * f_zoom from the panel's bottom and top edges.
        clipY = panel.getY() + 5 * GameConfig.f_zoom;
        clipW = panel.getWidth() - (panel.getWidth() - itemWidth) / 2;
        clipH = panel.getHeight() - 10 * GameConfig.f_zoom;

        initX = panel.getX() + (panel.getWidth() - itemWidth) / 2;
        // Row 0 starts one row height below the clip's upper edge, clipY + clipH.
        initY = clipY + clipH - itemHeight;

        btn_move_y = initY;
        
        if(!logined){
            loginInUIRank = true;
        }
        
        // Pictures loaded during an earlier visit are still in the static map, so rows can be
        // bound at once.
        if(friendsHeadAtlas.size()>0){
            initItems();
            start = true;
        }
        
        // Frees all sent-id slots once per day, and also when no refresh time has been stored yet
        // (0).
        if(!UI_Farm.isToday(GameNetData.friendsfreshenTime) || GameNetData.friendsfreshenTime == 0){
            reSetSendMailfs();
            
            GameNetData.friendsfreshenTime = System.currentTimeMillis();
            GameNetData.getInstance().save();
        }
        
        if(fromType == FROM_UNLOCK){
            ui.getComponent("friend_n01_BTall").setVisible(false);
        }
        
        return false;
    }
    
    /**
     * Runs on each frame but acts once: when friends appear after a login, creates their rows,
     * blocks until resources finish loading, and clears the flag.
     */
    public void updateData(){
        if(loginInUIRank){
            if(GameNetData.friends.size()>0){
                loadRes();
                ResourceManager.waitLoadFinsh();
                loginInUIRank = false;
            }
        }
    }
    
    /**
     * Eases the list back into range while no drag is in progress. page is how many rows fit in
     * the clip; if all rows fit, row 0 is pulled back to initY, otherwise the last row is pulled
     * back to clipY. Row 0 is then pushed back if it is below initY, so the top never leaves a
     * gap; with row 0 at initY + 30, one frame moves it by 10, the next by 6.
     */
    public void updateMove(){
    if(rankItems.size() == 0){
        return;
    }
    if (!panMove) {
      if(start && !logining){
        int page = (int)(clipH / (itemHeight + 10 * GameConfig.f_zoom));
        if (rankItems.size() <= page) {
            float y = rankItems.get(0).getY();
            if (y > initY) {
                float distance = Math.abs(y - initY);
                int step = (int) (distance / MOVE_STEP);
                btn_move_y -= step;
            }
        } else {
            float y = rankItems.get(rankItems.size() - 1).getY();
            if (y > clipY) {
                float distance = Math.abs(y - clipY);
                int step = (int) (distance / MOVE_STEP);
                btn_move_y -= step;
            }
        }
        float y = rankItems.get(0).getY();
        if (y < initY) {
            float distance = Math.abs(y - initY);
            int step = (int) (distance / MOVE_STEP);
            btn_move_y += step;
        }
      }
    }
}
    
    
	/**
	 * Order per frame: easing, deferred row creation, button state, then picture processing. The
	 * last branch runs once per download batch, because refreshPng empties pngList.
	 */
	public void run() {
        updateMove();
        updateData();
        updateUIButton();
        if(pngList.size()>0 && pngList.size() == GameNetData.friends.size()){
            refreshPng();
            initItems();
            start = true;
            logining = false;
        }
    }
    
    /**
     * Binds row i to friends row i and picture i; rankItems must not be longer than
     * GameNetData.friends or get(i) throws.
     */
    public void initItems(){
        for(int i = 0;i<rankItems.size();i++){
            RankItem item = rankItems.get(i);
            ArrayList<String> temp = GameNetData.friends.get(i);
            AtlasRegion atlasRegion = getAtlas(i);
            item.initialize(this,temp,atlasRegion);
        }
    }

    /**
     * Does not save; initialize saves right after calling it.
     */
    public void reSetSendMailfs() {
        for (int i = 0; i < GameNetData.sendedFriendID.length; i++) {
            GameNetData.sendedFriendID[i] = null;
        }
    }

    /**
     * Called every frame: the login button shows only before a successful friend fetch, and the
     * share button only after it.
     */
    public void updateUIButton() {
        if (logined) {
            ui.getComponent("friend_n01_BTinvite").setVisible(false);
            ui.getComponent("friend_n01_BTinvite_0").setVisible(true);
        } else {
            ui.getComponent("friend_n01_BTinvite").setVisible(true);
            ui.getComponent("friend_n01_BTinvite_0").setVisible(false);
        }
    }

    public void paint() {
        ui.paint();
        if(start && !logining){
            // The batch is ended before clipping so that earlier draws are flushed and only the
            // rows fall inside the clip.
            DrawUtil.batchEnd();
            boolean clip = DrawUtil.clipBegin(clipX, clipY, clipW, clipH);
            for (int j = 0; j < rankItems.size(); j++) {
                RankItem rank = rankItems.get(j);
                float tempx = initX;
                // With btn_move_y 500, row height 80 and f_zoomy 1, row 2 is drawn at 500 - 2 * 90
                // = 320.
                float tempy = btn_move_y - j * (rank.getHeight() + 10 * GameConfig.f_zoomy);
                rank.paint(tempx, tempy);
            }
            // clipEnd is paired only with a clipBegin that returned true.
            if (clip) {
                DrawUtil.clipEnd();
            }
        }
    }
    
    
    public void release(){
        ui.unLoadAllTextureAtlas();
        ResourceManager.unload(OtherImageDef.headTexture_atlas);
        for(int i = 0;i<rankItems.size();i++){
            rankItems.get(i).release();
        }
        tempItem.release();
    } 
    
    /**
     * Touches go to the layout first, then to every row in order.
     */
    public void onTouchEvent(MotionEvent motionEvent){
        ui.onTouchEvent(motionEvent);
        for (int i = 0; i < rankItems.size(); i++) {
            rankItems.get(i).onTouchEvent(motionEvent);
        }
        
       
    }
    
    public void onUITouchEvent(Component ui, MotionEvent motionEvent){
        if(motionEvent.isUiACTION_UP(ui, "FriList1_close")){
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.forbidModule(null);
        }else if(motionEvent.startWithUiACTION_UP(ui, "sendFriend")){
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // The row index is the digits after the button prefix, so "sendFriend3" gives row 3; a
            // non-numeric suffix makes parseInt throw NumberFormatException.
            int index = Integer.parseInt(ui.getName().substring("sendFriend".length()));
            ArrayList<String> list = new ArrayList<String>();
            list.add(rankItems.get(index).fbID);
            sendMail(list);
        }else if(motionEvent.isUiACTION_UP(ui, "friend_n01_BTall")){
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            ArrayList<String> list = new ArrayList<String>();
            // Starts at 1, so row 0 is never included; ids already in a sent slot are left out.
            for(int i = 1;i<rankItems.size();i++){
                String fbidStr = rankItems.get(i).fbID;
                boolean have = false;
                for(int j = 0;j<GameNetData.sendedFriendID.length;j++){
                    if(fbidStr.equals(GameNetData.sendedFriendID[j])){
                        have = true;
                        break;
                    }
                }
                if(!have){
                    list.add(fbidStr);
                }
            }
            sendMail(list);
        }else if(motionEvent.isUiACTION_UP(ui, "friend_n01_BTinvite")){
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            if(!logined){
                logining = true;
                loginFb();
            }
        }else if(motionEvent.startWithUiACTION_UP(ui, "choiceFriends")){
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            choiceIndex = Integer.parseInt(ui.getName().substring("choiceFriends".length()));
            String fbID = rankItems.get(choiceIndex).fbID;
            ArrayList<String> list = new ArrayList<String>();
            list.add(fbID);
            // Mode 1 here, unlike sendMail's mode 0; on success the tapped row shows its chosen
            // mark.
            Platform.platform.sendMail(list, 1, new ConnectListener() {
                
                @Override
                public void loginNotify(boolean success, String msg, ArrayList<String> arg) {
                    if (success) {
                        showMessage();
                        rankItems.get(choiceIndex).setChoiceVisible(true);
                    }
                }
            });
        }
        else if(motionEvent.startWithUiACTION_UP(ui, "friend_n01_BTinvite_0")){
            // Shares the rank held by row 0, or 0 when the list is empty.
            int myRank = 0;
            if(rankItems.size()>0){
                myRank = rankItems.get(0).rank;
            }
            
            Platform.platform.share(1,new DialogListener() {
                @Override
                public void cancel() {
                    
                }
                
                @Override
                public void confirm() {
                }
                
            },String.valueOf(myRank));
        }
    }
    
    public static void showMessage() {
        GameManager.forbidModule(new UI_Message(-5, "@Client@xtract"));
    }
    
    
    
    /**
     * Only a successful login triggers the friend fetch.
     */
    public void loginFb(){
        Platform.platform.login(new ConnectListener() {
            @Override
            public void loginNotify(boolean success, String msg, ArrayList<String> arg) {
                if(success){
                    loadFriends();
                }
            }
        });
    }
    
    /**
     * Mode 0; on success opens a confirmation module and records the ids that the callback returns
     * in arg, not the ids that were passed in.
     */
    public void sendMail(ArrayList<String> fb_userIds){
        Platform.platform.sendMail(fb_userIds, 0, new ConnectListener() {
            
            @Override
            public void loginNotify(boolean success, String msg, ArrayList<String> arg) {
                if (success) {
                    GameManager.forbidModule(new UI_sendMail_tili());
                    updatelocalData(arg);
                }
            }
        });
    }
    
    /**
     * Submits the total star count as the player's score string.
     */
    public static void sendStar(){
        int star = GameNetData.getAllStar();
        Platform.platform.updateScore(String.valueOf(star));
    }
    
    /**
     * Puts each id into the first null slot: slots [a, null, null] with ids [x, y] become [a, x,
     * y]. When no slot is free the id is dropped. Always saves.
     */
    public static void updatelocalData(ArrayList<String> fb_userIds){
        for(int i = 0;i<fb_userIds.size();i++){
            for(int j = 0;j<GameNetData.sendedFriendID.length;j++){
                if(GameNetData.sendedFriendID[j] == null){
                    GameNetData.sendedFriendID[j] = fb_userIds.get(i);
                    break;
                }
            }
        }
        
        GameNetData.getInstance().save();
    }
    
    /**
     * True while a drag is in progress, which stops updateMove from easing the list.
     */
    private boolean panMove;
    public boolean pan(float orgx, float orgy, float dx, float dy) {
           panMove = true;
           btn_move_y -= dy;
        return false;
    }
    
    public boolean panStop(float x, float y, int pointer, int button) {
        panMove = false;
        return false;
    }
    
    public boolean fling(float velocityX, float velocityY, int button) {
        // A fling moves the list by velocityY / 40, so a velocity of 800 shifts it by 20 units.
        btn_move_y -= velocityY / 40;

        return false;
    }
    
    /**
     * Stores the bytes under nameString when state is 1 and null otherwise, so every started
     * download adds one entry either way.
     */
    public static void downloadPng(final String url,final String nameString) {
        DownLoad downLoad = new DownLoad();
        final String nameString2 = nameString;
        downLoad.start(url, nameString, new DownLoadListener() {

            public synchronized void callBack(int state, String msg, Object data) {
                if (state == 1) {
                    byte[] buf = (byte[]) data;
                    pngList.put(nameString2, buf);
                } else {
                    pngList.put(nameString2, null);
                }

            }
        });
    }
    /**
     * Decodes each non-null buffer into a Pixmap, uploads it as a Texture and wraps the whole
     * texture as one region; the Pixmap is disposed once the texture holds the pixels. An
     * exception stops the loop and skips the remaining entries, yet pngList is still cleared.
     */
    private void refreshPng() {
        Texture t = null;
        byte[] buf = null;
        AtlasRegion ar = null;
        try {
            Iterator<Entry<String, byte[]>> files = pngList.entrySet().iterator();
            while (files.hasNext()) {
                Map.Entry<String, byte[]> temp = files.next();
                String nameString = temp.getKey();
                buf = temp.getValue();
                if (buf != null) {
                    Pixmap pixmap = new Pixmap(buf, 0, buf.length);
                    t = new Texture(pixmap);
                    pixmap.dispose();
                    ar = new AtlasRegion(t, 0, 0, t.getWidth(), t.getHeight());
                    friendsHeadAtlas.put(nameString, ar);
                }
            }
        } catch (Exception e) {
            System.out.println("end");
        }
        pngList.clear();
    }
    
    
}
