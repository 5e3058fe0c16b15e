/*
 * Callback taking a list of objects, a SeriesData and three numbers.
 */
package com.ixvonix.lib;

import java.util.List;

public interface BatchCallback {
    void onBatch(List<?> objects, SeriesData dataCallback, float f, int i, float i1);
}
