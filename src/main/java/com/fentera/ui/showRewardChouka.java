/*
 * Runs as a module that reveals draw results one tile at a time. Each atlas region becomes a
 * frame, a reward image and a count label, all built hidden at the same centred spot. On each run
 * call, only the tile at index step moves along a straight line toward its target while growing in
 * scale. When it arrives, step advances and time restarts for the next tile. Ten results fan out
 * into a 5×2 grid, while other counts move straight up. Type 8 results may open a
 * UI_chouka_showVeg module. A lone type 8 result keeps its particle effect looping after it lands.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;

import java.util.ArrayList;
import java.util.List;

public class showRewardChouka extends com.fentera.GameEngine.Module {
    /**
     * Equals atlasRegions.length. nums, types and ids are indexed up to this size as well.
     */
    private int size = 1;
    private List<CCImageView> prize = new ArrayList<CCImageView>();
    private List<CCImageView> prizeBg = new ArrayList<CCImageView>();
    private List<CCLabelAtlas> prizeNum = new ArrayList<CCLabelAtlas>();

    /**
     * Distance per frame of elapsed time, multiplied by GameConfig.f_zoom.
     */
    private float speed = 100;
    /**
     * Frames since the current tile started moving. It is reset to 0 when that tile lands.
     */
    private float time = 0;
    private boolean finish = false;
    /**
     * Tile spacing, recomputed for every tile in setPrize. All frames share one texture and scale,
     * so the last values hold for all.
     */
    private float dw;
    private float dh;
    private float bgScale = 1f;
    private float reward1Scale = 1.5f;
    private float numScale= 0.75f;
    /**
     * Index of the tile now moving, which is also the number of tiles already landed.
     */
    int step;

    private TextureAtlas.AtlasRegion gridAtlasRegion;
    private TextureAtlas.AtlasRegion[] atlasRegions;
    private int[] nums;
    private int[] types;
    private int[] ids;
    UI_ChouKa1 parent;
    private TextureAtlas.AtlasRegion numAtlasRegion;

    ParticleEffect peVEGBack;

    /**
     * The arrays are stored by reference, so later changes by the caller are seen here.
     */
    public showRewardChouka(UI_ChouKa1 parent,TextureAtlas.AtlasRegion[] atlasRegions,int[] nums,int[] type,int[] ids,ParticleEffect pe){
        this.size = atlasRegions.length;
        this.parent = parent;
        this.atlasRegions = atlasRegions;
        this.nums = nums;
        this.types = type;
        this.ids = ids;
        this.peVEGBack = pe;
    }

    @Override
    public boolean initialize() {
        gridAtlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_card_s11_png);
        numAtlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.num_ui_num_y04_png);
        this.setPrize();
        return false;
    }

    private void setPrize() {
        for (int i = 0; i < size; i++) {
            TextureAtlas.AtlasRegion atlasRegion = atlasRegions[i];
            CCImageView bg = new CCImageView("bg"+i,gridAtlasRegion);
            CCImageView reward = new CCImageView("stone"+i, atlasRegion);
            int value = nums[i];
            // The values -1, -3 and 3 are shown as 1. Any other value is shown as it is.
            if(nums[i]==-1 || nums[i]==-3 || nums[i]==3)
                value = 1;
            CCLabelAtlas num = new CCLabelAtlas("num"+i,String.valueOf(value),numAtlasRegion,1,10);
            float tempRewardScale = 1;
            // A single reward is drawn 1.5 times larger.
            if(size == 1){
                tempRewardScale = reward1Scale;
            }
            reward.setScaleX(reward.getScaleX()*tempRewardScale );
            reward.setScaleY(reward.getScaleY()*tempRewardScale );
            bg.setScaleX(bgScale*tempRewardScale);
            bg.setScaleY(bgScale*tempRewardScale);
            num.setScaleX(num.getScaleX()*tempRewardScale);
            num.setScaleY(num.getScaleX()*tempRewardScale);

            bg.setX(GameConfig.SW/2 - bg.getWidth()/2);
            // Evaluates to SH/3, e.g. SH 960 gives y 320.
            bg.setY(GameConfig.SH/2 - GameConfig.SH/6);

            // Spacing is 9/8 of the frame size, plus SH/20 vertically.
            dw = bg.getWidth()*9/8;
            dh = bg.getHeight()*9/8+GameConfig.SH/20;

            reward.setX(bg.getX()+(bg.getWidth()-reward.getWidth())/2);
            reward.setY(bg.getY()+(bg.getHeight()-reward.getHeight())/2);
            num.setX(bg.getX()+bg.getWidth()-num.getWidth());
            num.setY(bg.getY());
            // Kept hidden until run() reaches the tile.
            bg.setVisible(false);
            reward.setVisible(false);
            num.setVisible(false);
            prize.add(reward);
            prizeBg.add(bg);
            prizeNum.add(num);
        }

    }

    public void getCard(int index){

    }

    @Override
    public void run() {
        time++;
        for (int i = 0; i < size; i++) {
            if(step == i){
                CCImageView bg = prizeBg.get(i);

                // Offset of the frame from its world origin. It is the start point of the path.
                float oldx = bg.getX()-bg.getWorldX();
                float oldy = bg.getY()-bg.getWorldY();
                float dx = oldx;
                float tempRewardScale = 1;
                if(size == 1){
                    tempRewardScale = reward1Scale;
                }
                // Outside the 10 case, the target is straight along +y: 3·dh, divided by 1.5 for a
                // single reward, so 2·dh.
                float dy = oldy+dh*3/tempRewardScale;
                if(size == 10){
                    // The column is i%5 - 2 (−2..2). The row factor is 3.2 for i 0–4 and 2.2 for i
                    // 5–9 by integer division. Example: i = 7 gives column 0 and row factor 2.2.
                    dx = oldx+dw*((i%5)-2);
                    dy = oldy+dh*(3.2f-i/5);
                }
                // d is the distance covered so far and md is the full path length. Their ratio
                // sets the growth scale, capped at 0.65.
                double d = speed*time*GameConfig.f_zoom;

                double md = Math.sqrt((dy-oldy)*(dy-oldy)+(dx-oldx)*(dx-oldx));
                float scale = ((float)(d/md));
                if(scale>0.65f){
                    scale = 0.65f;
                }
                float nx,ny;
                // In flight, the offset is d along the angle from calDir. Once d reaches md, the
                // tile snaps to the target and the next tile begins.
                if(d<md){
                    float dir = calDir(oldx,oldy,dx,dy);
                    nx = getDirX(dir, speed*time*GameConfig.f_zoom);
                    ny = getDirY(dir, speed*time*GameConfig.f_zoom);
                    finish = false;
                }else{
                    nx = dx-oldx;
                    ny = dy-oldy;
                    finish = true;
                    step++;
                    time = 0;
                    // Only type 8 with an id other than 98 or 99 opens the detail module. Card is
                    // built to get the id passed along with nums[i].
                    if(types[i] == 8 && ids[i]!=99 && ids[i]!=98){
                        Card card = new Card(ids[i]);
                        card.setStar(1);
                        card.setGrade(1);
                        GameManager.forbidModule(new UI_chouka_showVeg(card.id,
                                nums[i], -1));
                    }
                }
                bg.setScaleX(bgScale*scale*tempRewardScale);
                bg.setScaleY(bgScale*scale*tempRewardScale);
                // Travelled offsets are divided by 1.5 and 1.6. Half the scale change times the
                // spacing is then subtracted, e.g. scale 0.65 adds 0.175·dw.
                bg.setWorldXY(nx/1.5f-(scale-bgScale)/2*dw, ny/1.6f-(scale-bgScale)/2*dh);


                CCImageView reward = prize.get(i);
                float tempScale = scale*tempRewardScale;
                // Type 8 rewards ignore the growth scale: 1 when alone, 0.6 in a batch.
                if(types[i]==8){
                    if (size == 1) {
                        tempScale = 1;
                        // 如果最后一个摇完了
                        if (isfinish()) {
                            loopVegBack(bg);
                        }
                    } else {
                        tempScale = 0.6f;
                    }
                }
                bg.setVisible(true);
                reward.setVisible(true);
                reward.setScaleX(tempScale);
                reward.setScaleY(tempScale);
                reward.setX(bg.getX()+(bg.getWidth()-reward.getWidth())/2);
                reward.setY(bg.getY()+(bg.getHeight()-reward.getHeight())/2);

                CCLabelAtlas num = prizeNum.get(i);
                num.setVisible(true);
                num.setScaleX(scale*tempRewardScale);
                num.setScaleY(scale*tempRewardScale);
                num.setX(bg.getX()+bg.getWidth()-num.getWidth()*2);
                num.setY(bg.getY()+num.getHeight()/2);

                // Stops at the frame a tile lands, so the trailing effect check waits for the next
                // call.
                if(finish)
                    return;
            }

        }

        // Once the single type 8 reward has landed, keep looping its particle effect.
        if (size == 1 && types[0] == 8 && isfinish()) {
            loopVegBack(prizeBg.get(0));
        }

    }

    /** Restarts the vegetable's background effect when it has ended, else moves it on over bg. */
    private void loopVegBack(CCImageView bg) {
        // 广播完了
        if (peVEGBack.isComplete()) {
            // 再次启动
            peVEGBack.start();
        } else {
            ParticleUtil.update(peVEGBack);
            peVEGBack.setPosition(bg.getX()+bg.getWidth()/2,bg.getY()+bg.getHeight()/2);
        }
    }

    @Override
    public void paint() {
        // Drawn first, so it stays behind every tile.
        ParticleUtil.draw(peVEGBack);

        // Reverse order puts index 0 on top. Frames are drawn only for type 8, after the rewards,
        // and count labels are drawn last.
        for (int i = size - 1; i > -1; i--) {
            CCImageView image = prize.get(i);
            image.paint();
        }
        for (int i = 0; i < size; i++) {
            CCImageView image = prizeBg.get(i);
            if(types[i]==8){
                image.paint();
            }
        }
        for (int i = 0; i < size; i++) {
            CCLabelAtlas num = prizeNum.get(i);
            num.paint();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() == 1) {
        }
    }

    /**
     * A batch of 10 needs all ten landed. Any other size counts as done once step is 1.
     */
    public boolean isfinish(){
        if(size==10){
            if(step==10){
                return true;
            }else{
                return false;
            }
        }else{
            if(step==1){
                return true;
            }else{
                return false;
            }
        }

    }

    // angle in degrees (0-360) of the direction from (x,y) to (dx,dy)
    public static float calDir(float x,float y,float dx,float dy){
        float mx = (dx-x);
        float my = (dy-y);
        double d = Math.atan(my/mx)/Math.PI*180;
        if(my>=0&&mx>=0){

        }else if(mx<0&&my>=0){
            d = 180+d;
        }else if(mx<0&&my<0){
            d = 180+d;
        }else if(mx>=0&&my<0){
            d = 360+d;
        }
        return (float) d;
    }

    /**
     * Converts an angle and distance to an x offset with libgdx's degree-based cosine. getDirY
     * does the same for y with sine.
     */
    public static float getDirX(float deg, float distance) {
        return (MathUtils.cosDeg(deg)) * distance;
    }

    public static float getDirY(float deg, float distance) {
        return (MathUtils.sinDeg(deg)) * distance;
    }

}
