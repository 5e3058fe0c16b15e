/*
 * Runs the saved-games job service directly. After signing a user in, it builds job parameters
 * carrying the shared-preference data type, creates the service, and calls onStartJob itself,
 * which must return true to keep the job running. The test then polls, through the service test's
 * waitFor helper, until the Robolectric shadow reports the job finished. Finally it checks that
 * the content server holds data under that type. The user is signed out after each test so the
 * signed-in state does not carry over.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.ixvonix.lib.AppContext;
import com.norsalix.art.ContentServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/**
 * The saved-games job, started by the system with a data type, syncs that type with the cloud save
 * and stays open until the sync reports; then it finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesJobServiceTest {
    private static final String TYPE = "type_shared_preference";
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void theJobStaysOpenUntilItsSyncReportsThenFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        FirebaseAuth.getInstance().a(new GoogleAuthCredential("u1", null));
        PersistableBundle extras = new PersistableBundle();
        extras.putString("extra_type", TYPE);
        // Only the job id and the extras holding the type are filled in; the other arguments are
        // null, zero or false.
        JobParameters params = new JobParameters(null, null, SavedGamesJobService.jobId, extras, null, null, 0, false, false, false, null, null, null);
        SavedGamesJobService job = Robolectric.buildService(SavedGamesJobService.class).create().get();

        assertTrue("the job goes on after onStartJob", job.onStartJob(params));
        assertTrue("finished once synced", SavedGamesServiceTest.waitFor(() -> shadowOf(job).getIsJobFinished()));
        assertTrue("saved", server.server().userData(TYPE) != null);
    }
}
