package com.ixvonix.lib;

/** Told the result of an action. */
public interface ResultAction {
    void call(Object result);
}
