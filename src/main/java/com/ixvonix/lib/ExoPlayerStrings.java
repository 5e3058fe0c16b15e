/*
 * Holds two mutable integer resource ids for the fast-forward and rewind control descriptions.
 */
package com.ixvonix.lib;

public abstract class ExoPlayerStrings {
    public static int exo_controls_fastforward_by_amount_description = 2131755011;
    public static int exo_controls_rewind_by_amount_description = 2131755012;
}
