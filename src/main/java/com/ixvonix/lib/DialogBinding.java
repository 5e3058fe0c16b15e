package com.ixvonix.lib;

import android.view.View;

/**
 * Views of a dialog with a picture cover: the cover while the picture loads, the picture once
 * loaded and the shadow border around it.
 */
public final class DialogBinding {
    public View ivCover;
    public View ivCoverLoadFinish;
    public View ivShadowBorder;
}
