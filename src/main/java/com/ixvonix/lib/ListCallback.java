package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;

/**
 * Callbacks of the local task list container: kind 0 is told by a page that its list moved, and
 * updates the scroll-to-top button; kind 1 shows the ad ticket count on the floating ad card;
 * kind 2 hides that card while the tickets are unlimited.
 */
public final class ListCallback implements UnaryFunction {
    public final LocalTaskListContainerFragment container;
    public final int kind;

    public ListCallback(LocalTaskListContainerFragment container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                container.updateScrollToTopButton(false);
                break;
            case 1:
                if (container.tvFloatingAdTicketCount != null && value != null) {
                    container.tvFloatingAdTicketCount.setText(String.valueOf(value));
                }
                break;
            default: {
                int visibility = Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE;
                if (container.tvFloatingAdTicketCount != null) {
                    container.tvFloatingAdTicketCount.setVisibility(visibility);
                }
                if (container.cvFloatingAd != null) {
                    container.cvFloatingAd.setVisibility(visibility);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
