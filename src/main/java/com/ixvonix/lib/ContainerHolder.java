package com.ixvonix.lib;

import android.view.View;

/** The gift icon and the container it flies into; the listener is told when the container hides. */
public final class ContainerHolder {
    public View ivGift;
    public View clContainer;
    public View clTarget;
    public ContainerListener listener;
}
