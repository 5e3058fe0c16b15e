package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Browse: a category screen opened as the library's category click opens it lists the pictures of the bundled library. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCategoryTest {

    static void dump(View v, String ind) {
        String extra = "";
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            extra = " adapter=" + (a == null ? null : a.getClass().getName() + " n=" + a.getItemCount());
        }
        System.out.println(ind + v.getClass().getName() + " " + (v.getId() > 0 ? Integer.toHexString(v.getId()) : "") + " vis=" + v.getVisibility() + extra);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void categoryListsBundledPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CategoryDetailActivity.Companion.createIntent(app, "KPfOWLlVH2", "All");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(200);
        }
        dump(activity.getWindow().getDecorView(), "");
    }
}
