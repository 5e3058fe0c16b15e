/*
 * Receives the result of one font request and applies it to the regular or bold slot of a
 * TextViewHolder, chosen by the target's kind. On success it applies the retrieved typeface; on
 * failure it falls back to the typeface given at construction. In both cases it marks cancelled
 * whichever callback the holder currently keeps for that slot. It calls updateTypeface(false) only
 * when the slot's typeface actually changes.
 */
package com.ixvonix.lib;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontResultCallback {

    /**
     * Once true, both callbacks return at once, so a superseded request cannot overwrite the slot.
     */
    public boolean cancelled;

    public final FontTarget holder;
    public final Typeface typeface;

    public TypefaceCallback(TextViewTarget holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (cancelled) {
            return;
        }
        // The constructor accepts only a TextViewTarget, so this cast matches what was stored.
        TextViewTarget target = (TextViewTarget) holder;
        int kind = target.kind;
        Typeface newTypeface = typeface;
        TextViewHolder host = target.holder;
        switch (kind) {
            case 0:
                // Kind 0 is the regular slot; every other kind is the bold slot.
                TypefaceCallback pending = host.regularCallback;
                if (pending != null) {
                    pending.cancelled = true;
                }
                // This is a reference comparison, so passing the identical Typeface object leaves
                // the view untouched.
                if (host.regularTypeface != newTypeface) {
                    host.regularTypeface = newTypeface;
                    host.updateTypeface(false);
                    return;
                }
                return;
            default:
                TypefaceCallback pendingBold = host.boldCallback;
                if (pendingBold != null) {
                    pendingBold.cancelled = true;
                }
                if (host.boldTypeface != newTypeface) {
                    host.boldTypeface = newTypeface;
                    host.updateTypeface(false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontAvailable) {
        if (cancelled) {
            return;
        }
        TextViewTarget target = (TextViewTarget) holder;
        int kind = target.kind;
        TextViewHolder host = target.holder;
        switch (kind) {
            case 0:
                TypefaceCallback pending = host.regularCallback;
                if (pending != null) {
                    pending.cancelled = true;
                }
                if (host.regularTypeface != typeface) {
                    host.regularTypeface = typeface;
                    host.updateTypeface(false);
                    return;
                }
                return;
            default:
                TypefaceCallback pendingBold = host.boldCallback;
                if (pendingBold != null) {
                    pendingBold.cancelled = true;
                }
                if (host.boldTypeface != typeface) {
                    host.boldTypeface = typeface;
                    host.updateTypeface(false);
                    return;
                }
                return;
        }
    }

}
