/*
 * Treats every result as a Throwable and passes it to PaintingTaskView.logError; a result of any
 * other type throws ClassCastException.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.PaintingTaskView;

public final class ErrorResultCallback implements ResultCallback7 {
    @Override
    public final void onResult(final Object o) {
        PaintingTaskView.logError((Throwable) o);
    }
}
