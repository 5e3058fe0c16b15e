/*
 * Single-method callback receiving a ResultData2 through onResult.
 */
package com.ixvonix.lib;

public interface ResultListener {
    void onResult(ResultData2 data);
}
