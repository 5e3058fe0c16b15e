/*
 * Queued guide-dialog entry whose behaviour is switched by mode. Mode 0 shows a dialog found by
 * class name, with priority 0; any other mode shows an AdTicketGuideDialogFragment, with priority
 * 2. show() needs the owning fragment to be added; otherwise it calls
 * ReferenceLifecycleBinder.lifecycleHelper.proceed() instead of showing anything. Each dialog goes
 * into the fragment's child fragment manager under a fixed tag, with its own JigsawLauncher
 * dismiss callback. handleBack returns false in every mode.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class GuideDialogLauncher implements QueuedDialog {
    public final AppFragment fragment;

    public GuideDialogLauncher(AppFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean handleBack(boolean z) {
        switch (this.mode) {
            case 0:
                if (Flags.isDebug) {
                }
                return false;
            default:
                int i = AdTicketGuideDialogFragment.state;
                if (Flags.isDebug) {
                }
                return false;
        }
    }

    @Override
    public final int getPriority() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 2;
        }
    }

    @Override
    public final void show() {
        final AppFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                if (fragment.isAdded()) {
                    try {
                        // Loaded reflectively; if the class is missing or is not a
                        // BaseDialogFragment, nothing is shown and the queue is not advanced.
                        Class<?> cls = Class.forName("com.norsalix.art.activity.fragment.XmasGuideDialogFragment");
                        Object newInstance = cls.getDeclaredConstructor().newInstance();
                        BaseDialogFragment baseDialogFragment = newInstance instanceof BaseDialogFragment ? (BaseDialogFragment) newInstance : null;
                        if (baseDialogFragment != null) {
                            baseDialogFragment.onDismiss = new JigsawLauncher(7);
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            baseDialogFragment.show(childFragmentManager, "xmas_guide");
                        }
                    } catch (Exception th) {
                        th.printStackTrace(System.err);
                    }
                } else {
                    // A fragment that is not added has no usable child fragment manager to show
                    // into, so the launcher calls proceed() instead.
                    ReferenceLifecycleBinder.lifecycleHelper.proceed();
                }
                return;
            default:
                if (fragment.isAdded()) {
                    AdTicketGuideDialogFragment ticket = new AdTicketGuideDialogFragment();
                    // Not cancelable, so a back press or an outside touch does not dismiss it; it
                    // closes only through its own dismiss path, which runs onDismiss.
                    ticket.setCancelable(false);
                    ticket.setArguments(new Bundle());
                    ticket.onDismiss = new JigsawLauncher(8);
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    ticket.show(childFragmentManager2, "ad_ticket_guide");
                } else {
                    ReferenceLifecycleBinder.lifecycleHelper.proceed();
                }
        }
    }
    /**
     * Fixed at construction; only 0 is distinguished, and every other value selects the ad-ticket
     * branch.
     */
    public final int mode;
}
