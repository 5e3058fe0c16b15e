package com.ixvonix.lib;

/** A view that shows a loading indicator while its image loads (GlideLoadListener4 kind 9). */
public interface LoadingVisibilityHolder {
    void setLoadingVisibility(int visibility);
}
