/*
 * Writes a crash log into a crash folder under the files directory, inflates the crash detail
 * layout, binds its views by hand and runs the load task to the end. It then checks that the title
 * shows the file name and the description shows the file's text.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crash detail dialog's view shows a stored crash log: its name and its text. */
@RunWith(RobolectricTestRunner.class)
public class CrashDetailTest {
    @Test
    public void storedCrashLogIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(activity.getFilesDir(), "crash");
        // mkdirs creates the crash folder before the file is written, since the FileWriter would
        // fail without it.
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "crash_1.txt"))) {
            writer.write("java.lang.IllegalStateException: boom");
        }
        // Inflated without a parent; the root is then cast to CardView, so this only works if the
        // layout's root is a CardView.
        View root = LayoutInflater.from(activity).inflate(LayoutRes.dialog_crash_detail_layout, null, false);
        // Each view is looked up by id; if an id is missing, a null goes into the binding.
        CrashDetailBinding binding = new CrashDetailBinding((CardView) root, (NestedScrollView) root.findViewById(ResourceIds.scroll_view),
                (TextView) root.findViewById(ResourceIds.tv_cancel), (TextView) root.findViewById(ResourceIds.tv_copy),
                (AppCompatTextView) root.findViewById(ResourceIds.tv_description), (AppCompatTextView) root.findViewById(ResourceIds.tv_title));
        // runBlocking returns only after the task has finished, so the text views are filled
        // before the assertions run.
        CoroutineLauncher.runBlocking(new LoadCrashDetailTask(root, "crash_1.txt", binding, null));
        assertEquals("crash_1.txt", binding.tvTitle.getText().toString());
        assertEquals("java.lang.IllegalStateException: boom", binding.tvDescription.getText().toString());
    }
}
