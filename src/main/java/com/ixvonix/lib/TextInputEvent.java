/*
 * Lists three kinds of text input event: click, selection, text change.
 */
package com.ixvonix.lib;

public enum TextInputEvent {
    CLICK,
    SELECTED,
    TEXT_CHANGED;
}
