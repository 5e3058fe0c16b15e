/*
 * Holds two public, mutable static int ids, one for a footer and one for a header.
 */
package com.ixvonix.lib;

public abstract class ClassicsResIds {
    public static int srl_classics_footer = 2131559214;
    public static int srl_classics_header = 2131559215;
}
