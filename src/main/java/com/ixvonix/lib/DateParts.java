/*
 * Holds a date as an int array of year, month and day plus a flags field, and renders the array as
 * a year-month-day string.
 */
package com.ixvonix.lib;

public final class DateParts {

   public int[] dateParts;
   public int dateFlags;


   // Formats the parts as year-MM-dd, or returns "" when fewer than three parts exist.
   public final String toDateString() {
      int[] parts = this.dateParts;
      if (parts.length < 3) {
         return "";
      }
      int month = parts[1];
      // Pads single digits, so month 4 becomes "04" while month 12 stays "12"; the day follows the
      // same rule.
      String monthText = month < 10 ? "0" + this.dateParts[1] : String.valueOf(month);
      int day = this.dateParts[2];
      String dayText = day < 10 ? "0" + this.dateParts[2] : String.valueOf(day);
      StringBuilder builder = new StringBuilder();
      StringOutlines.appendAll(builder, this.dateParts[0], "-", monthText, "-");
      return builder.append(dayText).toString();
   }
}
