/*
 * Holds view identifiers as non-final static ints, so any code may reassign them.
 */
package com.ixvonix.lib;

public abstract class ViewIds {
    public static int view_root = 2131364449;
    public static int multi = 2131363486;
    public static int single = 2131363757;
    public static int solar_day = 2131363787;
    public static int iv_bg = 2131362883;
}
