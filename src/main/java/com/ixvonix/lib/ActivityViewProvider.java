package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Supplies BaseActivity's lazily made views. Kind 0: the activity's content frame
 * (android.R.id.content). Kind 1: the overlay that BaseActivity lays over the content while a
 * full-screen ad is on its way; it fills the frame and takes every touch, so the screen below
 * cannot be used meanwhile. It is made gone; addOverlay shows it and removeOverlay hides it again.
 */
public final class ActivityViewProvider implements Function0<View> {
    public final Activity activity;
    public final int kind;

    public ActivityViewProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        if (kind == 0) {
            return activity.findViewById(android.R.id.content);
        }
        View overlay = new View(activity);
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setClickable(true);
        overlay.setFocusable(true);
        overlay.setVisibility(View.GONE);
        return overlay;
    }
}
