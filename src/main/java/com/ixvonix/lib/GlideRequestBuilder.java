/*
 * Subclasses Glide's RequestBuilder so that each overridden builder and option method calls the
 * superclass and casts the result to GlideRequestBuilder before returning it. The types are raw,
 * so no generic resource type is checked at compile time. The declared return types stay
 * RequestBuilder or BaseRequestOptions, and chaining still reaches these overrides through virtual
 * dispatch: in builder.centerCrop().override(100) the static type after centerCrop is
 * BaseRequestOptions, yet override runs here because the object is a GlideRequestBuilder. Each
 * cast throws ClassCastException if the superclass returns an object of another class.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Declared final, so any object that passes the casts below is exactly this class.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    /**
     * Passes all four arguments straight to RequestBuilder; transcodeClass is a raw Class, and the
     * subclass adds no state of its own.
     */
    public GlideRequestBuilder(final Glide glide, final RequestManager requestManager, final Class transcodeClass, final Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final @NonNull
    RequestBuilder addListener(@Nullable final RequestListener listener) {
        // Delegates to the superclass, and the cast only checks the runtime class; a null listener
        // is passed through as given, since @Nullable allows it.
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public final @NonNull
    RequestBuilder apply(@NonNull final BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @NonNull
    @Override
    public final BaseRequestOptions centerCrop() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.centerCrop();
    }

    @NonNull
    @Override
    public final BaseRequestOptions circleCrop() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.circleCrop();
    }

    /**
     * Object.clone keeps the runtime class, so a copy made through it passes this cast.
     */
    @NonNull
    @Override
    public final RequestBuilder clone() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    @Override
    public final BaseRequestOptions decode(@NonNull final Class dc) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.decode(dc);
    }

    @NonNull
    @Override
    public final BaseRequestOptions diskCacheStrategy(@NonNull final DiskCacheStrategy diskCacheStrategy) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions dontAnimate() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @NonNull
    @Override
    public final BaseRequestOptions downsample(@NonNull final DownsampleStrategy downsampleStrategy) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions error(@DrawableRes final int errorId) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.error(errorId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions fallback(@DrawableRes final int fallbackResId) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.fallback(fallbackResId);
    }

    @Override
    public final @NonNull
    RequestBuilder listener(@Nullable final RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    /**
     * Most general load overload: the String, Uri, File and Integer overloads at the end of the
     * class are chosen at compile time by the argument's static type, so a String held in an
     * Object variable comes here instead.
     */
    @NonNull
    @Override
    public final RequestBuilder load(@Nullable final Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public final BaseRequestOptions onlyRetrieveFromCache(final boolean onlyRetrieveFromCache) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalCenterInside() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalFitCenter() {
        // noinspection unchecked
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Width and height go to the superclass unchanged; nothing here checks their range, so any
     * int, including zero or a negative value, is left for the superclass to accept or reject.
     */
    @NonNull
    @Override
    public final BaseRequestOptions override(final int width, final int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final @NonNull
    BaseRequestOptions placeholder(@DrawableRes final int resourceId) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions priority(@NonNull final Priority priority) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.priority(priority);
    }

    /**
     * option and value are raw, so nothing checks at compile time that value has the type the
     * Option expects.
     */
    @NonNull
    @Override
    public final BaseRequestOptions set(@NonNull final Option option, @NonNull final Object value) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.set(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions signature(@NonNull final Key signature) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.signature(signature);
    }

    @NonNull
    @Override
    public final BaseRequestOptions sizeMultiplier(final float sizeMultiplier) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public final BaseRequestOptions skipMemoryCache(final boolean skipMemoryCache) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Single-size form of override; it is a separate overload from override(width, height) above,
     * and both return through the same cast.
     */
    @NonNull
    @Override
    public final BaseRequestOptions override(final int size) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.override(size);
    }

    @NonNull
    @Override
    public final BaseRequestOptions transform(@NonNull final Transformation transformation) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @NonNull
    @Override
    public final BaseRequestOptions useAnimationPool(final boolean useAnimationPool) {
        // noinspection unchecked
        return (GlideRequestBuilder) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    public final RequestBuilder load(@Nullable final String model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public final RequestBuilder load(@Nullable final Uri model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public final RequestBuilder load(@Nullable final File model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public final RequestBuilder load(@RawRes @DrawableRes @Nullable final Integer model) {
        return (GlideRequestBuilder) super.load(model);
    }
}
