/*
 * Glide request listener that hides a card view's loading animation once its image is ready. Every
 * path through both switches on type reaches the same step, so whatever the type, the animation is
 * hidden, and a failed load changes nothing. Returning false from either callback lets Glide go on
 * and put the resource on the target itself.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.CardEventTaskView;

public final class CardImageLoadListener implements RequestListener {
    public final int type;
    public final CardEventTaskView view;

    public CardImageLoadListener(CardEventTaskView cardEventTaskView, int i) {
        this.type = i;
        this.view = cardEventTaskView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        // The animation stays showing and Glide handles the failure as usual.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        CardEventTaskView cardEventTaskView = this.view;
        int type = this.type;
        switch (type) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                switch (type) {
                    case 0:
                        // 8 is View.GONE, which hides the animation and removes it from layout.
                        cardEventTaskView.animationView.setVisibility(8);
                        break;
                    default:
                        cardEventTaskView.animationView.setVisibility(8);
                        break;
                }
                return false;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                switch (type) {
                    case 0:
                        cardEventTaskView.animationView.setVisibility(8);
                        break;
                    default:
                        cardEventTaskView.animationView.setVisibility(8);
                        break;
                }
                return false;
            }
        }
    }
}
