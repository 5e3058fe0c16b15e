/*
 * A Glide request listener in which kind picks both the type of target and the reaction. On
 * success most kinds hide the target's loading view (GONE, 8) through hideProgress; kind 11 does
 * this inline, and kind 8 reports true to a callback. On failure only kind 8 (log, then report
 * false) and kind 9 (show the loading view) react. Every path returns false, so Glide still goes
 * on to update its own Target.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class GlideLoadListener4 implements RequestListener {
    /**
     * Chooses both how target is cast and the branch taken in every callback; a kind that does not
     * match the target's class throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public GlideLoadListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always returns false, so callers can pass its result straight back to Glide. Kind 11 and any
     * kind above 13 fall to the default branch, which expects a TaskViewHolder.
     */
    public final boolean hideProgress() {
        switch (this.kind) {
            case 0:
                ((ThumbnailHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 1:
                ((ItemViewHolder5) this.target).loadingView.setVisibility(8);
                return false;
            case 2:
                ((CardImageHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 3:
                ((ModuleTitleHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 4:
                ItemLoadingView itemLoadingView = ((ThemeGuideDialog) this.target).loadingView;
                // A missing view is reported through throwUninitialized under the name
                // animationView.
                if (itemLoadingView == null) {
                    RuntimeChecks.throwUninitialized("animationView");
                    throw null;
                }
                itemLoadingView.setVisibility(8);
                return false;
            case 5:
                LuckyFlopDialog luckyFlopDialog = (LuckyFlopDialog) this.target;
                // The flag is set before the binding check, so it stays set even if that check
                // throws.
                luckyFlopDialog.rewardTask = true;
                CoverBinding coverBinding = luckyFlopDialog.binding;
                if (coverBinding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                View view = coverBinding.loadingView;
                RuntimeChecks.checkExpressionNotNull(view, "binding.loadingView");
                view.setVisibility(8);
                return false;
            case 6:
                ((PaintingItemViewHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 7:
                ((ItemViewHolder3) this.target).loadingView.setVisibility(8);
                return false;
            case 8:
                ((UnaryFunction) this.target).invoke(Boolean.TRUE);
                return false;
            case 9:
                ((LoadingVisibilityHolder) this.target).setLoadingVisibility(8);
                return false;
            case 10:
                ((PreviewImageHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 12:
                ItemLoadingView itemLoadingView2 = ((TaskViewHolder2) this.target).loadingView;
                // Unlike kind 4, a missing view here is skipped rather than reported.
                if (itemLoadingView2 == null) {
                    return false;
                }
                itemLoadingView2.setVisibility(8);
                return false;
            case 13:
                ((ItemViewHolder) this.target).loadingView.setVisibility(8);
                return false;
            default:
                ItemLoadingView itemLoadingView3 = ((TaskViewHolder) this.target).animationView;
                if (itemLoadingView3 == null) {
                    return false;
                }
                itemLoadingView3.setVisibility(8);
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 8:
                // The exception may be null; root causes are logged under the SetImageByUrlUtils
                // tag only when it is present.
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                ((UnaryFunction) this.target).invoke(Boolean.FALSE);
                return false;
            case 9:
                ((LoadingVisibilityHolder) this.target).setLoadingVisibility(0);
                return false;
            default:
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 1:
                return hideProgress();
            case 2:
                return hideProgress();
            case 3:
                return hideProgress();
            case 4:
                return hideProgress();
            case 5:
                return hideProgress();
            case 6:
                return hideProgress();
            case 7:
                return hideProgress();
            case 8:
                return hideProgress();
            case 9:
                return hideProgress();
            case 10:
                return hideProgress();
            // Kind 11 has no branch in hideProgress, so the banner's loading view is hidden here;
            // resource must be a Bitmap for the cast.
            case 11:
                Bitmap bitmap = (Bitmap) resource;
                ((BannerViewHolder2) this.target).loadingView.setVisibility(8);
                return false;
            case 12:
                return hideProgress();
            case 13:
                return hideProgress();
            // Kind 0 and any kind above 13 reach hideProgress through this branch.
            default:
                return hideProgress();
        }
    }
}
