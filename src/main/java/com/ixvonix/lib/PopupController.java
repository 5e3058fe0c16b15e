package com.ixvonix.lib;

/** Runs after a drop-down field's popup opened or closed; holds the field's end-icon delegate. */
public final class PopupController {
    public final Object controller;

    public PopupController(Object controller) {
        this.controller = controller;
    }
}
