package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.lang.ref.WeakReference;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Log-in from My Works: the log-in button opens the (stand-in) Google sign-in, whose account signs
 * in to the stand-in Firebase; a first log-in uploads this device's saved data to the server. The
 * account image's log-in screen then closes at once, and settings' log-out signs the account out.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInSyncTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void logInUploadsSavedDataAndLogOutSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        Fragment myWorks = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        LocalTaskListContainerFragment panel = (LocalTaskListContainerFragment) myWorks;
        assertEquals(View.VISIBLE, panel.llNotLogIn.getVisibility());
        assertEquals(View.INVISIBLE, panel.clLogInSynced.getVisibility());

        myWorks.requireView().findViewById(ResourceIds.tv_log_in_button).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "u7").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann"));
        ShadowLooper.idleMainLooper();
        assertTrue(GoogleSignInHelper.isLoggedIn(app));
        assertEquals("u7", FirebaseAuth.getInstance().f.getUid());
        // No device info on the server: a first log-in, which uploads every saved-data type and
        // then shows the account as synced.
        assertTrue("synced", waitFor(() -> panel.clLogInSynced.getVisibility() == View.VISIBLE));
        assertEquals("Ann", panel.tvSyncedAccountName.getText().toString());
        assertNotNull(server.userData("type_settings"));
        assertTrue(server.userData("type_device_info"), server.userData("type_device_info")
                .contains(com.ixvonix.lib.Analytics.getSavedGameDeviceId(app)));

        // The account image's log-in screen has nothing to do for a signed-in user.
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class, new Intent(app, LogInActivity.class)).setup().get();
        assertTrue(logIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(logIn).getResultCode());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        assertEquals(View.VISIBLE, settings.logOutLabel.getVisibility());
        settings.logOutLabel.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("log_out");
        assertNotNull(dialog);
        dialog.requireView().findViewById(ResourceIds.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(GoogleSignInHelper.isLoggedIn(app));
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.GONE, settings.logOutLabel.getVisibility());
    }
}
