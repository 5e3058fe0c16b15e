package com.ixvonix.lib;

import android.text.TextWatcher;

/** End-icon delegate of a clear-text field: the watcher it adds to the field's text. */
public final class TextWatcherHolder {
    public final TextWatcher textWatcher;

    public TextWatcherHolder(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
