/*
 * A callback contract that pairs a retry query with a completion notice.
 */
package com.ixvonix.lib;

public interface ResultCallback3 {

    public boolean shouldRetry();

    public void onComplete3();
}
