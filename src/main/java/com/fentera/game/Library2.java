/*
 * Static helpers for game arithmetic: calendar differences, shuffling and weighted dice backed by
 * one shared Random, clamping, point-in-box tests, proportions, and angle helpers including fast
 * parabola-based sine and cosine. SecondBetween builds on daysBetween, and RandomForRange builds
 * on RandomArray. RandomArray and the weighted throwDice variants all end in the integer
 * throwDice(min, max).
 */
package com.fentera.game;

import java.util.Calendar;
import java.util.Random;

//功能即算术，作用为通用算法，扩展性为0,备注为数学算法
public class Library2 {
	private static Random random = new Random();
	public static long SecondBetween(Calendar date1, Calendar date2) {
		long sBetween = 0;
		// A missing start date yields the sentinel 9999999.
		if (date1 == null) {
			return 9999999;
		}
		// Adds whole days, then signed hour, minute and second differences, which can be negative:
		// 23:50:00 to 00:10:00 the next day gives 86400 - 82800 - 2400 = 1200.
		int aa = (int) Library2.daysBetween(date1, date2);
		if (aa != 0) {
			sBetween += (86400 * aa);
		}
		if (date1.get(Calendar.HOUR_OF_DAY) != date2
				.get(Calendar.HOUR_OF_DAY)) {
			sBetween += ((date2.get(Calendar.HOUR_OF_DAY) - date1
					.get(Calendar.HOUR_OF_DAY)) * 3600);
		}
		if (date1.get(Calendar.MINUTE) != date2.get(Calendar.MINUTE)) {
			sBetween += ((date2.get(Calendar.MINUTE) - date1
					.get(Calendar.MINUTE)) * 60);
		}
		if (date1.get(Calendar.SECOND) != date2.get(Calendar.SECOND)) {
			sBetween += (date2.get(Calendar.SECOND) - date1
					.get(Calendar.SECOND));
		}
		return sBetween;
	}

