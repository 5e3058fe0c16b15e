/*
 * Runs the whole sign-in and sync path in Robolectric. It first paints t_cat01 to the end with
 * PaintPictureTest's helpers, then logs in from My Works through logInFromMyWorks and reads the
 * rule's server store to check what the sync uploaded. Next it wipes the database, preferences,
 * files and sign-in, restarts from the splash, and logs the same account in again to see the
 * picture come back. Last, Settings logs out and LogInActivity signs a second account in.
 * executeStatus and deleteContents are the shared helpers, and the @After sign-out makes each test
 * start with no Firebase user.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Log-in from My Works: the log-in button opens the (stand-in) Google sign-in, whose account signs
 * in to the stand-in Firebase, and the log-in uploads every saved-data type (the works and the
 * painting progress included); a log-in on a fresh install brings a finished picture back.
 * Settings' log-out signs the account out; then the log-in screen (My Works' account image) signs
 * in with its own button, and My Works syncs and shows the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInSyncTest {
    /**
     * server.server() is the store the sync writes to; the test reads each type back from it as
     * user data or as a user file.
     */
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void signOut() {
        // Runs even when an assertion fails, so a failed test leaves nobody signed in for the next
        // test.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Polls up to 300 rounds, each a 50 ms sleep followed by draining the main looper, so results
     * posted by background work get delivered. It returns the condition's final value, so a
     * condition that turns true in the last round still passes.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    private static <T> T onWorker(Callable<T> call) throws Exception {
        // Blocks on get(), so the caller resumes only after the call has finished. Anything the
        // call throws comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void logInUploadsTheWorksAFreshInstallRestoresThemAndTheLogInScreenSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // t_cat01 painted to the end (see PaintPictureTest).
        PaintingTaskActivity painting = PaintPictureTest.openPainting(PaintPictureTest.openFromList());
        // Colour 1 fills two regions; colour 0 is then selected twice because a finished colour
        // leaves the number list, so index 0 names the next colour each time.
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        PaintPictureTest.tap(painting, 75, 225);
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 75, 75);
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 225, 225);
        // The execute state stores the status as the enum's name, so it is compared with
        // ExecuteStatus.Done.name().
        assertTrue(waitFor(() -> ExecuteStatus.Done.name().equals(executeStatus("t_cat01"))));

        logInFromMyWorks("u9", "Bea");
        assertEquals("SYNCED", AnalyticsLogger.getString(app, "prefLastSyncState"));
        // Each sync type must exist on the server: type_execute and type_resource are checked as
        // uploaded files, every other type as user data. The type is used as the assertion
        // message, so a failure names the missing type.
        for (String type : AppContext.getSyncTypes()) {
            boolean file = type.equals("type_execute") || type.equals("type_resource");
            assertNotNull(type, file ? server.server().userFile(type) : server.server().userData(type));
        }
        assertTrue(server.server().userData("type_device_info").contains(Analytics.getSavedGameDeviceId(app)));
        // Kept so the reinstall below can be shown to produce a different device id.
        String firstDevice = Analytics.getSavedGameDeviceId(app);

        // A fresh install: no database rows, preferences or files, nobody signed in; the program
        // starts again and the same account logs in.
        onWorker(() -> {
            // Runs on a worker thread through onWorker; the Callable needs a return value, hence
            // null.
            PaintingDataBase.PROVIDER.getDatabase().clearAllTables();
            return null;
        });
        // Each name in shared_prefs is a file such as "x.xml". Stripping ".xml" gives the name
        // getSharedPreferences takes, and commit() clears it synchronously before the splash
        // starts.
        for (String prefs : new File(app.getApplicationInfo().dataDir, "shared_prefs").list()) {
            app.getSharedPreferences(prefs.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
        }
        deleteContents(app.getFilesDir());
        // Both the Firebase user and the helper's cached id are cleared, so no trace of the
        // earlier sign-in survives into the restart.
        FirebaseAuth.getInstance().signOut();
        GoogleSignInHelper.cachedUserId = null;
        // Confirms the wipe removed the picture's row before any restore can put it back.
        assertNull(executeStatus("t_cat01"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Twenty rounds of 100 ms main-looper time plus a 50 ms sleep give the splash's start work
        // time to settle.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        logInFromMyWorks("u9", "Bea");
        // The wiped install must get a device id different from the first one.
        assertNotEquals(firstDevice, Analytics.getSavedGameDeviceId(app));
        assertEquals("SYNCED", AnalyticsLogger.getString(app, "prefLastSyncState"));
        // Done here can only come from the server, because the local row was deleted above.
        assertEquals(ExecuteStatus.Done.name(), executeStatus("t_cat01"));
        // My Works, opened again, lists the restored picture on its finished page.
        LocalTaskListContainerFragment restored = MyWorksTest.openMyWorks();
        // Page 1 is My Works' Finished page.
        assertTrue("restored", waitFor(() -> MyWorksTest.ids(restored, 1).contains("t_cat01")));

        // Settings' log-out signs the account out; then the log-in screen (the account image) signs in.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        // Visible only while signed in; the same label is asserted GONE after the log-out below.
        assertEquals(View.VISIBLE, settings.logOutLabel.getVisibility());
        settings.logOutLabel.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("log_out");
        assertNotNull(dialog);
        // The log-out happens only when the dialog's confirm button is tapped, not on the first
        // click.
        dialog.requireView().findViewById(ResourceIds.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(GoogleSignInHelper.isLoggedIn(app));
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.GONE, settings.logOutLabel.getVisibility());

        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        LocalTaskListContainerFragment panel = (LocalTaskListContainerFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        // The not-logged-in panel is the precondition for reaching the log-in screen through the
        // account image.
        assertEquals(View.VISIBLE, panel.llNotLogIn.getVisibility());
        panel.ivAccountImage.performClick();
        // The captured intent is kept as open, because the result is later delivered back to main
        // with this same intent.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LogInActivity.class.getName(), open.getComponent().getClassName());
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class, open).setup().get();
        // The log-in screen stays open while nobody is signed in and its button has not been
        // tapped.
        assertFalse(logIn.isFinishing());

        logIn.loginButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(logIn).getNextStartedActivityForResult();
        // The sign-in must be started with this request code, which the result below is matched
        // against.
        assertEquals(9001, signIn.requestCode);
        // A different account from u9 is used, so the final account name proves this sign-in took
        // effect.
        shadowOf(logIn).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "u7").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann"));
        ShadowLooper.idleMainLooper();
        // On a successful sign-in the screen finishes itself with RESULT_OK.
        assertTrue(logIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(logIn).getResultCode());
        assertTrue(GoogleSignInHelper.isLoggedIn(app));
        assertEquals("u7", FirebaseAuth.getInstance().f.getUid());
        // Its result reaches My Works, which syncs and shows the account.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        // Both the sync state and the synced panel must be true at once.
        assertTrue(waitFor(() -> "SYNCED".equals(AnalyticsLogger.getString(app, "prefLastSyncState"))
                && panel.clLogInSynced.getVisibility() == View.VISIBLE));
        assertEquals("Ann", panel.tvSyncedAccountName.getText().toString());
    }

    /** Opens My Works on the main screen, taps its log-in button, signs in and waits for the sync. */
    private static void logInFromMyWorks(String id, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        // My Works is the fragment shown in the content container after its tab is tapped.
        LocalTaskListContainerFragment panel = (LocalTaskListContainerFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertEquals(View.VISIBLE, panel.llNotLogIn.getVisibility());
        View logInButton = panel.requireView().findViewById(ResourceIds.tv_log_in_button);
        // A laid-out tree is needed for a real width; a width of 0 means the button's label is
        // empty.
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        assertTrue("the log-in button shows no word", logInButton.getWidth() > 0);
        logInButton.performClick();
        ShadowActivity shadow = shadowOf(main);
        // The log-in button starts the Google sign-in for a result; its action identifies it.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name));
        ShadowLooper.idleMainLooper();
        assertEquals(id, FirebaseAuth.getInstance().f.getUid());
        // Accepts SYNCED or FAILED, so this helper only waits for the sync to end; the caller
        // asserts which one it was.
        assertTrue("synced", waitFor(() -> "SYNCED".equals(AnalyticsLogger.getString(app, "prefLastSyncState"))
                || "FAILED".equals(AnalyticsLogger.getString(app, "prefLastSyncState"))));
        // The synced panel may appear after the state changes, so it is waited for separately.
        assertTrue(waitFor(() -> panel.clLogInSynced.getVisibility() == View.VISIBLE));
        assertEquals(name, panel.tvSyncedAccountName.getText().toString());
    }

    /**
     * Returns the status name, or null when the picture has no execute state row. The checked
     * exception is wrapped so this can be called inside BooleanSupplier lambdas, which cannot
     * throw one.
     */
    private static String executeStatus(String id) {
        try {
            ExecuteState state = onWorker(() -> PaintingRepository.getExecuteState(id));
            return state == null ? null : state.status;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteContents(File dir) {
        // listFiles() returns null for a plain file, so the empty array ends the recursion there.
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Depth first: a directory's children are deleted before the directory itself. The
            // directory passed in is emptied but kept.
            deleteContents(file);
            file.delete();
        }
    }
}
