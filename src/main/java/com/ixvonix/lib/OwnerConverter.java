package com.ixvonix.lib;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.Owner;

import java.io.IOException;

/**
 * Room converter of the owner column of resource_status: the owner is kept as LoganSquare JSON
 * text, and a null column means no owner.
 */
public final class OwnerConverter {
    public static Owner toOwner(String json) {
        if (json == null) {
            return null;
        }
        try {
            return LoganSquare.parse(json, Owner.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The home screen's banner list (a TaskResult of a BannerInfoList), shared so the exit dialog
     * and the painting screen read the banners already loaded.
     */
    public static final androidx.lifecycle.MutableLiveData<TaskResult> bannerSource = new androidx.lifecycle.MutableLiveData<>();

    public static androidx.lifecycle.MutableLiveData<TaskResult> getBannerSource() {
        return bannerSource;
    }
}