	/**
	 * A null early returns 1. Otherwise the count of calendar days from early to late, across
	 * months: 5 January to 10 February gives 36.
	 */
	public static long daysBetween(Calendar early, Calendar late) {
		if (early == null) {
			return 1;
		}

		// Steps a copy one day at a time, so early itself is not changed.
		Calendar date = (Calendar) early.clone();
		long daysBetween = 0;

		while (date.before(late)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		int mDay1 = early.get(Calendar.DAY_OF_MONTH);
		int mDay2 = late.get(Calendar.DAY_OF_MONTH);
		// Same-day times, such as Jan 5 10:00 to Jan 5 15:00, step once to Jan 6 and would count
		// 1, so this returns 0.
		if (daysBetween == 1 && mDay1 == mDay2) {
			return 0;
		}
		// The loop overshoots by one day when late's time of day is past early's.
		if (date.get(Calendar.DAY_OF_MONTH) != mDay2) {
			return daysBetween - 1;
		} else {
			return daysBetween;
		}
	}

	public static void RandomArray(int[] Array, int RandomMun) {
		for (int i = 0; i < RandomMun; i++) {
			// Each of RandomMun rounds swaps two random positions, which may coincide and leave
			// that round unchanged.
			int index1 = throwDice(0, Array.length - 1);
			int index2 = throwDice(0, Array.length - 1);

			int temp = Array[index1];
			Array[index1] = Array[index2];
			Array[index2] = temp;
		}
	}

	public static int[] RandomForRange(int min, int max) {
		int[] a = new int[max - min + 1];
		for (int i = 0; i < a.length; i++) {
			a[i] = min + i;
		}
		// Fills min to max in order, then does twice the length in random swaps.
		RandomArray(a, a.length * 2);

		return a;
	}

	public static float transformcoordinateX(float z, float angle) {
		// A zero radius short-circuits to 0; otherwise the result is the fast cosine scaled by z.
		return z != 0 ? Library2.cos(angle, z) : 0;
	}

	public static float transformcoordinateY(float z, float angle) {
		return z != 0 ? Library2.sin(angle, z) : 0;
	}

	public static float TestMinMax(float n, float min, float max) {
		float endd = n;
		if (n < min) {
			endd = min;
		} else if (n > max) {
			endd = max;
		}
		return endd;
	}

	/**
	 * 执行判断
	 * 
	 * @param Grade
	 *            等级
	 * @param zhixing
	 *            执行波次
	 * @param dengdai
	 *            等待波次
	 * @return
	 */
	public static int Test(int Grade, int zhixing, int dengdai) {
		// Position in a cycle of zhixing active steps followed by dengdai waiting steps, with -1
		// in the waiting part: with 3 and 2, Grade 7 gives 2 and Grade 8 gives -1.
		int qz = Grade % (zhixing + dengdai);
		if (qz >= zhixing) {
			qz = -1;
		}

		return qz;
	}

	/**
	 * 碰撞判断
	 * 
	 * @param zuo
	 *            x
	 * @param you
	 *            y
	 * @param x1
	 *            最小X
	 * @param y1
	 *            最小Y
	 * @param x2
	 *            最大X
	 * @param y2
	 *            最大Y
	 * @return
	 */

	public static boolean CollisionTest(float zuo, float you, float x1, float y1, float x2, float y2) {
		// Both bounds are inclusive on each axis.
		return zuo >= x1 && zuo <= x2 && you >= y1 && you <= y2;
	}

	/**
	 * Point test against a rectangle at (x2, y2) of size w by h, where the edges count as inside.
	 */
	public static boolean isCollision(float x, float y, float x2, float y2, float w, float h) {
		if (x < x2) {
			return false;
		}
		if (x > (x2 + w)) {
			return false;
		}
		if (y < y2) {
			return false;
		}
		if (y > (y2 + h)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 获得比例数值
	 * 
	 * @param UIWigth
	 *            画布的最大值，如100%
	 * @param CurData
	 *            当前数值
	 * @param MaxParCent
	 *            里面为最大值，如属性
	 * @return 比例值
	 */
	public static int getProportionW(int UIWigth, int CurData, int MaxParCent) {
		// Clamps CurData to 0..MaxParCent before scaling, so width 200 with 150 of 100 gives 200;
		// MaxParCent must not be zero.
		if (CurData < 0) {
			CurData = 0;
		} else if (CurData > MaxParCent) {
			CurData = MaxParCent;
		}
		return (UIWigth * CurData) / MaxParCent;
	}

	/**
	 * 返回各位数字
	 * 
	 * @param _i
	 * @return
	 */
	public static byte[] caicaikan(int _i) {
		// Splits the decimal text into digits: 305 gives {3, 0, 5}.
		String cuc = _i + "";
		byte[] chucu = new byte[cuc.length()];
		for (int i = 0, kl = chucu.length; i < kl; i++) {
			chucu[i] = Byte.parseByte(cuc.substring(i, i + 1));
		}
		return chucu;
	}

	public static boolean BTest2(int Cur, int Nti) {
		return (Cur & Nti) != 0;
	}

	public static float sqrtValue(int t0, int t1, int t00, int t11) {
		float ret = 0;
		// Euclidean distance between (t0, t1) and (t00, t11): offsets of 3 and 4 give 5.
		double value = (t0 - t00) * (t0 - t00) + (t1 - t11) * (t1 - t11);
		try {
			ret = (float) Math.sqrt(value);
		} catch (Exception ex) {
			ret = 0;
		}
		return ret;
	}

	/**
	 * 前后参数容许0值
	 * 
	 * @param x
	 *            x 分量
	 * @param y
	 *            y 分量
	 * @return 获得角度
	 */
	public static float getAngle(float x, float y) {
		// Maps atan into 0..360: (1, -1) gives 315 and (-1, 1) gives 135. When x is zero the
		// result is 90 for positive y and 270 otherwise, including y zero.
		return x == 0 ? y > 0 ? 90 : 270 : x > 0 ? ((float) Math.toDegrees(Math
				.atan(y / x)) + 360) % 360 : (float) Math.toDegrees(Math
				.atan(y / x)) + 180;

	}

	/**
	 * 获得角度值
	 * 
	 * @param x1
	 * @param x2
	 * @param y1
	 * @param y2
	 * @return 角度值如30
	 */
	public static float getAngle(float x1, float x2, float y1, float y2) {
		// Absolute differences keep the rounded result within 0..90 degrees. Note the argument
		// order x1, x2, y1, y2. Equal points give NaN, which Math.round turns into 0.
		float x = Math.abs(x1 - x2);

		float y = Math.abs(y1 - y2);

		double z = Math.sqrt(x * x + y * y);

		return Math.round((float) (Math.asin(y / z) / Math.PI * 180));
	}

	public static double getSin(float Angle) {
		return Math.sin(Math.toRadians(Angle));
	}

	public static double getCos(float Angle) {
		return Math.cos(Math.toRadians(Angle));
	}

	public static float getAngleX(float AngleSin, float Temp) {
		return (float) (Temp * getCos(AngleSin));
	}

	public static float getAngleY(float Angle_Cos, float Temp) {
		return (float) (Temp * getSin(Angle_Cos));
	}

	/**
	 * @param cur
	 *            当前值
	 * @param curpercent
	 *            当前值占比
	 * @param max
	 *            最大值
	 * @return 返回一个比例
	 */
	public static float getPercent(int cur, int curpercent, int max) {
		// Integer division happens before the float conversion: 3 of 100 over 7 gives 42.0, and a
		// zero max gives 0.
		return max == 0 ? 0 : (cur * curpercent / max);
	}

	/**
	 * @param itemGailv
	 *            丢不同物品的概率，返回丢出第几种物品，从0开始数
	 * @return
	 */
	public static int throwDice(int[] itemGailv) {
		// Turns weights into running totals for throwDice2, so {10, 30, 60} becomes {10, 40, 100}.
		int[] tempgailv = new int[itemGailv.length];
		tempgailv[0] = itemGailv[0];
		for (int i = 1; i < tempgailv.length; i++) {
			tempgailv[i] = tempgailv[i - 1] + itemGailv[i];
		}
		int result = throwDice2(tempgailv);
		return result;
	}

	/**
	 * @param itemGailv
	 *            丢不同物品的概率，返回丢出第几种物品，从0开始数,不累加概率
	 * @return
	 */
	public static int throwDice2(int[] itemGailv) {
		// Rolls from 0 to the last total minus one and returns the first index whose total exceeds
		// the roll: a roll of 25 on {10, 40, 100} gives 1.
		int shu = throwDice(0, itemGailv[itemGailv.length - 1] - 1);
		for (int i = 0; i < itemGailv.length; i++) {
			if (shu < itemGailv[i]) {
				return i;
			}
		}
		return -1;// 理论上不会到这一步，如果数字是负数是可能
	}

	public static int throwDice(int min, int max) {
		// The range is inclusive; when max is not above min, the result is min.
		return max - min > 0 ? min + Math.abs(random.nextInt()) % (max - min + 1) : min;
	}

	public static float getFloatRandom(float min, float max) {
		// The range starts at min and stays below max; equal bounds give 0, not min.
		float ret = max - min != 0 ? min + random.nextFloat() * (max - min) : 0;
		return ret;
	}

	/** 一个快速正弦函数 */
	public static float sin(double angle, float r) {
		// Negative degrees are shifted up once by 360, and after conversion the radians are
		// wrapped into about -pi..pi.
		if (angle < 0) {
			angle += 360;
		}
	
		angle = angle * Math.PI / 180;

		if (angle < -3.14159265) {
			angle += 6.28318531;
		} else if (angle > 3.14159265) {
			angle -= 6.28318531;
		}

		double sin = 0;

		if (angle < 0) {
			// A parabola that is 0 at 0 and at ±pi and reaches ±1 at ±pi/2: at pi/2, 1.2732*1.5708
			// - 0.4053*2.4674 ≈ 2 - 1 = 1.
			sin = 1.27323954 * angle + .405284735 * angle * angle;
		} else {
			sin = 1.27323954 * angle - 0.405284735 * angle * angle;
		}

		return (float) (r * sin);
	}

	/** 一个快速余弦函数 */
	public static float cos(double angle, float r) {
		if (angle < 0) {
			angle += 360;
		}
	
		// Shifts by a quarter turn in radians so the sine parabola below yields the cosine;
		// results above pi wrap down once.
		angle = angle * Math.PI / 180 + 1.57079632;

		if (angle > 3.14159265) {
			angle -= 6.28318531;
		}

		double cos = 0;

		if (angle < 0) {
			cos = 1.27323954 * angle + 0.405284735 * angle * angle;
		} else {
			cos = 1.27323954 * angle - 0.405284735 * angle * angle;
		}

		return (float) (r * cos);
	}
}
