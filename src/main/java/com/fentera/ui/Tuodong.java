/*
 * Tracks horizontal paging for a dragged strip. init turns page widths and a gap into page
 * offsets, and onDown, onMove and onUP feed in touch x values. run, called once per frame, moves x
 * after the finger while it is pressed, then plays a short bounce or eases x to a page offset.
 * page holds the page chosen at release, and isyouxiao reports whether the touch stayed within 35
 * × f_zoom of the press.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;

public class Tuodong {
	int x;

	int DownX;

	int DownX_oge;

	int MoveX;

	int[] width;

	/**
	 * Page offsets, each further negative than the last: gap 10 and widths {100, 120, 80} give {0,
	 * -110, -240}.
	 */
	int[] jiedian;

	int jiange;

	public boolean effect;

	int page;

	int speed = 55;

	int speed2 = 10;

	int movefast = 10;

	int gotopage;

	boolean anxia = false;

	/**
	 * Bounce frames left. A value of 6 or -6 counts toward zero, adding -5, -3, -1, 2, 3 and 4 in
	 * turn; these sum to 0, so x ends where it started.
	 */
	int guanxing = 0;

	boolean youxiao = false;
	
	int mimiPage = 0;

	void init(int jiange, int[] W) {
		this.jiange = jiange;
		width = W;
		x = 0;
		DownX = -1;
		MoveX = -1;
		gotopage = -1;
		DownX_oge = -1;
		movefast = 10;
		guanxing = 0;
		anxia = false;
		youxiao = false;
		if (W == null || W.length == 0) {
			// With no pages, x only follows the finger and run skips snapping.
			speed = 9999;
			jiedian = new int[0];
			return;
		} else {
			jiedian = new int[W.length];
			jiedian[0] = 0;

			for (int i = 1; i < jiedian.length; i++) {
				jiedian[i] = jiedian[i - 1] - jiange - W[i - 1];
			}
		}
		speed = (int)(65 * GameConfig.f_zoom);
	}

	void run() {
		if (movefast > -1) {
			movefast--;
		}
		if (anxia) {
			if (DownX > MoveX) {
				// x follows the finger by at most speed per frame: DownX 200, MoveX 100 and speed
				// 65 move x by -65, then by -35.
				int temp = Math.min(speed, DownX - MoveX);
				x -= temp;
				DownX -= temp;
			} else if (DownX < MoveX) {
				int temp = Math.min(speed, MoveX - DownX);
				x += temp;
				DownX += temp;
			}
		} else if (guanxing != 0) {
			int temp[] = { -5, -3, -1, 2, 3, 4 };
			if (guanxing > 0) {
				x += temp[6 - guanxing];
				guanxing--;
			} else {
				x -= temp[guanxing + 6];
				guanxing++;
			}
		} else if (jiedian.length > 0) {
			int temp = 0;
			if (gotopage > -1) {
				temp = gotopage;
			} else {
				temp = zhaozuijin();
			}
			temp = jiedian[temp];
			if (x > temp) {
				int temp2 = Math.min(Math.min(speed2, (int)(GameConfig.f_zoom * 50)), x - temp);
				x -= temp2;
				if (x == temp) {
					if (speed2 > 50 && guanxing == 0) {
						guanxing = 6;
					}
				}
			} else if (x < temp) {
				int temp2 = Math.min(Math.min(speed2, (int)(GameConfig.f_zoom * 50)), temp - x);
				x += temp2;
				if (x == temp) {
					if (speed2 > 50 && guanxing == 0) {
						guanxing = -6;
					}
				}
			} else {
				gotopage = -1;
			}
			// Snap speed starts at 10 × f_zoom on release and grows by 12 × f_zoom per frame,
			// while each step stays capped at 50 × f_zoom.
			if (speed2 < 80 * GameConfig.f_zoom) {
				speed2 += 12 * GameConfig.f_zoom;
			}
		}
	}

	/**
	 * Returns the index of the offset closest to x. Ties keep the lower index, and the result
	 * never goes below mimiPage.
	 */
	int zhaozuijin() {
		int temp2 = 0;
		int tempcha = 9999;
		for (int i = 0; i < jiedian.length; i++) {
			if (Math.abs(jiedian[i] - x) < tempcha) {
				tempcha = Math.abs(jiedian[i] - x);
				temp2 = i;
			}
		}
		if(temp2 < mimiPage){
			temp2 = mimiPage;
		}
		return temp2;
	}

	boolean isyouxiao() {
		return youxiao;
	}

	int getpage() {
		return zhaozuijin();
	}

	void onDown(int X) {
		anxia = true;
		DownX = X;
		MoveX = X;
		movefast = 8;
		DownX_oge = X;
		gotopage = -1;
		youxiao = true;
	}

	void onMove(int X) {
		if (!anxia) {
			effect = false;
			return;
		}
		MoveX = X;
		if (Math.abs(DownX_oge - X) > 35 * GameConfig.f_zoom) {
			youxiao = false;
			effect = false;
		}
		effect = true;
	}

	void onUP(int X) {
		if (!anxia) {
			effect = false;
			return;
		}
		speed2 = (int)(10 * GameConfig.f_zoom);
		guanxing = 0;
		anxia = false;
		DownX = -1;
		MoveX = -1;
		// A flick is a release within the frames counted down by movefast (8 from the press), over
		// a distance above 50 × f_zoom. It moves one page past the nearest page in the drag
		// direction, clamped to mimiPage and the last page.
		if (movefast > 0) {
			if (Math.abs(DownX_oge - X) > 50 * GameConfig.f_zoom) {
				gotopage = zhaozuijin();
				if (DownX_oge > X) {
					if (gotopage < jiedian.length - 1)
						gotopage++;
				} else {
					if (gotopage > mimiPage)
						gotopage--;
				}
			}
		}
		if(gotopage != -1){
			page = gotopage;
		}else{
			page = zhaozuijin();
		}
		effect = false;

	}

}
