/*
 * Holds one picture's five report counters, each as an int starting at 0. The setters let a caller
 * overwrite one count at a time. The constructor with the mask gives Kotlin callers default
 * arguments.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Counters of one picture for the event report: views, clicks, shows, finishes and shares.
 */
@JsonObject
public class ReportEventItem implements Serializable {
    @JsonField(name = "view")
    private int view;

    @JsonField(name = "click")
    private int click;

    @JsonField(name = "show")
    private int show;

    @JsonField(name = "finish")
    private int finish;

    @JsonField(name = "share")
    private int share;

    public ReportEventItem() {
        this(0, 0, 0, 0, 0);
    }

    public ReportEventItem(int view, int click, int show, int finish, int share) {
        this.view = view;
        this.click = click;
        this.show = show;
        this.finish = finish;
        this.share = share;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public ReportEventItem(int view, int click, int show, int finish, int share, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one parameter in order. Mask 5 (bits 1 and 4) zeroes view and show and
        // keeps click, finish and share as passed. Mask 0 keeps all five.
        this((mask & 1) != 0 ? 0 : view,
                (mask & 2) != 0 ? 0 : click,
                (mask & 4) != 0 ? 0 : show,
                (mask & 8) != 0 ? 0 : finish,
                (mask & 16) != 0 ? 0 : share);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }
}
