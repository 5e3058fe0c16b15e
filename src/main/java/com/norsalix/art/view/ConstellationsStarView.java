/*
 * Shows the player's star total next to a star image that reflects progress toward redeeming
 * constellations, plus a video icon. refreshStarState reads the shared ConstellationInfo and
 * chooses between a static star image and a played Lottie animation, and decides whether the video
 * icon shows. The constructor calls it once. It is public so the display can be refreshed after
 * the counts change, because the view does not update on its own. Clicks on the whole view go to a
 * TaggedClickListener built with 12.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.ListItemMarker;
import com.ixvonix.lib.TaggedClickListener;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.ConstellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstellationsStarView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;

    public final LottieAnimationView starAnimation;
    public final AppCompatImageView videoImage;
    public final AppCompatTextView starText;
    /**
     * Held only for callers through getListener and setListener.
     */
    public ListItemMarker listener;

    public ConstellationsStarView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(LayoutRes.layout_constellations_star_view, this, true);
        View findViewById = findViewById(ResourceIds.cl_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_container)");
        ConstraintLayout containerLayout = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(ResourceIds.lottie_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.lottie_image)");
        this.starAnimation = (LottieAnimationView) findViewById2;
        View findViewById3 = findViewById(ResourceIds.iv_video);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iv_video)");
        this.videoImage = (AppCompatImageView) findViewById3;
        View findViewById4 = findViewById(ResourceIds.tv_text);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_text)");
        this.starText = (AppCompatTextView) findViewById4;
        this.refreshStarState();
        this.setOnClickListener(new TaggedClickListener(this, 12));

    }

    /**
     * Three cases in priority order: all constellations redeemed, enough stars according to
     * hasEnoughStar(400), and everything else. The all-redeemed check comes first, so a player who
     * has redeemed everything sees the static full star with no animation, even if they also have
     * enough stars.
     */
    public final void refreshStarState() {
        ConstellationInfo.Companion companion = ConstellationInfo.Companion;
        boolean star = companion.getConstellationInfo().hasEnoughStar(400);
        boolean allRedeemed = companion.getConstellationInfo().isAllRedeemed();
        View videoView = this.videoImage;
        LottieAnimationView lottieView = this.starAnimation;
        if (allRedeemed) {
            // Cancels any star animation started by an earlier refresh so it does not keep running
            // under the static image.
            lottieView.cancelAnimation();
            lottieView.setImageResource(DrawableIds3.img_constellation_star_fulled);
            videoView.setVisibility(View.GONE);
        } else if (star) {
            // Loads the animation asset by name each time this branch runs, then starts it.
            lottieView.setAnimation("img_constellation_star_fulled.json");
            lottieView.playAnimation();
            videoView.setVisibility(View.GONE);
        } else {
            lottieView.cancelAnimation();
            lottieView.setImageResource(DrawableIds3.img_constellation_star_not_fulled);
            // The video icon shows only when there are not enough stars and some constellation is
            // still unredeemed.
            videoView.setVisibility(View.VISIBLE);
        }

        // Follows the star check alone, so the text is enabled in the all-redeemed case whenever
        // there are also enough stars.
        this.starText.setEnabled(star);
        // Shows the raw count as digits; a count of 400 is shown as "400".
        this.starText.setText(String.valueOf(companion.getConstellationInfo().getStarCount()));
    }

    public final int getStatus() {
        return 0;
    }

    @Nullable
    public final ListItemMarker getListener() {
        return listener;
    }

    public final void setListener(@Nullable ListItemMarker listener) {
        this.listener = listener;
    }
}
