package com.ixvonix.lib;

/**
 * Marker type over Flow2 that adds no members.
 */
public interface ContentInterface extends Flow2 {}
