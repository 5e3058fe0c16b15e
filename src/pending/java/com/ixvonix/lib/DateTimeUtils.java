/*
 * Builds a DateSnapshot of calendar fields from a millisecond instant read in GMT with the root
 * locale, or from the current time when given null.
 */
package com.ixvonix.lib;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils {
   public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

   public static final DateSnapshot fromMillis(Long millis) {
      Calendar calendar = Calendar.getInstance(GMT_ZONE, Locale.ROOT);
      e62.q(calendar);
      if (millis != null) {
         calendar.setTimeInMillis(millis.longValue());
      }

      // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET; in GMT both are 0, so the stored
      // timestamp equals the instant.
      int offset = calendar.get(15) + calendar.get(16);
      int seconds = calendar.get(13);
      int minutes = calendar.get(12);
      int hours = calendar.get(11);
      // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 5 mod 7 maps Monday (2) to
      // index 0 and Sunday (1) to index 6.
      CalendarWeekDay weekDay = CalendarWeekDay.values()[(calendar.get(7) + 5) % 7];
      int dayOfMonth = calendar.get(5);
      int dayOfYear = calendar.get(6);
      // MONTH is zero-based, January being 0, so it indexes values() directly.
      CalendarMonth month = CalendarMonth.values()[calendar.get(2)];
      int year = calendar.get(1);
      long timestamp = calendar.getTimeInMillis();
      return new DateSnapshot(seconds, minutes, hours, weekDay, dayOfMonth, dayOfYear, month, year, timestamp + (long)offset);
   }
}
