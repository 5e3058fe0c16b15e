package com.ixvonix.lib;

/**
 * Identifies a media period of a child source; events carry it so listeners know which period
 * they are about.
 */
public class PeriodId {
}
