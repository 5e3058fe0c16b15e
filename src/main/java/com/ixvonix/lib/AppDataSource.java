package com.ixvonix.lib;

/**
 * The source of the stored value that the app info holder (MolocoResourceRenderer.create) keeps
 * beside the package name and version.
 */
public interface AppDataSource {
    String readValue();
}
