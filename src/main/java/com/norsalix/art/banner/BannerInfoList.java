/*
 * Holds the carousel's banners in one list, filled by its JSON mapper from "infos" or passed to
 * the second constructor, which keeps that same list object.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the banner carousel.
 */
@JsonObject
public class BannerInfoList implements Serializable {
    @JsonField(name = "infos")
    public List<BannerInfo> infos;

    public BannerInfoList() {
    }

    public BannerInfoList(List<BannerInfo> infos) {
        this.infos = infos;
    }
}
