/*
 * Holds resource ID integers for the flip_in and flip_out animations.
 */
package com.ixvonix.lib;

public abstract class FlipAnimationIds {

    public static int flip_in = 0x7f020003;
    public static int flip_out = 0x7f020004;
}
