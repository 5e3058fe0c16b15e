/*
 * A settings row that inflates its own layout and, when both XML attributes name an animation file
 * and its image folder, loads and plays a Lottie preview. It reads the on/off effect flag and skin
 * flag once from the styled attributes. Afterwards callers only toggle the check mark through
 * setChecked.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StyleableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsAnimEffectItem extends ConstraintLayout {

    /**
     * Comes from the effect_on attribute and defaults to false; being final, it is fixed once the
     * view is inflated.
     */
    public final boolean animEffect;
    public final AppCompatImageView checkedView;
    /**
     * The constructor overwrites this from XML with a default of true, and callers can change it
     * later through setApplySkin.
     */
    public boolean applySkin = true;

    public SettingsAnimEffectItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(LayoutRes.layout_settings_anim_effect_item, this, true);
        View view1 = findViewById(ResourceIds.iv_metaphor);
        LottieAnimationView metaphorView = (LottieAnimationView)view1;
        View view2 = findViewById(ResourceIds.iv_checked);
        this.checkedView = (AppCompatImageView)view2;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.SettingsAnimEffectItem);

        String lottieFileName = a.getString(StyleableRes.SettingsAnimEffectItem_lottieFileName);
        // A missing attribute becomes an empty string, so the length test below treats it as unset
        // rather than failing on null.
        if (lottieFileName == null) {
            lottieFileName = "";
        }
        String lottieImageAssetsFolder = a.getString(StyleableRes.SettingsAnimEffectItem_lottieImageAssetsFolder);
        if (lottieImageAssetsFolder == null) {
            lottieImageAssetsFolder = "";
        }
        boolean enabled = FeatureFlags3.enabled;
        // Only start the preview animation when both the file and its image folder are set
        if (lottieFileName.length() > 0 && lottieImageAssetsFolder.length() > 0) {
            metaphorView.setAnimation(lottieFileName);
            metaphorView.setImageAssetsFolder(lottieImageAssetsFolder);
            metaphorView.playAnimation();
        }

        this.animEffect = a.getBoolean(StyleableRes.SettingsAnimEffectItem_effect_on, false);
        this.applySkin = a.getBoolean(StyleableRes.SettingsHighlightAreaItem_apply_skin, true);
        // Every item starts with its check mark hidden, whatever the XML says.
        this.setChecked(false);
        // All attribute reads happen before this call, because a recycled TypedArray must not be
        // read again.
        a.recycle();
    }

    public final boolean getAnimEffect() {
        return this.animEffect;
    }

    public final boolean getApplySkin() {
        return this.applySkin;
    }

    public final void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }

    public final void setChecked(boolean checked) {
        // 0 is View.VISIBLE and 8 is View.GONE, so an unchecked item takes no layout space for the
        // mark.
        int visibility = checked ? 0 : 8;
        this.checkedView.setVisibility(visibility);
    }
}
