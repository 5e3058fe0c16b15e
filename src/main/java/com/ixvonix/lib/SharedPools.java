/*
 * Holds one static DispatchingHandler, built with argument 4, for shared use.
 */
package com.ixvonix.lib;

public abstract class SharedPools implements MarkerInterface5 {

    public static final DispatchingHandler pool = new DispatchingHandler(4);
}
