/*
 * Twelve months in calendar order; ordinal() gives 0 for JANUARY through 11 for DECEMBER.
 */
package com.ixvonix.lib;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE,
    JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;
}
