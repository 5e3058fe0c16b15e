package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ResourceIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One product tile of the event store (a props or hints pack). It shows the pack's price in its
 * price text (the child with id tv_price), and is locked once the pack no longer can be bought
 * (e.g. after unlimited props were purchased): a locked tile is dimmed and disabled.
 */
public final class EventStorePropsView extends ConstraintLayout {
    public boolean purchased;

    public EventStorePropsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setPrice(@Nullable String price) {
        View priceView = findViewById(ResourceIds.tv_price);
        if (priceView instanceof TextView) {
            ((TextView) priceView).setText(price);
        }
    }

    public final void setLock(boolean locked) {
        this.purchased = locked;
        setEnabled(!locked);
        setAlpha(locked ? 0.5f : 1.0f);
    }

    public final boolean isPurchased() {
        return purchased;
    }
}
