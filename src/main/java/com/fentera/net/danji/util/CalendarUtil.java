/*
 * Date and time helpers built around a packed long whose decimal digits read yyyyMMddHHmmss,
 * alongside helpers that work on epoch milliseconds and java.util.Date. currentTime and longTolong
 * pack a clock reading, and the getYear through getSecond decoders split such a value back apart
 * by integer division; the formatters, day steppers, shifters and difference methods all rely on
 * those decoders. nextDay and previousDay step a packed value by whole days using
 * countDaysInMonth. The second, minute and hour shifters cascade into one another and then into
 * those day steppers. Several methods assign a new Calendar to the shared static field and read it
 * at once, while the rest use local calendars.
 */
package com.fentera.net.danji.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarUtil {
	/**
	 * Shared by several methods; most of them replace it with a fresh instance before reading it.
	 */
	private static Calendar calendar = Calendar.getInstance();

	/**
	 * 当前时间，long格式 yyyyMMddHHmmss
	 */
	public static long currentTime() {
		// A fresh instance captures the current instant. Each field is padded to two digits and
		// concatenated, so 2024-03-05 08:07:09 becomes 20240305080709, a 14-digit value that fits
		// in a long.
		calendar = Calendar.getInstance();
		int y = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int miute = calendar.get(Calendar.MINUTE);
		int secebd = calendar.get(Calendar.SECOND);
		String time = "" + y + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day + (hour < 10 ? "0" : "") + hour + (miute < 10 ? "0" : "") + miute
			+ (secebd < 10 ? "0" : "") + secebd;
		return Long.parseLong(time);
	}

	/**
	 * Same packing without seconds, giving 12 digits such as 202403050807; the getYear to
	 * getSecond decoders assume the 14-digit layout.
	 */
	public static long currentTime2() {
		calendar = Calendar.getInstance();
		int y = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int miute = calendar.get(Calendar.MINUTE);
		String time = "" + y + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day + (hour < 10 ? "0" : "") + hour + (miute < 10 ? "0" : "") + miute;
		return Long.parseLong(time);
	}

	/**
	 * getNextDay moves the current instant one day back and longTolong packs it. The first eight
	 * digits give yyyyMMdd, so on 2024-03-01 this returns 20240229.
	 */
	public static int preData() {
		String s = String.valueOf(longTolong(getNextDay(new Date())));
		s = s.substring(0, 8);
		return Integer.parseInt(s);
	}

	/**
	 * Converts epoch milliseconds to the packed yyyyMMddHHmmss form in the default time zone. It
	 * uses a local Calendar, so the shared field is untouched.
	 */
	public static long longTolong(long time) {
		Calendar calendar = Calendar.getInstance();
		Date nowDate = new Date(time);
		calendar.setTime(nowDate);
		int y = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int miute = calendar.get(Calendar.MINUTE);
		int secebd = calendar.get(Calendar.SECOND);
		String time1 = "" + y + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day + (hour < 10 ? "0" : "") + hour + (miute < 10 ? "0" : "") + miute
			+ (secebd < 10 ? "0" : "") + secebd;
		return Long.parseLong(time1);
	}

	/**
	 * Calendar.add with -1 moves the date one day back, rolling over month and year boundaries,
	 * and the result is returned as epoch milliseconds.
	 */
	private static long getNextDay(Date nowDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(nowDate);
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		nowDate = calendar.getTime();
		return nowDate.getTime();
	}

	/**
	 * Moves now forward one day, packs it with longTolong and keeps only the yyyyMMdd part via
	 * getData.
	 */
	private static long getBeforeDay() {
		Date nowDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(nowDate);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		nowDate = calendar.getTime();
		long lo = getData(longTolong(nowDate.getTime()));
		return lo;
	}

	/**
	 * Prints the yyyyMMdd value computed by preData.
	 */
	public static void main(String[] args) {
		System.out.println(preData());
	}

	/**
	 * Truncates the 14-digit current time to its first eight digits, yyyyMMdd, e.g. 20240305; the
	 * substring assumes a four-digit year.
	 */
	public static int currentData() {
		String s = String.valueOf(currentTime());
		s = s.substring(0, 8);
		return Integer.parseInt(s);
	}

	/**
	 * Keeps the first eight decimal digits of any packed value; input with fewer digits makes
	 * substring throw StringIndexOutOfBoundsException.
	 */
	public static long getData(long date) {
		String s = String.valueOf(date);
		s = s.substring(0, 8);
		return Long.parseLong(s);
	}

	/**
	 * Reformats the leading yyyyMMdd digits as yyyy-MM-dd, so 20240305080709 gives "2024-03-05";
	 * later digits are ignored.
	 */
	public static String getData_h(long date) {
		StringBuffer sb = new StringBuffer();
		String s = String.valueOf(date);
		sb.append(s.substring(0, 4)).append("-");
		sb.append(s.substring(4, 6)).append("-");
		sb.append(s.substring(6, 8));
		return sb.toString();
	}

	/**
	 * A single clock reading is decoded field by field, so all parts belong to one instant; output
	 * looks like "[2024-03-05][08:07:09]". The year check pads only years below 10.
	 */
	public static String getCurrentTimeString() {
		long time = CalendarUtil.currentTime();
		StringBuffer sf = new StringBuffer();
		sf.append("[").append((CalendarUtil.getYear(time) < 10 ? "0" : "")).append(CalendarUtil.getYear(time)).append("-")
			.append(CalendarUtil.getMonth(time) < 10 ? "0" : "").append(CalendarUtil.getMonth(time)).append("-")
			.append(CalendarUtil.getDay(time) < 10 ? "0" : "").append(CalendarUtil.getDay(time)).append("][")
			.append(CalendarUtil.getHour(time) < 10 ? "0" : "").append(CalendarUtil.getHour(time)).append(":")
			.append(CalendarUtil.getMinute(time) < 10 ? "0" : "").append(CalendarUtil.getMinute(time)).append(":")
			.append(CalendarUtil.getSecond(time) < 10 ? "0" : "").append(CalendarUtil.getSecond(time)).append("]");
		return sf.toString();
	}

	/**
	 * Produces the month-day and hour-minute parts, e.g. "[03-05][08:07:", ending with the colon
	 * appended after the minute.
	 */
	public static String getCurrentTimeString2() {
		long time = currentTime();
		StringBuffer sf = new StringBuffer();
		sf.append("[").append(CalendarUtil.getMonth(time) < 10 ? "0" : "").append(CalendarUtil.getMonth(time)).append("-")
			.append(CalendarUtil.getDay(time) < 10 ? "0" : "").append(CalendarUtil.getDay(time)).append("][")
			.append(CalendarUtil.getHour(time) < 10 ? "0" : "").append(CalendarUtil.getHour(time)).append(":")
			.append(CalendarUtil.getMinute(time) < 10 ? "0" : "").append(CalendarUtil.getMinute(time)).append(":");
		return sf.toString();
	}

	/**
	 * Takes a packed yyyyMMddHHmmss value and returns only "[MM-dd]", e.g. "[03-05]".
	 */
	public static String getTimeString(long time) {
		StringBuffer sf = new StringBuffer();
		sf.append("[").append(CalendarUtil.getMonth(time) < 10 ? "0" : "").append(CalendarUtil.getMonth(time)).append("-")
			.append(CalendarUtil.getDay(time) < 10 ? "0" : "").append(CalendarUtil.getDay(time)).append("]");
		return sf.toString();
	}

	/**
	 * Nothing separates the day from the hour, so the output looks like "[03-0508:07:".
	 */
	public static String getCurrentTimeString3() {
		long time = currentTime();
		StringBuffer sf = new StringBuffer();
		sf.append("[").append(CalendarUtil.getMonth(time) < 10 ? "0" : "").append(CalendarUtil.getMonth(time)).append("-")
			.append(CalendarUtil.getDay(time) < 10 ? "0" : "").append(CalendarUtil.getDay(time)).append("")
			.append(CalendarUtil.getHour(time) < 10 ? "0" : "").append(CalendarUtil.getHour(time)).append(":")
			.append(CalendarUtil.getMinute(time) < 10 ? "0" : "").append(CalendarUtil.getMinute(time)).append(":");
		return sf.toString();
	}

	/**
	 * Yields "yyyy-MM-dd HH:mm" without brackets, e.g. "2024-03-05 08:07".
	 */
	public static String getCurrentTimeString4() {
		long time = currentTime();
		StringBuffer sf = new StringBuffer();
		sf.append("").append((CalendarUtil.getYear(time) < 10 ? "0" : "")).append(CalendarUtil.getYear(time)).append("-")
			.append(CalendarUtil.getMonth(time) < 10 ? "0" : "").append(CalendarUtil.getMonth(time)).append("-")
			.append(CalendarUtil.getDay(time) < 10 ? "0" : "").append(CalendarUtil.getDay(time)).append(" ")
			.append(CalendarUtil.getHour(time) < 10 ? "0" : "").append(CalendarUtil.getHour(time)).append(":")
			.append(CalendarUtil.getMinute(time) < 10 ? "0" : "").append(CalendarUtil.getMinute(time)).append("");
		return sf.toString();
	}

	/**
	 * Reads a fresh calendar and returns zero-padded "HH:mm", e.g. "08:07".
	 */
	public static String current_hm() {
		calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int miute = calendar.get(Calendar.MINUTE);
		String time = "" + (hour < 10 ? "0" : "") + hour + ":" + (miute < 10 ? "0" : "") + miute;
		return time;
	}

	/**
	 * Returns only the hour of day from a fresh calendar, zero padded to two digits.
	 */
	public static String current_h() {
		calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		String time = "" + (hour < 10 ? "0" : "") + hour;
		return time;
	}

	/**
	 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to a
	 * Chinese weekday character, with Sunday mapped to "日". Because DAY_OF_WEEK always lies in
	 * that range, the initial null is replaced on every path.
	 */
	public static String get_current_Date() {
		String curr = null;
		int date = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		switch (date) {
		case 1:
			curr = "日";
			break;
		case 2:
			curr = "一";
			break;
		case 3:
			curr = "二";
			break;
		case 4:
			curr = "三";
			break;
		case 5:
			curr = "四";
			break;
		case 6:
			curr = "五";
			break;
		case 7:
			curr = "六";
			break;
		}
		return curr;
	}

	/**
	 * Only the minute is zero padded; month, day and hour print as plain numbers, so 2024-03-05
	 * 08:07 gives "[3-5 8:07]".
	 */
	public static String getDate() {
		long time = currentTime();
		String date = "[" + getMonth(time) + "-" + getDay(time) + " ";
		if (getMinute(time) < 10) {
			date += getHour(time) + ":0" + getMinute(time) + "]";
		} else {
			date += getHour(time) + ":" + getMinute(time) + "]";
		}
		return date;
	}

	public static String getTime() {
		String time = "";
		return time;
	}

	/**
	 * No field is padded, so 20240305080709 gives "[2024-3-5][8:7:9]".
	 */
	public static String getTimeToString(long date) {
		return "[" + getYear(date) + "-" + getMonth(date) + "-" + getDay(date) + "][" + getHour(date) + ":" + getMinute(date) + ":" + getSecond(date) + "]";
	}

	/**
	 * Same unpadded style without year and seconds, e.g. "[3-5][8:7]".
	 */
	public static String getTimeToString2(long date) {
		return "[" + getMonth(date) + "-" + getDay(date) + "][" + getHour(date) + ":" + getMinute(date) + "]";
	}

	/**
	 * February gets 29 days in Gregorian leap years and 28 otherwise. January to July have 31 days
	 * when the month is odd, and August to December when it is even; the rest keep the default of
	 * 30. So month 7 and month 8 both give 31, while month 9 gives 30.
	 */
	public static int countDaysInMonth(long date) {
		int days = 30;
		int year = getYear(date);
		int month = getMonth(date);
		if (month == 2) {
			days = (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0) ? 29 : 28);
		} else if (month < 8) {
			if (month % 2 != 0) {
				days = 31;
			}
		} else if (month % 2 == 0) {
			days = 31;
		}
		return days;
	}

	/**
	 * Applies the same leap rule: 2000 and 2024 give 366, while 1900 and 2023 give 365.
	 */
	public static int countDaysInYear(long date) {
		int year = getYear(date);
		return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0) ? 366 : 365);
	}

	/**
	 * Adding 1000000 raises the day digits by one. When that passes the month length, the day
	 * resets to 1 and the month advances, or the year advances when the month is 12. For example,
	 * 20240131120000 becomes 20240132120000, then 20240101120000, and finally 20240201120000.
	 * Time-of-day digits carry over unchanged.
	 */
	public static long nextDay(long date) {
		long nextDay = date + 1000000;
		if (getDay(nextDay) > countDaysInMonth(nextDay)) {
			nextDay = getYear(nextDay) * 10000000000l + getMonth(nextDay) * 100000000 + 1000000 + getHour(nextDay) * 10000 + getMinute(nextDay) * 100
				+ getSecond(nextDay);
			if (getMonth(nextDay) == 12) {
				nextDay = (getYear(nextDay) + 1) * 10000000000l + 100000000 + 1000000 + getHour(nextDay) * 10000 + getMinute(nextDay) * 100 + getSecond(nextDay);
			} else {
				nextDay = getYear(nextDay) * 10000000000l + (getMonth(nextDay) + 1) * 100000000 + 1000000 + getHour(nextDay) * 10000 + getMinute(nextDay) * 100
					+ getSecond(nextDay);
			}
		}
		return nextDay;
	}

	/**
	 * Subtracting 1000000 lowers the day digits, and day 0 means the month was left. January steps
	 * back to December 31 of the previous year. Other months step back one month and take that
	 * month's length, found by subtracting 100000000 first, so 20240301... gives 20240229....
	 */
	public static long previousDay(long date) {
		long previousDay = date - 1000000;
		if (getDay(previousDay) < 1) {
			if (getMonth(previousDay) == 1) {
				previousDay = (getYear(previousDay) - 1) * 10000000000l + 12 * 100000000 + 31 * 1000000 + getHour(previousDay) * 10000 + getMinute(previousDay) * 100
					+ getSecond(previousDay);
			} else {
				previousDay = getYear(previousDay) * 10000000000l + (getMonth(previousDay) - 1) * 100000000 + countDaysInMonth(previousDay - 100000000) * 1000000
					+ getHour(previousDay) * 10000 + getMinute(previousDay) * 100 + getSecond(previousDay);
			}
		}
		return previousDay;
	}

	/**
	 * Each pass where the hour would exceed 23 moves to the next day and takes 24 off the margin.
	 * The remaining margin, possibly negative, is then added to the hour digits. Hour 22 plus 5
	 * gives margin -19 on the following day, and 22 - 19 = 3. A negative input margin skips the
	 * loop and is added directly.
	 */
	public static long timeAfterHour(long date, int margin) {
		while ((getHour(date) + margin) > 23) {
			margin -= 24;
			date = nextDay(date);
		}
		return date + margin * 10000;
	}

	/**
	 * Mirrors timeAfterHour: while the hour would drop below 0, it steps back a day and takes 24
	 * off the margin, then subtracts margin*10000. Hour 2 minus 5 becomes margin -19 on the
	 * previous day, and 2 + 19 = 21.
	 */
	public static long timeBeforeHour(long date, int margin) {
		while ((getHour(date) - margin) < 0) {
			margin -= 24;
			date = previousDay(date);
		}
		return date - margin * 10000;
	}

	/**
	 * Each overflow past minute 59 advances one hour through timeAfterHour and takes 60 off the
	 * margin. Minute 50 plus 25 gives margin -35 one hour later, landing on minute 15.
	 */
	public static long timeAfterMinute(long date, int margin) {
		while ((getMinute(date) + margin) > 59) {
			margin -= 60;
			date = timeAfterHour(date, 1);
		}
		return date + margin * 100;
	}

	/**
	 * Borrows an hour through timeBeforeHour for each underflow. Minute 10 minus 25 gives margin
	 * -35 one hour earlier, and 10 + 35 = 45.
	 */
	public static long timeBeforeMinute(long date, int margin) {
		while ((getMinute(date) - margin) < 0) {
			margin -= 60;
			date = timeBeforeHour(date, 1);
		}
		return date - margin * 100;
	}

	/**
	 * Same carry one level down: overflowing seconds advance a minute through timeAfterMinute,
	 * which may cascade into hours and days.
	 */
	public static long timeAfterSecond(long date, int margin) {
		while ((getSecond(date) + margin) > 59) {
			margin -= 60;
			date = timeAfterMinute(date, 1);
		}
		return date + margin;
	}

	/**
	 * Underflowing seconds borrow a minute through timeBeforeMinute, which may cascade back
	 * through hours and days.
	 */
	public static long timeBeforeSecond(long date, int margin) {
		while ((getSecond(date) - margin) < 0) {
			margin -= 60;
			date = timeBeforeMinute(date, 1);
		}
		return date - margin;
	}

	/**
	 * Counts calendar days from date1 to date2 using only the date digits, after printing both day
	 * values to standard output. Within one month the result is the plain day difference, which is
	 * negative when date2 is earlier. Across months of one year it adds the days left in date1's
	 * month, every whole month strictly between, and date2's day: 2023-01-30 to 2023-03-02 gives 1
	 * + 28 + 2 = 31. Across years it also adds the rest of date1's year, the whole years in
	 * between, and date2's year up to its month.
	 */
	public static long timeMargInDay(long date1, long date2) {
		int marginYear = getYear(date2) - getYear(date1);
		int marginMonth = getMonth(date2) - getMonth(date1);
		int y = getDay(date2);
		int y1 = getDay(date1);
		System.out.println(y);
		System.out.println(y1);
		int marginDay = y - y1;
		long margin = 0;
		if ((marginYear == 0) && (marginMonth == 0) && (marginDay == 0)) {
			margin = 0;
		} else if ((marginYear == 0) && (marginMonth == 0)) {
			margin = marginDay;
		} else if (marginYear == 0) {
			margin += countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < getMonth(date2); month++) {
				if (month > getMonth(date1)) {
					// Builds a packed value with only year and month set, which is all
					// countDaysInMonth reads.
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			margin += getDay(date2);
		} else {
			margin = countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < 13; month++) {
				if (month > getMonth(date1)) {
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			if (marginYear > 1) {
				for (int year = getYear(date1) + 1; year < getYear(date2); year++) {
					// countDaysInYear reads only the year digits, so year * 10000000000 is enough.
					margin += countDaysInYear(year * 10000000000l);
				}
			}
			for (int month = 1; month < getMonth(date2); month++) {
				margin += countDaysInMonth(getYear(date2) * 10000000000L + month * 100000000);
			}
			margin += getDay(date2);
		}
		return margin;
	}

	/**
	 * The day total from the same branches is multiplied by 24, and the plain hour difference is
	 * added. That difference may be negative and so borrows from the days: 23:00 on the 1st to
	 * 01:00 on the 2nd gives 1*24 - 22 = 2.
	 */
	public static long timeMargInHour(long date1, long date2) {
		int marginYear = getYear(date2) - getYear(date1);
		int marginMonth = getMonth(date2) - getMonth(date1);
		int marginDay = getDay(date2) - getDay(date1);
		int marginHour = getHour(date2) - getHour(date1);
		long margin = 0;
		if ((marginYear == 0) && (marginMonth == 0) && (marginDay == 0)) {
			margin = marginHour;
		} else if ((marginYear == 0) && (marginMonth == 0)) {
			margin = marginDay * 24 + marginHour;
		} else if (marginYear == 0) {
			margin += countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < getMonth(date2); month++) {
				if (month > getMonth(date1)) {
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			margin += getDay(date2);
			margin = margin * 24 + marginHour;
		} else {
			margin = countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < 13; month++) {
				if (month > getMonth(date1)) {
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			if (marginYear > 1) {
				for (int year = getYear(date1) + 1; year < getYear(date2); year++) {
					margin += countDaysInYear(year * 10000000000l);
				}
			}
			for (int month = 1; month < getMonth(date2); month++) {
				margin += countDaysInMonth(getYear(date2) * 10000000000L + month * 100000000);
			}
			margin += getDay(date2);
			margin = margin * 24 + marginHour;
		}
		return margin;
	}

	/**
	 * True only when time equals today's yyyyMMdd value, so pass the eight-digit form rather than
	 * a 14-digit packed time.
	 */
	public static boolean isSameDay(long time) {
		long day = currentData();
		return (time == day);
	}

	/**
	 * Extends the same scheme to minutes: days times 24 plus the hour difference, then times 60
	 * plus the minute difference. 10:50 to 11:10 on one day gives 1*60 - 40 = 20.
	 */
	public static long timeMargInMinute(long date1, long date2) {
		int marginYear = getYear(date2) - getYear(date1);
		int marginMonth = getMonth(date2) - getMonth(date1);
		int marginDay = getDay(date2) - getDay(date1);
		int marginHour = getHour(date2) - getHour(date1);
		int marginMinute = getMinute(date2) - getMinute(date1);
		long margin = 0;
		if ((marginYear == 0) && (marginMonth == 0) && (marginDay == 0) && (marginHour == 0)) {
			margin = marginMinute;
		} else if ((marginYear == 0) && (marginMonth == 0) && (marginDay == 0)) {
			margin = marginHour * 60 + marginMinute;
		} else if ((marginYear == 0) && (marginMonth == 0)) {
			margin = marginDay * 24 + marginHour;
			margin = margin * 60 + marginMinute;
		} else if (marginYear == 0) {
			margin += countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < getMonth(date2); month++) {
				if (month > getMonth(date1)) {
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			margin += getDay(date2);
			margin = margin * 24 + marginHour;
			margin = margin * 60 + marginMinute;
		} else {
			margin = countDaysInMonth(date1) - getDay(date1);
			for (int month = getMonth(date1); month < 13; month++) {
				if (month > getMonth(date1)) {
					margin += countDaysInMonth(getYear(date1) * 10000000000L + month * 100000000);
				}
			}
			if (marginYear > 1) {
				for (int year = getYear(date1) + 1; year < getYear(date2); year++) {
					margin += countDaysInYear(year * 10000000000l);
				}
			}
			for (int month = 1; month < getMonth(date2); month++) {
				margin += countDaysInMonth(getYear(date2) * 10000000000L + month * 100000000);
			}
			margin += getDay(date2);
			margin = margin * 24 + marginHour;
			margin = margin * 60 + marginMinute;
		}
		return margin;
	}

	/**
	 * Each field is subtracted, a negative one borrowing from the next larger unit, and only
	 * positive differences are written, each followed by its unit character; 10:00:00 to 12:30:05
	 * on one day gives "2时30分5秒", and 10:50 to 11:10 gives "20分".
	 */
	public static String timeMargInSecond(long date1, long date2) {
		int marginYear = getYear(date2) - getYear(date1);
		int marginMonth = getMonth(date2) - getMonth(date1);
		int marginDay = getDay(date2) - getDay(date1);
		int marginHour = getHour(date2) - getHour(date1);
		int marginMinute = getMinute(date2) - getMinute(date1);
		int marginSecond = getSecond(date2) - getSecond(date1);
		if (marginSecond < 0) {
			marginSecond += 60;
			marginMinute--;
		}
		if (marginMinute < 0) {
			marginMinute += 60;
			marginHour--;
		}
		if (marginHour < 0) {
			marginHour += 24;
			marginDay--;
		}
		if (marginDay < 0) {
			// A negative day difference borrows the length of date1's month. So 2024-01-31 to
			// 2024-02-01 gives 1 - 31 + 31 = 1 day, with the month difference dropping to 0.
			marginDay += countDaysInMonth(date1);
			marginMonth--;
		}
		if (marginMonth < 0) {
			marginMonth += 12;
			marginYear--;
		}
		StringBuffer sb = new StringBuffer();
		if (marginYear > 0) {
			sb.append(marginYear + "年");
		}
		if (marginMonth > 0) {
			sb.append(marginMonth + "月");
		}
		if (marginDay > 0) {
			sb.append(marginDay + "天");
		}
		if (marginHour > 0) {
			sb.append(marginHour + "时");
		}
		if (marginMinute > 0) {
			sb.append(marginMinute + "分");
		}
		if (marginSecond > 0) {
			sb.append(marginSecond + "秒");
		}
		return sb.toString();
	}

	/**
	 * Works like timeMargInSecond without seconds: fields borrow upward, and only positive parts
	 * are written with their unit character. 10:50 to 12:05 on one day gives "1时15分", and equal
	 * times give an empty string.
	 */
	public static String timeMinute(long date1, long date2) {
		int marginYear = getYear(date2) - getYear(date1);
		int marginMonth = getMonth(date2) - getMonth(date1);
		int marginDay = getDay(date2) - getDay(date1);
		int marginHour = getHour(date2) - getHour(date1);
		int marginMinute = getMinute(date2) - getMinute(date1);
		if (marginMinute < 0) {
			marginMinute += 60;
			marginHour--;
		}
		if (marginHour < 0) {
			marginHour += 24;
			marginDay--;
		}
		if (marginDay < 0) {
			marginDay += countDaysInMonth(date1);
			marginMonth--;
		}
		if (marginMonth < 0) {
			marginMonth += 12;
			marginYear--;
		}
		StringBuffer sb = new StringBuffer();
		if (marginYear > 0) {
			sb.append(marginYear + "年");
		}
		if (marginMonth > 0) {
			sb.append(marginMonth + "月");
		}
		if (marginDay > 0) {
			sb.append(marginDay + "天");
		}
		if (marginHour > 0) {
			sb.append(marginHour + "时");
		}
		if (marginMinute > 0) {
			sb.append(marginMinute + "分");
		}
		return sb.toString();
	}

	/**
	 * The elapsed span is old minus now in milliseconds, so old must be the later instant for a
	 * positive result. More than 24 whole hours become days: "N天前" up to 7 days, otherwise now's
	 * "[MM-dd]" via longTolong and getTimeString. 1 to 24 hours give "N小时前", and under an hour
	 * gives "N分钟前", or "刚刚" below one minute or for negative spans. For example, 30 hours gives
	 * 30/24 = 1, so "1天前", while exactly 24 hours gives "24小时前".
	 */
	public static String getTimeDes(long now, long old) {
		String des = "";
		long sub = old - now;
		int res = (int) (sub / (1000 * 60 * 60));
		if (res > 0) {
			if (res > 24) {
				if (res / 24 > 7) {
					des = getTimeString(longTolong(now));
				} else {
					des = res / 24 + "天前";
				}
			} else {
				des = res + "小时前";
			}
		} else {
			res = (int) (sub / (1000 * 60));
			if (res > 0) {
				des = res + "分钟前";
			} else {
				des = "刚刚";
			}
		}
		return des;
	}

	/**
	 * Counts whole days of old minus now, so 36 hours gives "1天". Anything under one full day,
	 * including a negative span, gives "今日即将到期".
	 */
	public static String getTimeDesDay(long now, long old) {
		String des = "";
		long sub = old - now;
		int res = (int) (sub / (1000 * 60 * 60 * 24));
		if (res > 0) {
			des = res + "天";
		} else {
			des = "今日即将到期";
		}
		return des;
	}

	/**
	 * Each decoder divides by its field's power of ten and keeps two digits. For 20240315083005
	 * the year is 2024, month 3, day 15, hour 8, minute 30 and second 5.
	 */
	public static int getYear(long date) {
		return (int) (date / 10000000000L);
	}

	public static int getMonth(long date) {
		return (int) ((date / 100000000) % 100);
	}

	public static int getDay(long date) {
		return (int) ((date / 1000000) % 100);
	}

	public static int getHour(long date) {
		return (int) ((date / 10000) % 100);
	}

	public static int getMinute(long date) {
		return (int) ((date / 100) % 100);
	}

	public static int getSecond(long date) {
		return (int) (date % 100);
	}

	/**
	 * Each no-argument getter reads the clock again through currentTime, so several calls in a row
	 * can straddle a second or day boundary. When fields must agree, take one currentTime value
	 * and decode that.
	 */
	public static int getYear() {
		return (int) (currentTime() / 10000000000L);
	}

	public static int getMonth() {
		return (int) ((currentTime() / 100000000) % 100);
	}

	public static int getDay() {
		return (int) ((currentTime() / 1000000) % 100);
	}

	public static int getHour() {
		return (int) ((currentTime() / 10000) % 100);
	}

	public static int getMinute() {
		return (int) ((currentTime() / 100) % 100);
	}

	public static int getSecond() {
		return (int) (currentTime() % 100);
	}

	/**
	 * These wrappers apply the packed shifters to the current time taken from currentTime.
	 */
	public static long timeBeforeMinute(int margin) {
		return timeBeforeMinute(currentTime(), margin);
	}

	public static long timeBeforeHour(int margin) {
		return timeBeforeHour(currentTime(), margin);
	}

	public static long timeBeforeSecond(int margin) {
		return timeBeforeSecond(currentTime(), margin);
	}

	public static long timeAfterMinute(int margin) {
		return timeAfterMinute(currentTime(), margin);
	}

	public static long timeAfterHour(int margin) {
		return timeAfterHour(currentTime(), margin);
	}

	public static long timeAfterSecond(int margin) {
		return timeAfterSecond(currentTime(), margin);
	}

	/**
	 * Parses a 14-digit packed string and renders it as "yyyy/MM/dd HH:mm", dropping seconds, so
	 * "20240315083005" gives "2024/03/15 08:30". time/100000/100000 equals division by
	 * 10000000000, and non-numeric input throws NumberFormatException.
	 */
	public static String stringTime(String stringtime) {
		long time = Long.parseLong(stringtime);
		
		return "" + time / 100000 / 100000 + "/" + ((time / 10000 / 10000) % 100 < 10 ? "0" : "") + ((time / 10000 / 10000) % 100) + "/"
			+ ((time / 1000000) % 100 < 10 ? "0" : "") + ((time / 1000000) % 100) + " " + ((time / 10000) % 100 < 10 ? "0" : "") + ((time / 10000) % 100) + ":"
			+ ((time / 100) % 100 < 10 ? "0" : "") + ((time / 100) % 100);
	}

	/**
	 * GregorianCalendar.add rolls across month and year ends, and a negative day count moves
	 * backward.
	 */
	public static Date addDate(Date date, int day) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		gc.add(GregorianCalendar.DAY_OF_MONTH, day);
		Date result = gc.getTime();
		return result;
	}

	/**
	 * Parses yyyy-MM-dd as midnight in the default time zone. On ParseException it prints the
	 * stack trace and returns null, so callers must check for null.
	 */
	public static Date stringToDate(String strDate) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		try {
			d = df.parse(strDate);
		} catch (ParseException e) {
			d = null;
			e.printStackTrace();
		}
		return d;
	}

	public static String dateToStirng(Date date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String sdate = df.format(date);
		return sdate;
	}

	/**
	 * Formatting and then parsing keeps the same calendar day at midnight and discards the time of
	 * day.
	 */
	public static Date dateToDate(Date date) {
		String ss = dateToStirng(date);
		return stringToDate(ss);
	}

	/**
	 * 今天指定时分秒的时间（精确到秒）
	 */
	public static Date getDate(int hour, int minute, int second, int millisecond) {
		// The format and parse round trip keeps only whole seconds, so the millisecond value set
		// on the calendar is not present in the returned Date.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.MILLISECOND, millisecond);
		date = new Date(cal.getTimeInMillis());
		try {
			date = format.parse(format.format(date));
		} catch (ParseException e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}

	/**
	 * Returns today's date at the given hour with minutes, seconds and milliseconds cleared, as
	 * epoch milliseconds. An hour outside 0 to 23 rolls into an adjacent day under the default
	 * lenient Calendar.
	 */
	public static long getMillByHour(int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long res = calendar.getTimeInMillis();
		return res;
	}

	/**
	 * 将时间毫秒转为字符串格式 yyyy-MM-dd HH:mm:ss
	 */
	public static String millToString(long mill) {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(mill);
		return formatter.format(calendar.getTime());
	}

	/**
	 * 毫秒时间转为long格式年月日
	 */
	public static long millToLong(long mill) {
		// Adding the int year to the padded month string switches to string concatenation, giving
		// an eight-digit yyyyMMdd such as 20240305.
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(mill);
		calendar.setTime(date);
		int y = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String time = y + (month < 10 ? "0" : "") + month + ((day < 10) ? "0" : "") + day;
		return Long.parseLong(time);
	}

	/**
	 * 毫秒时间判断是否是同一天
	 */
	public static boolean isSameDayByMilltime(long mill) {
		// Compares the local day of mill with today's yyyyMMdd, so year, month and day must all
		// match.
		long time = millToLong(mill);
		long day = currentData();
		return (time == day);
	}

	/**
	 * 毫秒时间判断是否是同一月（只比较月份）
	 */
	public static boolean isSameMouthByMilltime(long mill) {
		// Only month numbers are compared, so March of two different years counts as equal.
		byte timeMouth = millToMonthOrDay(1, mill);
		byte todayMouth = millToMonthOrDay(1, System.currentTimeMillis());
		return (timeMouth == todayMouth);
	}

	/**
	 * Type 1 returns the month and type 2 the day of month. Any other type leaves time null, and
	 * Byte.parseByte then throws NumberFormatException. The zero padding does not change the
	 * parsed number.
	 */
	public static byte millToMonthOrDay(int type, long mill) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(mill);
		calendar.setTime(date);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String time = null;
		if (type == 1) {
			time = (month < 10 ? "0" : "") + month;
		} else if (type == 2) {
			time = (day < 10 ? "0" : "") + day;
		}
		return Byte.parseByte(time);
	}

	/**
	 * 比较时间差函数，参数格式 yyyyMMdd，返回相差天数
	 */
	public static int diffDate(String date1, String date2) {
		// Both strings must start with yyyyMMdd; GregorianCalendar takes a zero-based month, hence
		// the minus one.
		Date d1 = new GregorianCalendar(Integer.parseInt(date1.substring(0, 4)), Integer.parseInt(date1.substring(4, 6)) - 1, Integer.parseInt(date1.substring(6, 8)))
			.getTime();
		Date d2 = new GregorianCalendar(Integer.parseInt(date2.substring(0, 4)), Integer.parseInt(date2.substring(4, 6)) - 1, Integer.parseInt(date2.substring(6, 8)))
			.getTime();
		// The absolute millisecond gap is divided by a 24-hour day and rounded, so a day
		// lengthened or shortened by a daylight-saving change still counts as one. 20240301 and
		// 20240228 give 2, in either argument order.
		return (int) Math.round(Math.abs(d2.getTime() - d1.getTime()) / (1000.0 * 60 * 60 * 24));
	}

	/**
	 * Uses the same yyyyMMdd packing as millToLong, with Integer.toString making the string
	 * concatenation explicit.
	 */
	public static long longToYMD(long query_date) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(query_date);
		calendar.setTime(date);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String instr = Integer.toString(year) + (month < 10 ? "0" : "") + month + ((day < 10) ? "0" : "") + day;
		return Long.parseLong(instr);
	}

	/**
	 * Both arguments are epoch milliseconds. Each is reduced to its local calendar day before
	 * calling diffDate(String, String), so times of day are ignored.
	 */
	public static int diffDate(long query_date, long pay_date) {
		long d1 = longToYMD(query_date);
		long d2 = longToYMD(pay_date);
		return diffDate(String.valueOf(d1), String.valueOf(d2));
	}

	/**
	 * Returns the full weekday name in the default locale and time zone.
	 */
	public static String getWeek(Date sdate) {
		// 格式化为星期名称
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		String week = sdf.format(sdate);
		return week;
	}

	/**
	 * Only the leading yyyyMMdd digits are used. Calendar's Sunday = 1 to Saturday = 7 is remapped
	 * to Monday = 1 to Sunday = 7. If parsing fails, the stack trace is printed and the calendar
	 * keeps the current time, so today's weekday is returned.
	 */
	public static int dayForWeek(long time) {
		String pTime = getData_h(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(format.parse(pTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int dayForWeek = 0;
		if (c.get(Calendar.DAY_OF_WEEK) == 1) {
			dayForWeek = 7;
		} else {
			dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		}

		return dayForWeek;
	}

	/**
	 * 判断当前时间是否在某一小时段中 [minHour, maxHour)
	 */
	public static boolean isInTime(int minHour, int maxHour) {
		// Takes the hour of day from a fresh calendar and tests the half-open range; when minHour
		// is not below maxHour, no hour matches.
		calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return minHour <= hour && hour < maxHour;
	}

}
