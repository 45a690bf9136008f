/*
 * Checks CalendarUtil's day arithmetic: diffDate on yyyyMMdd strings and on milliseconds,
 * millToLong's yyyyMMdd number, and isSameDayByMilltime against now.
 */
package com.fentera.net.danji.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

/** The day arithmetic that the offline server's daily resets and month card rest on. */
public class CalendarUtilTest {

	@Test
	public void daysBetweenDatesIgnoreOrderAndCrossMonths() {
		// 2024 is a leap year, so 28 February to 1 March is two days, in either order.
		assertEquals(2, CalendarUtil.diffDate("20240228", "20240301"));
		assertEquals(2, CalendarUtil.diffDate("20240301", "20240228"));
		long morning = new GregorianCalendar(2024, 0, 31, 1, 0).getTimeInMillis();
		long nextNight = new GregorianCalendar(2024, 1, 1, 23, 0).getTimeInMillis();
		// The months are zero-based (0 is January): the two times are 46 hours apart, yet the
		// count is one, so days are counted by date.
		assertEquals(1, CalendarUtil.diffDate(morning, nextNight));
	}

	@Test
	public void sameDayOnlyForToday() {
		// Month 6 is July.
		assertEquals(20240705L, CalendarUtil.millToLong(new GregorianCalendar(2024, 6, 5, 12, 0).getTimeInMillis()));
		assertTrue(CalendarUtil.isSameDayByMilltime(System.currentTimeMillis()));
		// Two days back is a different date at any time of day.
		assertFalse(CalendarUtil.isSameDayByMilltime(System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000));
	}
}
