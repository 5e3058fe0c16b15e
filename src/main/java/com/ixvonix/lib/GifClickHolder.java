package com.ixvonix.lib;

import java.util.List;

/**
 * A GIF player whose click (TaggedClickListener kind 16) acts on the GIF it shows: the GIFs, the
 * index of the one shown, and the listener (a GalleryGifListener) told about it.
 */
public interface GifClickHolder {
    List<?> getDataList();

    int getSelectedIndex();

    Object getListener();
}
