package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;
import com.norsalix.art.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in from My Works when the (stand-in) Google sign-in comes back with an error: nobody is
 * signed in, the user is told the log-in failed, and the log-in panel stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInFailureTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aFailedGoogleSignInFromMyWorksSaysTheLogInFailed() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        MyWorksTest.tapAt(main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK));
        LocalTaskListContainerFragment panel = (LocalTaskListContainerFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        MyWorksTest.tapAt(panel.requireView().findViewById(ResourceIds.tv_log_in_button));
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The sign-in screen comes back with no account: the sign-in failed.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        assertFalse(GoogleSignInHelper.isLoggedIn(main));
        assertEquals(main.getString(StringResources.log_in_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.llNotLogIn.getVisibility());
    }
}
