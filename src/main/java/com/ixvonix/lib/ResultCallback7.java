/*
 * A single-method callback that receives one result as an untyped Object.
 */
package com.ixvonix.lib;

public interface ResultCallback7 {
    void onResult(Object obj);
}
