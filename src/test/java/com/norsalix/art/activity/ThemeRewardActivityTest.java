package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AnalyticsUtils;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme reward screen, opened as the theme screen opens it (ThemeRewardActivity.Companion,
 * "extra_theme_id"), for the stand-in server's theme "animals" (rewards: 3 hints, 2 ad tickets):
 * it lists both rewards and grants them.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeRewardActivityTest {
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
    }

    @Test
    public void listsTheThemeRewardsAndGrantsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int hintsBefore = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");
        int ticketsBefore = AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0);
        Intent intent = ThemeRewardActivity.Companion.createIntent(app, "animals");
        ThemeRewardActivity activity = Robolectric.buildActivity(ThemeRewardActivity.class, intent).setup().get();
        String twoRewardsShown = app.getString(StringResources.reward_remove_ads);
        for (int i = 0; i < 50 && !twoRewardsShown.equals(text(activity, ResourceIds.tv_description_2)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }

        assertEquals(app.getString(StringResources.badge_quest_reward_hint), text(activity, ResourceIds.tv_description_1));
        assertEquals(app.getString(StringResources.add_n, 3), text(activity, ResourceIds.tv_reward_count_1));
        assertEquals(twoRewardsShown, text(activity, ResourceIds.tv_description_2));
        assertEquals(app.getString(StringResources.add_n, 2), text(activity, ResourceIds.tv_reward_count_2));
        assertEquals(hintsBefore + 3, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        assertEquals(ticketsBefore + 2, AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0));
    }

    private static String text(ThemeRewardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
