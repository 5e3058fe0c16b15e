package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.smartcross.app.pushmsg.PushMsgManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The push test screen, opened as the developer menu opens it (no extras): the style buttons hand
 * their sample push (its style, a title naming the style) to the push manager as "action_reg_msg".
 */
@RunWith(RobolectricTestRunner.class)
public class PushTestActivityTest {
    @Test
    public void styleButtonsPostTheirSamplePushes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen opens only for versions at or above the config's admin_version_code (default
        // Long.MAX_VALUE): the value as the developer screen forces it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        PushTestActivity activity = Robolectric.buildActivity(PushTestActivity.class,
                new Intent(app, PushTestActivity.class)).setup().get();
        assertFalse("the screen closed", activity.isFinishing());
        PushMsgManager.actions.clear();
        PushMsgManager.extras.clear();

        activity.testStyle1View.performClick();
        activity.testStyle7View.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(2, PushMsgManager.actions.size());
        int[] styles = {1, 7};
        for (int i = 0; i < styles.length; i++) {
            assertEquals("action_reg_msg", PushMsgManager.actions.get(i));
            JSONObject notification = new JSONObject(PushMsgManager.extras.get(i).getString("msg"))
                    .getJSONObject("data").getJSONObject("content").getJSONObject("notification");
            assertEquals(styles[i], notification.getInt("style"));
            assertEquals("style" + styles[i] + " February Blessings Thread",
                    notification.getString("title").substring(0, ("style" + styles[i]).length() + 26));
        }
    }
}
