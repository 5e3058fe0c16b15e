/*
 * Shows one zodiac constellation as a tile with a background, an icon and a localized name,
 * inflated from a layout into this ConstraintLayout. The constellation comes from a styleable enum
 * attribute. updateConstellation then sets the name, and applyStatus picks the background, icon
 * and text colour from an integer status. Construction order matters: the child views must be
 * found before either method runs, and updateConstellation must set the constellation field before
 * applyStatus reads it to choose the icon. Status 0 is the normal look, 1 the selected look and 2
 * the disabled look, which the constructor gives to redeemed constellations.
 */
package com.norsalix.art.view;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ConstellationViewListener;
import com.ixvonix.lib.ConstellationsDialog;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StyleableRes;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.Constellation;
import com.norsalix.art.model.ConstellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstellationView extends ConstraintLayout {
    /**
     * Inner container that receives the status background chosen by applyStatus.
     */
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    /**
     * Current constellation. applyStatus reads it to choose the icon, so the constructor or
     * updateConstellation must set it before applyStatus is called.
     */
    public Constellation constellation;

    public ConstellationView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Styled attributes must be recycled, hence the try/finally that releases the array even
        // when the enum lookup below throws.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.ConstellationView);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026leable.ConstellationView)");
        try {
            // The attribute holds an ordinal into Constellation.values(). When it is absent it
            // defaults to 0, the first constant; a value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            int ordinal = array.getInt(StyleableRes.ConstellationView_constellation, 0);
            this.constellation = Constellation.values()[ordinal];
        } finally {
            array.recycle();
        }
        // Inflating with attachToRoot true puts the layout's children directly under this view, so
        // the findViewById calls below search this view's own subtree.
        LayoutInflater.from(context).inflate(LayoutRes.layout_constellations_view, this, true);
        View findViewById = findViewById(ResourceIds.cl_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_container)");
        this.containerLayout = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(ResourceIds.iv_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_image)");
        this.imageView = (AppCompatImageView) findViewById2;
        View findViewById3 = findViewById(ResourceIds.tv_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_text)");
        this.textView = (AppCompatTextView) findViewById3;
        updateConstellation(this.constellation);
        // A constellation that the shared ConstellationInfo reports as redeemed starts disabled
        // (status 2); any other constellation starts in the normal state (status 0).
        applyStatus(ConstellationInfo.Companion.getConstellationInfo().isRedeemed(this.constellation) ? 2 : 0);
    }

    @Nullable
    public final ConstellationViewListener getListener() {
        return null;
    }

    public final void setListener(@Nullable ConstellationViewListener listener) {
    }

    /**
     * Stores the new constellation and replaces the label with its localized name. It leaves the
     * icon and colours alone, so applyStatus has to run afterwards to refresh the icon, as the
     * constructor and ConstellationsRewardTaskAnimationView.setConstellation both do.
     */
    public final void updateConstellation(Constellation constellation) {
        Intrinsics.checkNotNullParameter(constellation, "constellation");
        this.constellation = constellation;
        Context context = this.getContext();
        int stringRes;
        switch (constellation) {
            case ARIES:
                stringRes = StringResources.constellation_aries;
                break;
            case TAURUS:
                stringRes = StringResources.constellation_taurus;
                break;
            case GEMINI:
                stringRes = StringResources.constellation_gemini;
                break;
            case CANCER:
                stringRes = StringResources.constellation_cancer;
                break;
            case LEO:
                stringRes = StringResources.constellation_leo;
                break;
            case VIRGO:
                stringRes = StringResources.constellation_virgo;
                break;
            case LIBRA:
                stringRes = StringResources.constellation_libra;
                break;
            case SCORPIO:
                stringRes = StringResources.constellation_scorpio;
                break;
            case SAGITTARIUS:
                stringRes = StringResources.constellation_sagittarius;
                break;
            case CAPRICORN:
                stringRes = StringResources.constellation_capricorn;
                break;
            case AQUARIUS:
                stringRes = StringResources.constellation_aquarius;
                break;
            case PISCES:
                stringRes = StringResources.constellation_pisces;
                break;
            // Unreachable while every Constellation constant has a case; a constant added to the
            // enum without a case here would throw at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Resolved through the view's context, so the label follows the string resources of the
        // current locale.
        String string = context.getString(stringRes);
        String text = string;
        this.textView.setText(text);
    }

    /**
     * Restyles the tile for a status: 0 normal, 1 selected, 2 disabled. Any other value sets
     * background resource 0, which clears it, and uses black text. Only status 2 swaps in the
     * greyed icon, so 0 and 1 share the same icon and differ only in background. For example,
     * applyStatus(2) on LEO sets the disabled background, img_leo_disabled and text colour
     * #E8E8E8.
     */
    public final void applyStatus(int status) {
        int bgRes;
        int imageRes;
        int textColor;
        // The shared flag is read on every call. When it is true, the normal and selected states
        // use #48309A text instead of #FFFFFF.
        boolean themeColor = (Boolean) ConstellationsDialog.SHARED_INSTANCE.getValue();
        switch (status) {
            case 0: {
                bgRes = DrawableIds3.bg_constellations_view_normal;
                break;
            }
            case 1: {
                bgRes = DrawableIds3.bg_constellations_view_selected;
                break;
            }
            case 2: {
                bgRes = DrawableIds3.bg_constellations_view_disabled;
                break;
            }
            default: {
                bgRes = 0;
                break;
            }
        }
        this.containerLayout.setBackgroundResource(bgRes);
        // Reads the field rather than a parameter, so a field not yet updated by
        // updateConstellation would give the icon of the previous constellation.
        switch (this.constellation) {
            case ARIES:
                imageRes = (status == 2) ? DrawableIds3.img_aries_disabled : DrawableIds3.img_aries;
                break;
            case TAURUS:
                imageRes = status == 2 ? DrawableIds3.img_taurus_disabled : DrawableIds3.img_taurus;
                break;
            case GEMINI:
                imageRes = status == 2 ? DrawableIds3.img_gemini_disabled : DrawableIds3.img_gemini;
                break;
            case CANCER:
                imageRes = status == 2 ? DrawableIds3.img_cancer_disabled : DrawableIds3.img_cancer;
                break;
            case LEO:
                imageRes = status == 2 ? DrawableIds3.img_leo_disabled : DrawableIds3.img_leo;
                break;
            case VIRGO:
                imageRes = status == 2 ? DrawableIds3.img_virgo_disabled : DrawableIds3.img_virgo;
                break;
            case LIBRA:
                imageRes = status == 2 ? DrawableIds3.img_libra_disabled : DrawableIds3.img_libra;
                break;
            case SCORPIO:
                imageRes = status == 2 ? DrawableIds3.img_scorpio_disabled : DrawableIds3.img_scorpio;
                break;
            case SAGITTARIUS:
                imageRes = status == 2 ? DrawableIds3.img_sagittarius_disabled : DrawableIds3.img_sagittarius;
                break;
            case CAPRICORN:
                // Capricorn's drawables are named capricornus, unlike its enum constant and its
                // string resource.
                imageRes = status == 2 ? DrawableIds3.img_capricornus_disabled : DrawableIds3.img_capricornus;
                break;
            case AQUARIUS:
                imageRes = status == 2 ? DrawableIds3.img_aquarius_disabled : DrawableIds3.img_aquarius;
                break;
            case PISCES:
                imageRes = status == 2 ? DrawableIds3.img_pisces_disabled : DrawableIds3.img_pisces;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.imageView.setImageResource(imageRes);
        switch (status) {
            case 0: {
                textColor = Color.parseColor(!themeColor ? "#FFFFFF" : "#48309A");
                break;
            }
            case 1: {
                textColor = Color.parseColor(!themeColor ? "#FFFFFF" : "#48309A");
                break;
            }
            case 2: {
                textColor = Color.parseColor("#E8E8E8");
                break;
            }
            default: {
                textColor = Color.BLACK;
                break;
            }
        }
        // Colour set last, after both switches, so a default status reaches here with both
        // background 0 and black text.
        this.textView.setTextColor(textColor);
    }

    public final int getStatus() {
        return 0;
    }
}
