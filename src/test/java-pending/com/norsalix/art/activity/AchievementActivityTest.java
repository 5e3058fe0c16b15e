package com.norsalix.art.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The achievement screen as the menu opens it lists the achievements with their progress.
 * Pending: AchievementRegistry.achievements is empty (no concrete Achievement kinds exist in the
 * files), so the list shows only its header.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {
    @Test
    public void listsAchievements() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class);
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.achievement_list);
        // The list is read from the database on the repository's own thread.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() <= 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        System.out.println("achievement list: " + list.getAdapter().getItemCount() + " items " + texts);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

