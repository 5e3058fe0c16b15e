/*
 * Immutable value holding the per-request options of an image load: lifecycle, target, precision,
 * four transformation slots, a size resolver, cache and placeholder policies, the bitmap config
 * and two nullable Boolean flags. Instances compare by value over all fifteen fields, so they can
 * serve as map keys or be compared to detect changed options. hashCode folds the fields in
 * declaration order with a multiplier of 31. Null fields and zero codes add 0 to it, and the size
 * resolver counts only by whether it is present.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

public final class ImageRequestOptions {

    public final Lifecycle lifecycle;
    public final ImageTarget target;
    /**
     * Integer code where 0 counts as unset in hashCode and adds nothing, as the policy fields
     * below do.
     */
    public final int precision;
    public final Message2 transformationOne;
    public final Message2 transformationTwo;
    public final Message2 transformationThree;
    public final Message2 transformationFour;
    public final SizeResolver sizeResolver;
    public final int memoryCachePolicy;
    /**
     * Compared with == in equals, which is enough because Bitmap.Config is an enum.
     */
    public final Bitmap.Config bitmapConfig;
    /**
     * Nullable Boolean, so null, true and false are three distinct states, and equals keeps them
     * apart.
     */
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final int diskCachePolicy;
    public final int networkCachePolicy;
    public final int placeholderPolicy;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        // The same instance returns true before any field is compared.
        if (this == object) {
            return true;
        } else if (!(object instanceof ImageRequestOptions)) {
            result = false;
        } else {
            ImageRequestOptions other = (ImageRequestOptions) object;
            Lifecycle otherLifecycle = other.lifecycle;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while the
            // int fields and the enum config use ==.
            if (Intrinsics.areEqual(this.lifecycle, otherLifecycle)
                    && Intrinsics.areEqual(this.target, other.target)
                    && this.precision == other.precision
                    && Intrinsics.areEqual(this.transformationOne, other.transformationOne)
                    && Intrinsics.areEqual(this.transformationTwo, other.transformationTwo)
                    && Intrinsics.areEqual(this.transformationThree, other.transformationThree)
                    && Intrinsics.areEqual(this.transformationFour, other.transformationFour)
                    && Intrinsics.areEqual(this.sizeResolver, other.sizeResolver)
                    && this.memoryCachePolicy == other.memoryCachePolicy
                    && this.bitmapConfig == other.bitmapConfig
                    && Intrinsics.areEqual(this.allowHardware, other.allowHardware)
                    && Intrinsics.areEqual(this.allowRgb565, other.allowRgb565)
                    && this.diskCachePolicy == other.diskCachePolicy
                    && this.networkCachePolicy == other.networkCachePolicy
                    && this.placeholderPolicy == other.placeholderPolicy) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Lifecycle lifecycle = this.lifecycle;
        // Worked example: if only lifecycle is set, to an object hashing to 5, and every other
        // field is null or 0, the result is 5 times 31 to the 14th power, wrapped to 32 bits by
        // int overflow.
        int hash = (lifecycle != null ? lifecycle.hashCode() : 0) * 31;
        ImageTarget target = this.target;
        hash = (hash + (target != null ? target.hashCode() : 0)) * 31;
        int precision = this.precision;
        // Non-zero codes are hashed through WindowUtils2.hashOf, and a zero code adds nothing, so
        // 0 hashes like a null field.
        hash = (hash + (precision != 0 ? WindowUtils2.hashOf(precision) : 0)) * 31;
        Message2 transformationOne = this.transformationOne;
        hash = (hash + (transformationOne != null ? transformationOne.hashCode() : 0)) * 31;
        Message2 transformationTwo = this.transformationTwo;
        hash = (hash + (transformationTwo != null ? transformationTwo.hashCode() : 0)) * 31;
        Message2 transformationThree = this.transformationThree;
        hash = (hash + (transformationThree != null ? transformationThree.hashCode() : 0)) * 31;
        Message2 transformationFour = this.transformationFour;
        hash = (hash + (transformationFour != null ? transformationFour.hashCode() : 0)) * 31;
        // The size resolver only contributes its type, not its state
        hash = (hash + (sizeResolver != null ? ResolverToken.class.hashCode() : 0)) * 31;
        int memoryCachePolicy = this.memoryCachePolicy;
        hash = (hash + (memoryCachePolicy != 0 ? WindowUtils2.hashOf(memoryCachePolicy) : 0)) * 31;
        Bitmap.Config bitmapConfig = this.bitmapConfig;
        hash = (hash + (bitmapConfig != null ? bitmapConfig.hashCode() : 0)) * 31;
        Boolean allowHardware = this.allowHardware;
        hash = (hash + (allowHardware != null ? allowHardware.hashCode() : 0)) * 31;
        Boolean allowRgb565 = this.allowRgb565;
        hash = (hash + (allowRgb565 != null ? allowRgb565.hashCode() : 0)) * 31;
        int diskCachePolicy = this.diskCachePolicy;
        hash = (hash + (diskCachePolicy != 0 ? WindowUtils2.hashOf(diskCachePolicy) : 0)) * 31;
        int networkCachePolicy = this.networkCachePolicy;
        hash = (hash + (networkCachePolicy != 0 ? WindowUtils2.hashOf(networkCachePolicy) : 0)) * 31;
        int placeholderPolicy = this.placeholderPolicy;
        // The last field is added without a further multiplication by 31.
        return hash + (placeholderPolicy != 0 ? WindowUtils2.hashOf(placeholderPolicy) : 0);
    }

    /**
     * Stores each argument as given, with no validation, and accepts null for every object field.
     */
    public ImageRequestOptions(Lifecycle lifecycle, ImageTarget target, int precision, Message2 transformationOne, Message2 transformationTwo, Message2 transformationThree, Message2 transformationFour, SizeResolver sizeResolver, int memoryCachePolicy, Bitmap.Config bitmapConfig, Boolean allowHardware, Boolean allowRgb565, int diskCachePolicy, int networkCachePolicy, int placeholderPolicy) {
        this.lifecycle = lifecycle;
        this.target = target;
        this.precision = precision;
        this.transformationOne = transformationOne;
        this.transformationTwo = transformationTwo;
        this.transformationThree = transformationThree;
        this.transformationFour = transformationFour;
        this.sizeResolver = sizeResolver;
        this.memoryCachePolicy = memoryCachePolicy;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderPolicy = placeholderPolicy;
    }
}
