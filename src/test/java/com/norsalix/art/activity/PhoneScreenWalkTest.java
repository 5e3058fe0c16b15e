package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a phone of 360 by 740 dp, the way in by touch from the launcher: each tab of the main screen,
 * the Library's search, a Library picture's painting screen, and My Works' settings (with its rate
 * dialog, at the size its window takes) and log-in screens. On each screen every control shown (a
 * clickable view; in a list or scrolling pane, those it shows whole; none under a lock or overlay
 * that the code shows over it) has a size, lies on the screen and is what a tap at its middle
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {
    private static final int WIDTH = 360;
    private static final int HEIGHT = 740;

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void everyControlOnTheWayInHasASizeAPlaceOnTheScreenAndTakesATap() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        View decor = main.getWindow().getDecorView();
        settle(decor);
        ViewGroup tabs = main.findViewById(ResourceIds.ll_tab_container);
        assertControlsUsable("tab 0", decor);
        for (int i = 1; i < tabs.getChildCount(); i++) {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
            tap(decor, tabs.getChildAt(i));
            assertNotSame("tab " + i + " opened", shown, main.getSupportFragmentManager().findFragmentById(ResourceIds.content));
            assertControlsUsable("tab " + i, decor);
        }
        // The Library, the first tab, again: its search, then its first picture.
        tap(decor, tabs.getChildAt(0));
        tap(decor, decor.findViewById(ResourceIds.btn_search));
        assertControlsUsable("search", open(main, SearchActivity.class));
        Fragment library = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        ViewGroup list = library.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(ResourceIds.rv_painting_task_list);
        assertTrue(MyWorksTest.waitFor(() -> list.getChildCount() > 0));
        tap(decor, list.getChildAt(0));
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded((PaintingTaskActivity) started(main, PaintingTaskActivity.class));
        assertControlsUsable("painting", settle(painting.getWindow().getDecorView()));

        tap(decor, tabs.getChildAt(tabs.getChildCount() - 1));
        tap(decor, decor.findViewById(ResourceIds.iv_settings));
        SettingsActivity settings = (SettingsActivity) started(main, SettingsActivity.class);
        View settingsScreen = settle(settings.getWindow().getDecorView());
        assertControlsUsable("settings", settingsScreen);
        tap(settingsScreen, settings.rateUsLabel);
        View rateUs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        rateUs.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        rateUs.layout(0, 0, rateUs.getMeasuredWidth(), rateUs.getMeasuredHeight());
        assertControlsUsable("rate us", rateUs);
        tap(decor, decor.findViewById(ResourceIds.iv_account_image));
        Intent logIn = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LogInActivity.class.getName(), logIn.getComponent().getClassName());
        assertControlsUsable("log in", settle(Robolectric.buildActivity(LogInActivity.class, logIn).setup().get().getWindow().getDecorView()));
    }

    /** The screen the main screen started last, opened and laid out. */
    private static View open(Activity from, Class<? extends Activity> type) throws InterruptedException {
        return settle(started(from, type).getWindow().getDecorView());
    }

    private static Activity started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the window out at the phone's size while its loads and posts run. */
    private static View settle(View root) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, WIDTH, HEIGHT);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return root;
    }

    /** A finger's tap at the middle of the control, which must be usable there first. */
    private static void tap(View root, View control) throws InterruptedException {
        settle(root);
        assertUsable("tapped", root, control);
        PaintPictureTest.tapAt(control);
        settle(root);
    }

    private static void assertControlsUsable(String screen, View root) {
        List<View> controls = new ArrayList<>();
        collect(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, controls);
        for (View control : controls) {
            assertUsable(screen, root, control);
        }
    }

    /** Shown clickable views; in a list or scrolling pane, only those it shows whole. */
    private static void collect(View view, Rect shown, boolean scrolled, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect place = place(view);
        if (view.isClickable() && (!scrolled || shown.contains(place))) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager;
            Rect inner = new Rect(shown);
            if (scrolls && !inner.intersect(place)) {
                return;
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!coveredByALaterChild(group, i)) {
                    collect(group.getChildAt(i), inner, scrolled || scrolls, controls);
                }
            }
        }
    }

    /** Whether a later child that takes touches, shown over it, covers the child whole: the code's lock or overlay. */
    private static boolean coveredByALaterChild(ViewGroup group, int index) {
        Rect place = place(group.getChildAt(index));
        for (int i = index + 1; i < group.getChildCount(); i++) {
            View later = group.getChildAt(i);
            if (later.getVisibility() == View.VISIBLE && later.isClickable() && place(later).contains(place)) {
                return true;
            }
        }
        return false;
    }

    private static void assertUsable(String screen, View root, View control) {
        Rect place = place(control);
        String name = screen + ": " + name(control) + " at " + place.toShortString();
        assertTrue(name + " is 0 px", place.width() > 0 && place.height() > 0);
        assertTrue(name + " is off the screen", new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place));
        View hit = hit(root, place.exactCenterX(), place.exactCenterY());
        for (View up = hit; up != control; up = (View) up.getParent()) {
            assertTrue(name + " is covered by " + (hit == null ? "nothing that takes a tap" : name(hit)), up != null && up.getParent() instanceof View);
        }
    }

    /** The view a touch at the point goes to: the topmost clickable one, as a window hands it down. */
    private static View hit(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || !place(view).contains((int) x, (int) y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                View hit = hit(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getId();
        try {
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noEntry) {
            // no id, or one the code made: its number
        }
        return view.getClass().getSimpleName() + id;
    }
}
