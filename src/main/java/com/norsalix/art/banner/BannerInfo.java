package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One banner of the banner carousel. The type tells what it shows and opens (a theme, an app, an
 * event...); Integer.MAX_VALUE is the app's own remove-ads banner.
 */
@JsonObject
public class BannerInfo implements Serializable {
    @JsonField(name = "id")
    public String id;

    @JsonField(name = "key")
    public String key;

    @JsonField(name = "order")
    public int order;

    @JsonField(name = "image")
    public String image;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "link")
    public String link;

    @JsonField(name = "type")
    public int type;

    @JsonField(name = "event_key")
    public String eventKey;

    @JsonField(name = "theme")
    public BannerInfoTheme theme;

    @JsonField(name = "app_info")
    public AppInfo appInfo;

    @JsonField(name = "theme_id")
    public String themeId;

    @JsonField(name = "extra")
    public String extra;

    /** An animated banner's GIF, shown over the still image when present. */
    @JsonField(name = "gif_url")
    public String gifUrl;

    public BannerInfo() {
    }

    public BannerInfo(String id, String key, int order, String image, String name, String link, int type,
            String eventKey, BannerInfoTheme theme, AppInfo appInfo) {
        this.id = id;
        this.key = key;
        this.order = order;
        this.image = image;
        this.name = name;
        this.link = link;
        this.type = type;
        this.eventKey = eventKey;
        this.theme = theme;
        this.appInfo = appInfo;
    }

    /** The app a banner of type 11 promotes. */
    @JsonObject
    public static class AppInfo implements Serializable {
        @JsonField(name = "package_name")
        public String packageName;
    }
}
