/*
 * Narrows the return type of each inherited Glide request-option builder to this subclass, so a
 * chain of calls keeps the GlideRequestOptions type from start to end. Every override delegates
 * straight to RequestOptions and casts the result. No state is kept here, so all option values,
 * locking and cloning behave as they do in the parent.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final so no further subclass can widen the return types again; the cast in every method depends
 * on the runtime class staying this one.
 */
public final class GlideRequestOptions extends RequestOptions {

    /**
     * Makes the same call as apply under another name: it copies the options set on the argument
     * onto this instance and returns it, or returns a modified clone when auto-clone is on.
     */
    public final GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply((BaseRequestOptions<?>)options);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply((BaseRequestOptions<?>)options);
    }

    /**
     * Marks the options so each later builder call works on a clone instead of this instance; the
     * cast still holds because Glide's clone keeps the runtime class.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions decode(Class<?> p0) {
        return (GlideRequestOptions) super.decode(p0);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy p0) {
        return (GlideRequestOptions) super.diskCacheStrategy(p0);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy p0) {
        return (GlideRequestOptions) super.downsample(p0);
    }

    @Override
    public final GlideRequestOptions error(int p0) {
        return (GlideRequestOptions) super.error(p0);
    }

    @Override
    public final GlideRequestOptions fallback(int p0) {
        return (GlideRequestOptions) super.fallback(p0);
    }

    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public final GlideRequestOptions format(DecodeFormat p0) {
        return (GlideRequestOptions) super.format(p0);
    }

    /**
     * After lock, Glide rejects further modifying calls with IllegalStateException unless
     * auto-clone is enabled.
     */
    @Override
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean p0) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(p0);
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Takes width then height in pixels; for example, override(200, 100) decodes to fit 200 by 100
     * rather than to the target view's size.
     */
    @Override
    public final GlideRequestOptions override(int p0, int p1) {
        return (GlideRequestOptions) super.override(p0, p1);
    }

    @Override
    public final GlideRequestOptions placeholder(int p0) {
        return (GlideRequestOptions) super.placeholder(p0);
    }

    @Override
    public final GlideRequestOptions priority(Priority p0) {
        return (GlideRequestOptions) super.priority(p0);
    }

    @Override
    public final <T extends Object> GlideRequestOptions set(Option<T> p0, T p1) {
        return (GlideRequestOptions) super.set(p0, p1);
    }

    @Override
    public final GlideRequestOptions signature(Key p0) {
        return (GlideRequestOptions) super.signature(p0);
    }

    /**
     * Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise; 0.5
     * against a 200 by 100 target loads at 100 by 50.
     */
    @Override
    public final GlideRequestOptions sizeMultiplier(float p0) {
        return (GlideRequestOptions) super.sizeMultiplier(p0);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean p0) {
        return (GlideRequestOptions) super.skipMemoryCache(p0);
    }

    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> p0) {
        return (GlideRequestOptions) super.transform(p0);
    }

    @Override
    public final GlideRequestOptions useAnimationPool(boolean p0) {
        return (GlideRequestOptions) super.useAnimationPool(p0);
    }
}
