/*
 * Runs a wrapped task through one of two static LinkHandler entry points, chosen by a mode fixed
 * at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.linkhandler.LinkHandler;

public final class LinkHandlerRunnable implements Runnable {
        public final int mode;
        public final Runnable task;

        public LinkHandlerRunnable(Runnable task, int mode) {
            this.mode = mode;
            this.task = task;
        }

        @Override // java.lang.Runnable
        public final void run() {
            Runnable runnable = this.task;
            // Mode 0 goes to LinkHandler.a; any other value, negatives included, goes to
            // LinkHandler.d.
            switch (this.mode) {
                case 0:
                    LinkHandler.a(runnable);
                    return;
                default:
                    LinkHandler.d(runnable);
                    return;
            }
        }
    }
