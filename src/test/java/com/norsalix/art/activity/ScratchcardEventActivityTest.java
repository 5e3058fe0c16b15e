package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixvonix.lib.AnalyticsLogger;
import com.norsalix.art.R;
import com.norsalix.art.model.ScratchcardInfo;
import com.norsalix.art.view.ScratchcardScratchAreaView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scratchcard screen (the scratchcard event, EventType.SCRATCHCARD; it reads no extras). With
 * one card earned by a finished picture, the screen lists that card under its cover; scratching it
 * reveals the card's reward (the first card of the table: two hints), and claiming the reward
 * grants the hints once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchcardEventActivityTest {

    @Test
    public void scratchRevealsTheRewardAndClaimGrantsItOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScratchcardInfo.INSTANCE.reward("t_cat01");
        int hintsBefore = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");

        ScratchcardEventActivity activity = Robolectric.buildActivity(ScratchcardEventActivity.class,
                new Intent(app, ScratchcardEventActivity.class)).setup().get();
        assertFalse(activity.isFinishing());
        // The rules show on the first visit; the player closes them.
        View rules = activity.findViewById(R.id.cl_rules);
        assertEquals(View.VISIBLE, rules.getVisibility());
        activity.findViewById(R.id.tv_rule_ok_button).performClick();
        assertEquals(View.GONE, rules.getVisibility());

        // One earned card, still covered.
        RecyclerView cards = activity.findViewById(R.id.rv_card_list);
        assertEquals(1, cards.getAdapter().getItemCount());
        ScratchcardScratchAreaView area = activity.findViewById(R.id.scratchcard_area_view);
        assertEquals(View.VISIBLE, area.findViewById(R.id.cl_not_scratch).getVisibility());
        assertFalse(ScratchcardInfo.INSTANCE.isScratched(0));

        // Scratch: the scratch GIF plays once, and at its end the card is scratched. Robolectric's
        // window reports itself GONE, so the image view never tells the GIF it is visible; the
        // test does, as a shown window would, and the GIF then runs its one loop.
        area.findViewById(R.id.tv_not_scratched_button).performClick();
        assertTrue(area.isScratching());
        ImageView gifView = area.findViewById(R.id.iv_scratching_animation);
        for (int i = 0; i < 100 && !(gifView.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the scratch GIF never loaded", gifView.getDrawable() instanceof GifDrawable);
        gifView.getDrawable().setVisible(true, true);
        for (int i = 0; i < 100 && !ScratchcardInfo.INSTANCE.isScratched(0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the scratch did not end", ScratchcardInfo.INSTANCE.isScratched(0));
        assertFalse(area.isScratching());
        // The reward is revealed: two hints.
        assertEquals(View.GONE, area.findViewById(R.id.cl_not_scratch).getVisibility());
        assertEquals(View.VISIBLE, area.findViewById(R.id.cl_hint_scratched).getVisibility());
        TextView description = area.findViewById(R.id.tv_hint_scratched_description);
        assertTrue(description.getText().toString(), description.getText().toString().contains("2"));

        // Claiming grants the two hints once and disables the claim.
        View claim = area.findViewById(R.id.tv_hint_scratched_button);
        assertTrue(claim.isEnabled());
        claim.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ScratchcardInfo.INSTANCE.isRedeemed(0));
        assertEquals(hintsBefore + 2, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        assertFalse(area.findViewById(R.id.tv_hint_scratched_button).isEnabled());
    }
}
