/*
 * Three states a result can be in; LOADING marks work that has not finished.
 */
package com.ixvonix.lib;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
