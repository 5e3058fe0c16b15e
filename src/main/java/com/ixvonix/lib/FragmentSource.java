package com.ixvonix.lib;

/**
 * The calendar guide's link back to the screen that opened it; FragmentHolder carries that
 * screen's fragment.
 */
public interface FragmentSource {
}
