package com.norsalix.art.model;

import java.io.Serializable;

/**
 * One preview picture of a module banner.
 */
public class ModuleBannerPreview implements Serializable {
    private String previewClean;

    public String getPreviewClean() {
        return previewClean;
    }
}
