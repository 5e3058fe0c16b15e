package com.ixvonix.lib;

/**
 * The provider that the app info holder (MolocoResourceRenderer.create) keeps with the app's data;
 * the holder only stores it.
 */
public interface DataProvider {
}
