/*
 * Runs one job, chosen by kind, on whatever thread invokes call: wrapping a loaded value,
 * snapshotting a view into a Base64 JPEG string, calling zze on the analytics client's inner
 * object, or running a shared update/delete statement inside a database transaction. The View
 * constructor fixes kind 1 and holds the view only weakly.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    public TaskCallable(View view) {
        this.kind = 1;
        // A weak reference lets the view be garbage-collected while the job is pending, instead of
        // being kept alive by it.
        this.target = new WeakReference<>(view);
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new LoadedResult((LoadedValue) this.target);
            case 1: {
                // Low-quality JPEG snapshot of the view, Base64-encoded; empty if the view is gone or unsized.
                View view = (View) ((WeakReference) this.target).get();
                String encoded;
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 and JPEG quality 10 keep the string small at the cost of detail and
                    // transparency, and the NO_WRAP flag keeps it on one line.
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(createBitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    e62.s(encoded, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                } else {
                    encoded = "";
                }
                return encoded;
            }
            case 2:
                return ((FirebaseAnalytics) this.target).a.zze();
            default: {
                com.moloco.sdk.acm.db.g g = (com.moloco.sdk.acm.db.g) this.target;
                SharedSQLiteStatement d = g.d;
                // The statement is acquired before the transaction and released in finally, after
                // the transaction ends, so the shared statement can be reused even when the update
                // throws.
                SupportSQLiteStatement statement = d.acquire();
                RoomDatabase db = g.a;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((com.moloco.sdk.acm.db.g) this.target).a.p();
                } finally {
                    db.endTransaction();
                    d.release(statement);
                }
                // Returns the fixed b95.a marker rather than the number of affected rows.
                return b95.a;
            }
        }
    }
}
