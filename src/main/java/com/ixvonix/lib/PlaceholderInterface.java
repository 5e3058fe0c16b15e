package com.ixvonix.lib;

/**
 * Declares an empty marker interface with no methods.
 */
public interface PlaceholderInterface {}
