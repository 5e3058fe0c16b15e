/*
 * Holds resource ID integers for five srl_classics entries in non-final static fields, which can
 * be reassigned.
 */
package com.ixvonix.lib;

public abstract class SrlClassicsIds {

    public static int srl_classics_arrow = 0x7f0a07e9;
    public static int srl_classics_center = 0x7f0a07ea;
    public static int srl_classics_progress = 0x7f0a07eb;
    public static int srl_classics_title = 0x7f0a07ec;
    public static int srl_classics_update = 0x7f0a07ed;
}
