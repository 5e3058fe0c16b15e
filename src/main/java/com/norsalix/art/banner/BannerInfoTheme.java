package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The theme or app a banner promotes: its name, texts, image, store link and order.
 */
@JsonObject
public class BannerInfoTheme implements Serializable {
    @JsonField(name = "id")
    public String id;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "brief")
    public String brief;

    @JsonField(name = "description")
    public String description;

    @JsonField(name = "promote_image")
    public String promoteImage;

    @JsonField(name = "gp_url")
    public String gpUrl;

    @JsonField(name = "order")
    public int order;
}
