/*
 * Abstract serializable base exposing isPresent and get, with a fixed serial version of 0.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    public abstract boolean isPresent();

    public abstract Object get();

    private static final long serialVersionUID = 0;
}
