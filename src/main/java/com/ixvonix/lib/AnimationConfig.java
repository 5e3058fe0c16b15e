/*
 * Bundles many small zero-argument factories into one Kotlin Function0 class. Each shared static
 * instance carries a type code, and invoke() switches on that code. Codes 0, 1, 2, 6, 9 and 10
 * give a SimpleDateFormat from createDateFormat. Codes 3 to 5 give endlessly reversing animations,
 * 7 an ArrayList, 8 Unit, and 11 and 12 color filters. Codes 14 and 15 give one-shot fades, and 13
 * or any other code gives BitmapFactory.Options. Every code except 8, which returns the shared
 * Unit instance, builds a new object per call, so callers can mutate what they get.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class AnimationConfig extends Lambda implements
        Function0 {
    public static final AnimationConfig DATE_TIME_LONG = new AnimationConfig(0);

    public static final AnimationConfig DATE_TIME_SHORT = new AnimationConfig(1);

    public static final AnimationConfig TIME_ONLY = new AnimationConfig(2);

    public static final AnimationConfig FADE_ANIMATION = new AnimationConfig(3);

    public static final AnimationConfig ROTATE_ANIMATION = new AnimationConfig(4);

    public static final AnimationConfig SCALE_ANIMATION = new AnimationConfig(5);

    public static final AnimationConfig SHORT_DATE = new AnimationConfig(6);

    public static final AnimationConfig LIST_FACTORY= new AnimationConfig(7);

    public static final AnimationConfig EMPTY_VALUE = new AnimationConfig(8);

    public static final AnimationConfig SLASH_DATE = new AnimationConfig(9);

    public static final AnimationConfig DATE_FORMAT_ALT = new AnimationConfig(10);

    public static final AnimationConfig COLOR_FILTER_CLEAR = new AnimationConfig(11);

    public static final AnimationConfig COLOR_FILTER_SRC_ATOP = new AnimationConfig(12);

    public static final AnimationConfig BITMAP_OPTIONS = new AnimationConfig(13);

    /** A banner fading in (type 14) and out (type 15), 300 ms each. */
    public static final AnimationConfig enter = new AnimationConfig(14);

    public static final AnimationConfig exit = new AnimationConfig(15);

    /**
     * Selects the branch in invoke() and the pattern and locale in createDateFormat; codes without
     * their own case, including 13, build bitmap options.
     */
    public final int type;

    public AnimationConfig(int type) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.type = type;
    }

    /**
     * Picks the pattern by type: 0 gives "MMMM dd, yyyy 'at' h:mm a", 1 drops the year, 2 keeps
     * only "h:mm a", 6 gives "dd MMM", 9 gives "MM/dd", and every other code gives "MMM'.'dd" with
     * a literal dot between month and day. Codes 0, 1, 2 and 9 use the device's default locale;
     * the rest, such as 6 and 10, always use English month names.
     */
    public final SimpleDateFormat createDateFormat() {
        int i = this.type;
        return new SimpleDateFormat(i != 0 ? i != 1 ? i != 2 ? i != 6 ? i != 9 ? "MMM'.'dd" : "MM/dd" : "dd MMM" : "h:mm a" :
                "MMMM dd 'at' h:mm a" : "MMMM dd, yyyy 'at' h:mm a",
                i == 0 || i == 1 || i == 2 || i == 9 ? Locale.getDefault() : Locale.ENGLISH);
    }

    @Override
    public final Object invoke() {
        Animation animation;
        switch (type) {
            case 0:
                return createDateFormat();
            case 1:
                return createDateFormat();
            case 2:
                return createDateFormat();
            case 3:
                animation = new AlphaAnimation(0.0f, 1.00f);
                animation.setDuration(800);
                animation.setRepeatCount(Animation.INFINITE);
                // INFINITE repeats with REVERSE make the alpha go 0 to 1 and back again, 800 ms
                // per leg, until the animation is cancelled.
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            case 4:
                // Swings between -15 and 15 degrees about the view's centre, since both pivots are
                // half of the view's own size.
                animation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(800);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            case 5:
                // Grows to 120% on both axes and back, on the same 800 ms reversing loop as codes
                // 3 and 4.
                animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                        Animation.RELATIVE_TO_SELF, 0.5f,             // pivot at center X
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(800);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            case 6:
                return createDateFormat();
            case 7:
                return new ArrayList();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return createDateFormat();
            case 10:
                return createDateFormat();
            case 11:
                // Both filters use color value 0 and differ only in blend mode.
                return new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR);
            case 12:
                return new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
            case 14:
                // Unlike codes 3 to 5, these fades run once, because no repeat count is set.
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(300);
                return animation;
            case 15:
                animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300);
                return animation;
            default:
                // Reached by code 13 and by any code without its own case; RGB_565 decodes at 2
                // bytes per pixel with no alpha channel.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return options;
        }
    }

    /**
     * The two signal flows of a task cell (TaskBriefViewHolder), each a new MutableSharedFlow of
     * Boolean; the cell's loadAsync emits true into the first.
     */
    public static final Function0<Object> firstStateFactory = () -> kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /**
     * Replay 0 and no extra buffer with SUSPEND mean that a value emitted while nothing collects
     * is dropped, and an emit with collectors waits until each collector has received it.
     */
    public static final Function0<Object> secondStateFactory = () -> kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
