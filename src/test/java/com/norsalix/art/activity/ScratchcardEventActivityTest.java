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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scratchcard screen (the scratchcard event, EventType.SCRATCHCARD; it reads no extras). With
 * two cards earned by finished pictures, the screen lists them under their cover; scratching the
 * first reveals its reward (the first card of the table: two hints), and claiming the reward grants
 * the hints once; then the second card is chosen, scratched and claimed, all by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchcardEventActivityTest {

    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void scratchRevealsTheRewardAndClaimGrantsItOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScratchcardInfo.INSTANCE.reward("t_cat01");
        ScratchcardInfo.INSTANCE.reward("t_dog01");
        int hintsBefore = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");

        ScratchcardEventActivity activity = Robolectric.buildActivity(ScratchcardEventActivity.class,
                new Intent(app, ScratchcardEventActivity.class)).setup().get();
        assertFalse(activity.isFinishing());
        View root = activity.getWindow().getDecorView();
        PaintPictureTest.layOut(root);
        // The rules show on the first visit; the player closes them.
        View rules = activity.findViewById(R.id.cl_rules);
        assertEquals(View.VISIBLE, rules.getVisibility());
        PaintPictureTest.tapAt(activity.findViewById(R.id.tv_rule_ok_button));
        assertEquals(View.GONE, rules.getVisibility());
        // Close and rules show their images.
        assertTrue(((ImageView) activity.findViewById(R.id.v_close)).getDrawable() != null
                && ((ImageView) activity.findViewById(R.id.iv_rules)).getDrawable() != null);

        // Two earned cards, still covered.
        RecyclerView cards = activity.findViewById(R.id.rv_card_list);
        assertEquals(2, cards.getAdapter().getItemCount());
        ScratchcardScratchAreaView area = activity.findViewById(R.id.scratchcard_area_view);
        assertEquals(View.VISIBLE, area.findViewById(R.id.cl_not_scratch).getVisibility());
        assertFalse(ScratchcardInfo.INSTANCE.isScratched(0));

        scratch(activity, area, 0);
        // The reward is revealed: two hints.
        assertEquals(View.GONE, area.findViewById(R.id.cl_not_scratch).getVisibility());
        assertEquals(View.VISIBLE, area.findViewById(R.id.cl_hint_scratched).getVisibility());
        TextView description = area.findViewById(R.id.tv_hint_scratched_description);
        assertTrue(description.getText().toString(), description.getText().toString().contains("2"));

        // Claiming (a tap on its worded button) grants the two hints once and disables the claim;
        // the reward shows over the screen, then leaves it.
        TextView claim = area.findViewById(R.id.tv_hint_scratched_button);
        assertTrue(claim.isEnabled());
        assertEquals("Claim", claim.getText().toString());
        PaintPictureTest.layOut(root);
        PaintPictureTest.tapAt(claim);
        for (int i = 0; i < 100 && !ScratchcardInfo.INSTANCE.isRedeemed(0); i++) {
            PaintPictureTest.idle(1);
        }
        assertTrue(ScratchcardInfo.INSTANCE.isRedeemed(0));
        assertEquals(hintsBefore + 2, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        assertFalse(area.findViewById(R.id.tv_hint_scratched_button).isEnabled());
        View reward = activity.findViewById(R.id.cl_reward);
        for (int i = 0; i < 100 && reward.getVisibility() == View.VISIBLE; i++) {
            PaintPictureTest.idle(1);
        }
        assertEquals(View.GONE, reward.getVisibility());

        // The second card, chosen by a tap in the list, is scratched and claimed by taps too.
        PaintPictureTest.layOut(root);
        cards.scrollToPosition(1);
        PaintPictureTest.layOut(root);
        PaintPictureTest.tapAt(cards.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(View.VISIBLE, area.findViewById(R.id.cl_not_scratch).getVisibility());
        scratch(activity, area, 1);
        TextView second = null;
        for (int id : new int[] {R.id.tv_hint_scratched_button, R.id.tv_ad_ticket_scratched_button, R.id.tv_discount_scratched_button,
                R.id.tv_story_scratched_button, R.id.tv_card_event_scratched_button, R.id.tv_pic_scratched_button, R.id.tv_thanks_scratched_button}) {
            if (area.findViewById(id).isShown() || ((View) area.findViewById(id).getParent()).getVisibility() == View.VISIBLE) {
                second = area.findViewById(id);
            }
        }
        assertTrue("no claim for the second card", second != null && second.isEnabled() && second.getText().length() > 0);
        PaintPictureTest.layOut(root);
        PaintPictureTest.tapAt(second);
        for (int i = 0; i < 100 && !ScratchcardInfo.INSTANCE.isRedeemed(1); i++) {
            PaintPictureTest.idle(1);
        }
        assertTrue(ScratchcardInfo.INSTANCE.isRedeemed(1));
    }

    /** Taps Scratch on the shown card and plays its scratch to the end. */
    private static void scratch(ScratchcardEventActivity activity, ScratchcardScratchAreaView area, int index) throws Exception {
        PaintPictureTest.layOut(activity.getWindow().getDecorView());
        TextView button = area.findViewById(R.id.tv_not_scratched_button);
        assertEquals("Scratch", button.getText().toString());
        ImageView gifView = area.findViewById(R.id.iv_scratching_animation);
        Object before = gifView.getDrawable();
        PaintPictureTest.tapAt(button);
        assertTrue(area.isScratching());
        // Robolectric's window reports itself GONE, so the image view never tells the GIF it is
        // visible; the test does, as a shown window would, and the GIF then runs its one loop.
        for (int i = 0; i < 100 && (!(gifView.getDrawable() instanceof GifDrawable) || gifView.getDrawable() == before); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the scratch GIF never loaded", gifView.getDrawable() instanceof GifDrawable);
        gifView.getDrawable().setVisible(true, true);
        for (int i = 0; i < 100 && !ScratchcardInfo.INSTANCE.isScratched(index); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the scratch did not end", ScratchcardInfo.INSTANCE.isScratched(index));
        assertFalse(area.isScratching());
    }
}
