/*
 * Integer resource IDs for footer strings, one per footer state named in each field.
 */
package com.ixvonix.lib;

public abstract class SrlFooterIds {
    /**
     * The fields are not final, so they are not compile-time constants and are read at run time.
     */
    public static int srl_footer_finish= 2131887451;
    public static int srl_footer_failed= 2131887450;
    public static int srl_footer_loading= 2131887452;
    public static int srl_footer_nothing= 2131887453;
    public static int srl_footer_pulling= 2131887454;
    public static int srl_footer_release= 2131887456;
    public static int srl_footer_refreshing= 2131887455;
}
