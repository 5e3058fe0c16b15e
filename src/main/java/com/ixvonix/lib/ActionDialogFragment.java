package com.ixvonix.lib;

/**
 * A dialog asking the user to confirm an action; its confirm button (TaggedClickListener kind 17)
 * tells the listener's page.
 */
public interface ActionDialogFragment {
    ActionDialogListenerImpl getListener();
}
