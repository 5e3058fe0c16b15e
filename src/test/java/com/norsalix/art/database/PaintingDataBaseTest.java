/*
 * Checks the app's database singleton and two of its DAOs. It points the shared context holder at
 * the test application and obtains the database twice from the provider to confirm a single
 * instance. Then, on one worker thread, it inserts and reads back a resource state and an execute
 * state. Future.get makes the worker's assertion failures and exceptions surface on the test
 * thread, wrapped in ExecutionException.
 */
package com.norsalix.art.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.ResourceDao;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as the app builds it (PaintingDataBase.PROVIDER), and DAO round trips through it. */
@RunWith(RobolectricTestRunner.class)
public class PaintingDataBaseTest {

    @Test
    public void daoRoundTrip() throws Exception {
        // Points the shared weak context holder at the test application before the database is
        // first requested.
        AppContext.contextRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        PaintingDataBase db = PaintingDataBase.PROVIDER.getDatabase();
        assertSame(db, PaintingDataBase.PROVIDER.getDatabase());
        // Room refuses database work on the main thread, so the DAOs run on a worker as in the app.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The lambda returns null, so submit takes it as a Callable, which may throw checked
            // exceptions; get then waits for the work and rethrows any failure.
            worker.submit(() -> {
                ResourceDao resources = db.getRecentDao();
                // Both getters must hand back the very same DAO object.
                assertSame(resources, db.resourceStateDao());
                ResourceState state = new ResourceState();
                state.id = "task-1";
                state.title = "Fox";
                state.status = "IN_PROGRESS";
                resources.insert2(state);
                ResourceState read = resources.findById("task-1");
                assertEquals("Fox", read.title);
                assertEquals("IN_PROGRESS", read.status);
                // An id that was never inserted reads back as null rather than throwing.
                assertNull(resources.findById("missing"));

                ExecuteStateDao states = db.getExecuteStateDao();
                // Of the positional values, "1,2,3" and 42L are the ones read back below, as
                // executedRegions and updatedTime.
                states.insertAll(Collections.singletonList(new ExecuteState("task-1", "1,2,3", "IN_PROGRESS", 42L, 9, 30, 0)));
                ArrayList<ExecuteState> all = states.getAll();
                // Exactly one row proves that insertAll stored the single-item list once.
                assertEquals(1, all.size());
                assertEquals("1,2,3", all.get(0).executedRegions);
                assertEquals(42L, all.get(0).updatedTime);
                return null;
            }).get();
        } finally {
            // Shut down in finally so the worker thread ends even when an assertion fails.
            worker.shutdown();
        }
    }
}
