/*
 * Writes two crash logs into files/crash with different modification times, then opens the crash
 * list with no extras. It lays out the list until both rows appear and checks they are ordered
 * newest first by file name. It then taps the first row and waits for the detail dialog's
 * description to load. The test checks that the description matches the newer file's text.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CrashDetailDialogFragment;
import com.ixvonix.lib.ResourceIds;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The crash list, opened as the developer menu opens it (no extras), lists the stored crash logs
 * (files/crash) newest first, and a tap on a row opens that log in the crash detail dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {
    @Test
    public void listsStoredCrashLogsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "crash");
        dir.mkdirs();
        // Modification times of 1000 and 2000 ms make crash_new.txt the newer file, so it must be
        // the first row.
        write(new File(dir, "crash_old.txt"), "java.lang.RuntimeException: old", 1000L);
        write(new File(dir, "crash_new.txt"), "java.lang.IllegalStateException: new", 2000L);

        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class,
                new Intent(app, CrashListActivity.class)).setup().get();
        RecyclerView list = activity.binding.rvContent;
        // Each round idles the main looper and lays out again at 1080 by 1920, since rows appear
        // only after a layout; it stops after 100 rounds or at two children.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // A measure spec of 0 is UNSPECIFIED with size 0, so the list measures to its content.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row is a TextView showing the file name, so the cast and text check read the order
        // directly.
        assertEquals("crash_new.txt", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("crash_old.txt", ((TextView) list.getChildAt(1)).getText().toString());

        // Clicking the first row opens the newer log; the detail dialog is found by its
        // CrashDetailDialog tag.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        CrashDetailDialogFragment detail = (CrashDetailDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("CrashDetailDialog");
        assertNotNull("the crash log did not open", detail);
        TextView description = detail.requireView().findViewById(ResourceIds.tv_description);
        // The description is filled after the dialog shows, so this polls up to 100 rounds until
        // the text is non-empty.
        for (int i = 0; i < 100 && description.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("java.lang.IllegalStateException: new", description.getText().toString());
    }

    /**
     * The writer is closed before setLastModified, so the later write does not replace the set
     * time.
     */
    private static void write(File file, String text, long modified) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        file.setLastModified(modified);
    }
}
