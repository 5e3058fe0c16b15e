/*
 * Holds views that were already found for one layout and exposes them as a ViewBinding. The
 * constructor does no lookups and no null checks, so whoever builds it must pass every view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.ThemeItemView;

/**
 * Views of fragment_theme (ThemeFragment): the scrolling root, the title image, the content holder
 * and the six theme tiles. kind tells the layouts that share this binding shape apart (3: the
 * theme tab).
 */
public final class EventRecordBuilder implements ViewBinding {
    public final ScrollView root;
    public final ScrollView scrollView;
    public final AppCompatImageView ivTitle;
    public final ConstraintLayout viewContent;
    public final ThemeItemView viewThemeBeach;
    public final ThemeItemView viewThemeFantasy;
    public final ThemeItemView viewThemeFuture;
    public final ThemeItemView viewThemeGrove;
    public final ThemeItemView viewThemeSea;
    public final ThemeItemView viewThemeSky;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final int kind;

    /**
     * Arguments are matched by position. The six tiles share one type, so swapping two of them
     * still compiles but binds the wrong tile.
     */
    public EventRecordBuilder(ScrollView root, ScrollView scrollView, AppCompatImageView ivTitle, ConstraintLayout viewContent, ThemeItemView viewThemeBeach, ThemeItemView viewThemeFantasy, ThemeItemView viewThemeFuture, ThemeItemView viewThemeGrove, ThemeItemView viewThemeSea, ThemeItemView viewThemeSky, int kind) {
        this.root = root;
        this.scrollView = scrollView;
        this.ivTitle = ivTitle;
        this.viewContent = viewContent;
        this.viewThemeBeach = viewThemeBeach;
        this.viewThemeFantasy = viewThemeFantasy;
        this.viewThemeFuture = viewThemeFuture;
        this.viewThemeGrove = viewThemeGrove;
        this.viewThemeSea = viewThemeSea;
        this.viewThemeSky = viewThemeSky;
        this.kind = kind;
    }

    /**
     * Hands back root rather than scrollView, because root is the view a host attaches.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
