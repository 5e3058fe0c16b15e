package com.norsalix.art.model;

import static org.junit.Assert.*;

import android.app.Application;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.Section;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Hint, save and restore, finish: through PaintingTask on a two-colour picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingTaskJobsTest {
    static final String CONFIG = "{\"version\":3,\"type\":0,\"width\":400,\"height\":400,\"group_list\":["
            + "{\"id\":1,\"color\":\"#E53935\",\"sections\":["
            + "{\"id\":0,\"path\":\"M0,0L100,0L100,100L0,100Z\"},{\"id\":1,\"path\":\"M200,0L300,0L300,100L200,100Z\"}]},"
            + "{\"id\":2,\"color\":\"#1E88E5\",\"sections\":[{\"id\":2,\"path\":\"M0,200L100,200L100,300L0,300Z\"}]}]}";

    private PaintingTask load() {
        Application app = RuntimeEnvironment.getApplication();
        // The app stores its context at start (as the other tests do here).
        AppContext.contextRef = new WeakReference<>(app);
        PaintingTask task = new PaintingTask(app, "sample", "sample");
        PaintingTask.Companion.parseTask(task, CONFIG);
        return task;
    }

    @Test
    public void paintHintSaveRestoreFinish() {
        PaintingTask task = load();
        assertEquals(3, task.getSectionCount());
        assertEquals(1, task.getActivatedGroup());
        // wrong colour: a region of number 2 is not filled while 1 is selected
        assertNull(task.handleTouch(50, 250));
        Section s = task.handleTouch(250, 50);
        task.executeSection(s);
        assertEquals(1, task.getExecutedSectionCount());
        // hint: points at the remaining unfilled region of the selected number
        assertEquals(0, task.randomlySelectUnexecutedSection().id);
        // save and restore
        String saved = task.getExecutedSectionsInfo();
        PaintingTask reopened = load();
        reopened.setExecutedSectionsInfo(saved);
        assertTrue(reopened.isSectionExecuted(s));
        assertEquals(ExecuteStatus.Processing, reopened.getExecuteStatus());
        // finish
        reopened.executeSection(reopened.handleTouch(50, 50));
        reopened.checkActivateGroup(true);
        reopened.executeSection(reopened.handleTouch(50, 250));
        assertEquals(ExecuteStatus.Done, reopened.getExecuteStatus());
    }
}
