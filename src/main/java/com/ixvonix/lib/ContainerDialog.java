package com.ixvonix.lib;

import android.view.View;

/**
 * A popup whose content sits in one container view (clContainer); TaskRunnable kind 9 plays an
 * enter or exit animation on that container.
 */
public abstract class ContainerDialog extends BaseDialogFragment {
    public View clContainer;
}
