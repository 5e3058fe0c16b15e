/*
 * One lambda class whose tag chooses the action and how payload is cast. Tag 0 builds a pulse
 * animator for a CardEventActivity, and tag 1 builds a feedback title for a FeedbackActivity. Tag
 * 2 runs a wrapped Function0, and any other tag logs an animation event for a PaintingTask. invoke
 * handles tags 0 and 1 itself and passes every other tag to invoke_2, returning Unit for those.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.BundleKt;

import com.norsalix.art.R;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.Locale;

public final class SwitchingAction extends Lambda implements Function0 {
    public final Object payload;
    public final int tag;

    public SwitchingAction(Object obj, int i) {
        super(0);
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.tag;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // The scale goes from 1.0 to 0.9 and back three times. The animator is returned
                // unstarted; it runs once, after a 500 ms delay, over 1000 ms in total.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.9f, 1.0f, 0.9f, 1.0f, 0.9f, 1.0f);
                CardEventActivity cardEventActivity = (CardEventActivity) obj;
                ofFloat.addUpdateListener(new AnimatorUpdateHandler(cardEventActivity, 1));
                ofFloat.addListener(new ViewAnimatorListener(cardEventActivity, 0));
                ofFloat.setRepeatCount(0);
                ofFloat.setStartDelay(500L);
                ofFloat.setDuration(1000L);
                return ofFloat;
            case 1:
                // The app name is read under an English-only configuration, so the title is
                // English whatever the device locale; e.g. a name Foo gives "Foo Feedback".
                LocaleList localeList = new LocaleList(Locale.ENGLISH);
                Object[] objArr = new Object[1];
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                Configuration configuration = feedbackActivity.getResources().getConfiguration();
                configuration.setLocales(localeList);
                objArr[0] = feedbackActivity.createConfigurationContext(configuration).getString(R.string.app_name);
                return BundleFactory.formatWithArgs(objArr, 1, "%s Feedback", "format(...)");
            case 2:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    /**
     * Only tags other than 0 and 1 reach here, because invoke handles those two itself. The
     * payload must match the tag's type, or the cast throws.
     */
    public final void invoke_2() {
        int i = this.tag;
        Object obj = this.payload;
        switch (i) {
            case 2:
                ((Function0) obj).invoke();
                return;
            default:
                PaintingTask paintingTask = (PaintingTask) obj;
                // The flag is keyed by task id, so each task reports first_completion once and
                // replay after that. For id abc, the first call finds no stored flag, stores true
                // and reports first_completion; later calls report replay.
                String key = ResourceLookup.concat("prefLivingPictureFinishVideoPlay_", paintingTask.getId());
                String str = AnalyticsConstants.TAG;
                KeyValuePair[] keyValuePairArr = new KeyValuePair[2];
                String id = paintingTask.getId();
                keyValuePairArr[0] = new KeyValuePair("cardName", id);
                String triggerSource;
                if (!AnalyticsLogger.getBoolean(key, false)) {
                    AnalyticsLogger.putBoolean(key, true);
                    triggerSource = "first_completion";
                } else {
                    triggerSource = "replay";
                }
                keyValuePairArr[1] = new KeyValuePair("trigger_source", triggerSource);
                AnalyticsLogger.logEvent(BundleFactory.bundleOf(keyValuePairArr), "Animation_Show");
                return;
        }
    }
}
