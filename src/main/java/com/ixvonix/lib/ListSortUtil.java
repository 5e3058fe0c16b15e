package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.Comparator;

/**
 * Orders of the lists the observers sort, by kind.
 * Kind 11: achievements by id, the order they are defined in.
 * Kind 23: banners by their server order, lowest first.
 */
public final class ListSortUtil implements Comparator<Object> {
    public final int kind;

    public ListSortUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11:
                return Integer.compare(((Achievement) a).getAchievementId(), ((Achievement) b).getAchievementId());
            case 23:
                return Integer.compare(((BannerItem) a).info.order, ((BannerItem) b).info.order);
            default:
                throw new IllegalStateException("unknown sort kind " + kind);
        }
    }
}
