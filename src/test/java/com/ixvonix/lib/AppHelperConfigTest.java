/*
 * Checks that the config helper returns its built-in defaults when nothing has been fetched, and
 * that a forced-value preference overrides them.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote config: without a fetched value the code's defaults apply, and a forced value wins. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperConfigTest {

    @Test
    public void defaultsApplyAndForcedValuesWin() {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper config = AppHelper.getConfig(app);
        assertEquals(10L, config.getUnlockPicAdLoad());
        assertTrue(config.isIapFeaturesShowEnabled());
        assertEquals(Integer.valueOf(2), config.getRewardPair().second);
        // The default of 10 also comes back from Firebase Remote Config itself, not only from the
        // helper.
        assertEquals(10L, FirebaseRemoteConfig.getInstance().getLong("UnlockPic_AdLoad"));

        // A string stored in the default preferences under the key's forced-value name is read as
        // a long, so 20 replaces 10. commit writes synchronously, so the next read sees the new
        // value.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_UnlockPic_AdLoad", "20").commit();
        assertEquals(20L, config.getUnlockPicAdLoad());
    }
}
