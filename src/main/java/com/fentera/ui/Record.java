/*
 * Shows one arena battle record: a cup icon chosen from the player's own team level, the score,
 * and how long ago the record's time was. Call loadAssetManager, then init, before paint or any
 * getter. getWidth, getHeight, getX and getY all read panelRecord, which init assigns.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class Record {
	CCPanel panelRecord;
	Component recordUI;
	int id;
	private long time;
	private int score;
	/**
	 * Level thresholds for the cups. Below 26 is copper, below 51 silver, below 76 gold, and
	 * anything else is diamond.
	 */
	int level[]={26,51,76};
	public Record(int id,long time,int score){
		this.id = id;
		this.time = time;
		this.score = score;
	}

	/**
	 * Only id and time are stored, so score stays 0 for records built this way.
	 */
	public Record(int id, boolean isWin, int rankChange, int playerLv,
			String playerName, long time, String iconStr) {
		this.id = id;
		this.time = time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void loadAssetManager() {
		recordUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_arena_record_json));
		recordUI.loadAllTextureAtlas(false);
	}

	/**
	 * Shows exactly one of the four cup images. Level 51 is not below 51 but is below 76, so it
	 * shows gold.
	 */
	public void initArenaType() {
		int teamLevel = GameNetData.getMySelf().getLevel();
		CCImageView imgCopper = (CCImageView) recordUI
				.getComponent("arena_record_CUP1");
		CCImageView imgSilver = (CCImageView) recordUI
				.getComponent("arena_record_CUP2");
		CCImageView imgGold = (CCImageView) recordUI
				.getComponent("arena_record_CUP3");
		CCImageView imgDiamond = (CCImageView) recordUI
				.getComponent("arena_record_CUP4");

		if (teamLevel < level[0]) {
			imgCopper.setVisible(true);
			imgSilver.setVisible(false);
			imgGold.setVisible(false);
			imgDiamond.setVisible(false);

		} else if (teamLevel < level[1]) {
			imgCopper.setVisible(false);
			imgSilver.setVisible(true);
			imgGold.setVisible(false);
			imgDiamond.setVisible(false);

		} else if (teamLevel < level[2]) {
			imgCopper.setVisible(false);
			imgSilver.setVisible(false);
			imgGold.setVisible(true);
			imgDiamond.setVisible(false);

		} else {
			imgCopper.setVisible(false);
			imgSilver.setVisible(false);
			imgGold.setVisible(false);
			imgDiamond.setVisible(true);
		}
	}
	public void release() {
		recordUI.unLoadAllTextureAtlas();
	}
	/**
	 * initArenaType and recordTime both read recordUI, so recordUI.init must run before them.
	 */
	public void init(com.fentera.GameEngine.Module module, Component parent,String from) {
		recordUI.init();
		recordUI.addUITouchListener(module);
		initArenaType();
		CCLabelAtlas scoreAtlas = (CCLabelAtlas)recordUI.getComponent("arena_record_df02");
		scoreAtlas.setNumber(String.valueOf(score));
		panelRecord = (CCPanel) recordUI.getComponent("arena_record_backB");
		recordTime();
	}

	public void recordTime() {
		// Subtracting the offset kept by GameNetData moves the local clock onto the same time base
		// as the record's millisecond time.
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		
		// The elapsed time in whole seconds. The code below shows only the largest unit that is
		// above zero and makes one unit icon visible.
		long tempTime = (clientTime - time) / 1000;
		int timeDay = (int) (tempTime / (24 * 60 * 60));
		CCLabelAtlas timeAtlas = (CCLabelAtlas) recordUI
				.getComponent("arena_record_MIN2B");
		// 90,000 seconds gives 1 day. 5,000 seconds gives 0 days, then 1 hour. 150 seconds gives 2
		// minutes. A record time later than the adjusted clock gives non-positive quotients and
		// falls through to the seconds branch.
		if (timeDay > 0) {
			recordUI.getComponent("arena_record_day1B").setVisible(true);
			recordUI.getComponent("arena_record_hourB").setVisible(false);
			recordUI.getComponent("arena_record_minB").setVisible(false);
			recordUI.getComponent("arena_record_secB").setVisible(false);
			timeAtlas.setNumber(String.valueOf(timeDay));
			return;
		} else {
			tempTime = tempTime % (24 * 60 * 60);
			int timeHour = (int) (tempTime / (60 * 60));
			if (timeHour > 0) {
				timeAtlas.setNumber(String.valueOf(timeHour));
				recordUI.getComponent("arena_record_day1B").setVisible(false);
				recordUI.getComponent("arena_record_hourB").setVisible(true);
				recordUI.getComponent("arena_record_minB").setVisible(false);
				recordUI.getComponent("arena_record_secB").setVisible(false);
				return;
			} else {
				tempTime = tempTime % (60 * 60);
				int timeMin = (int) (tempTime / 60);
				if (timeMin > 0) {
					timeAtlas.setNumber(String.valueOf(timeMin));
					recordUI.getComponent("arena_record_day1B")
							.setVisible(false);
					recordUI.getComponent("arena_record_hourB").setVisible(
							false);
					recordUI.getComponent("arena_record_minB").setVisible(true);
					recordUI.getComponent("arena_record_secB")
							.setVisible(false);

				} else {
					int timeSec = (int) (tempTime % 60);
					timeAtlas.setNumber(String.valueOf(timeSec));
					recordUI.getComponent("arena_record_day1B")
							.setVisible(false);
					recordUI.getComponent("arena_record_hourB").setVisible(
							false);
					recordUI.getComponent("arena_record_minB").setVisible(false);
					recordUI.getComponent("arena_record_secB").setVisible(true);

				}
			}

		}
	}

	public void setXY(float X, float Y) {
		// Moves the whole layout using the panel's current position as the reference, and paint
		// then draws all of recordUI.
		recordUI.setXYWithChilds(X, Y, panelRecord.getX(), panelRecord.getY());
	}

	public void paint(float X, float Y) {
		setXY(X, Y);
		recordUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		recordUI.onTouchEvent(event);
	}

	public float getWidth() {
		return panelRecord.getWidth();
	}

	public float getHeight() {
		return panelRecord.getHeight();
	}

	public float getY() {
		return panelRecord.getY();
	}

	public float getX() {
		return panelRecord.getX();
	}
	
}
