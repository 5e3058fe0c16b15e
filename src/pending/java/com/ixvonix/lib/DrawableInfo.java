/*
 * Immutable value pairing a drawable with a selected flag and an index, compared and hashed over
 * all three fields.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

public final class DrawableInfo extends ListItemBase {
    public final Drawable drawable;
    public final boolean selected;
    public final int index;

    public DrawableInfo(Drawable drawable, boolean selected, int index) {
        this.drawable = drawable;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DrawableInfo) {
            DrawableInfo that = (DrawableInfo) other;
            // The drawable is compared with equals, the flag and index by value.
            return Intrinsics.areEqual(this.drawable, that.drawable) && this.selected == that.selected && this.index == that.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines drawable, then selected, then index, the same fields equals compares, so equal
        // items get equal hashes.
        int result = drawable.hashCode() * 31;
        result = HashCodes.mixBoolean(selected, result, 31);
        return EnumHashes.hashOf(index) + result;
    }
}
