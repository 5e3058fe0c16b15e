package com.ixvonix.lib;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back button of a screen: a click goes back as the system back key does. kind tells which screen
 * made it (1 is the crash list).
 */
public final class BackClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int kind;

    public BackClickListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
