/*
 * A base type holding a date formatter and a view state, both public and null until assigned.
 */
package com.ixvonix.lib;

public abstract class ComponentHolder {
    public DateFormatSpec dateFormatter;
    public ViewStateMarker viewState;

    public ComponentHolder() {
    }
}
