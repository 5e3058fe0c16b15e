package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared resource list and whether it is being loaded; MultiCallback kind 19 replaces the list
 * with each loaded one and clears the flag, on failure too.
 */
public final class ResUtils {
    public static final List<Object> resourceList = new ArrayList<>();
    public static boolean isLoading;

    private ResUtils() {
    }
}
