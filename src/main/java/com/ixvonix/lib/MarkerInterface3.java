package com.ixvonix.lib;

/*
Empty marker interface.
 */
public interface MarkerInterface3 {
}
