package com.ixvonix.lib;

import android.text.TextWatcher;

/** End-icon delegate of a password field: the watcher it adds to the field's text. */
public final class InputTextWatcherHolder {
    public final TextWatcher textWatcher;

    public InputTextWatcherHolder(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
