/*
 * Single-method callback that receives an Exception raised somewhere else.
 */
package com.ixvonix.lib;

public interface ExceptionCallback {
    void onError(Exception exc);
}
