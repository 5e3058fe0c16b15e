/*
 * Holds one image load's options as a read-only value object, with the public fields set once by
 * the constructor. newBuilder hands a request to an ImageRequestBuilder together with the
 * request's context, so changing an option means building a new request. equals checks the fields
 * in four grouped conditions and stops at the first mismatch. hashCode folds fields in declaration
 * order into one int with multiplier 31, mostly through inline arithmetic and partly through
 * helpers on other classes. No field is mutable, so both results stay the same for the life of a
 * request.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.lifecycle.Lifecycle;

import coil.memory.MemoryCache$Key;

import java.util.List;

import okhttp3.Headers;

/**
 * This is an immutable set of image load options. Equality compares every field, so two requests
 * are equal only when all options match.
 */
public final class ImageRequest {
    /**
     * newBuilder also passes context on to the builder. hashCode calls context.hashCode()
     * directly, so context must be set.
     */
    public final Context context;
    public final Object data;
    public final RequestTarget target;
    public final Marker20 listener;
    public final MemoryCache$Key memoryCacheKey;
    public final String diskCacheKey;
    /**
     * equals compares this enum field with != rather than areEqual, since each config is a single
     * constant.
     */
    public final Bitmap.Config bitmapConfig;
    /**
     * equals compares this field only on API 26 and above. hashCode includes it whenever it is
     * non-null.
     */
    public final ColorSpace colorSpace;
    public final int precision;
    public final KeyValuePair scale;
    /**
     * hashCode uses only whether this field is null, not its contents. equals compares the value
     * itself.
     */
    public final ItemKey transformation;

    /**
     * This is a raw List, hashed through ResourceLookup.hashCombineList. equals relies on the
     * list's own equals, so element order matters wherever that implementation makes it matter.
     */
    public final List transformations;

    public final RequestFetcher fetcher;
    public final Headers headers;
    /**
     * hashCode reads parameters.tags, so both parameters and its tags must be non-null. equals
     * compares the TagSet objects themselves.
     */
    public final TagSet parameters;
    public final boolean allowConversionToBitmap;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    /**
     * The three cache policies are plain ints compared by value. Their allowed values are set
     * wherever requests are built, not in this class.
     */
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;
    public final Message2 placeholderFactory;
    public final Message2 errorFactory;
    public final Message2 fallbackFactory;
    public final Message2 transitionFactory;
    public final Lifecycle lifecycle;
    public final ResourceFactory viewTarget;
    public final int resultPolicy;
    /**
     * hashCode reads sizeResolver.value, so that inner value must also be non-null, not just the
     * resolver.
     */
    public final SizeResolution sizeResolver;
    public final MemoryCache$Key placeholderMemoryCacheKey;
    /**
     * The resource ids and drawables below may be null. Both equals and hashCode treat null as its
     * own value.
     */
    public final Integer placeholderResId;
    public final Drawable placeholder;
    public final Integer errorResId;
    public final Drawable error;
    public final Integer fallbackResId;
    public final Drawable fallback;
    public final ImageRequestOptions defaults;
    public final RequestExtras extras;

    /**
     * Arguments are stored as given. hashCode dereferences context, data, bitmapConfig, headers,
     * parameters, the four factories, lifecycle, viewTarget, sizeResolver, defaults and extras, so
     * these must not be null.
     */
    public ImageRequest(Context context, Object data, RequestTarget target, Marker20 listener, MemoryCache$Key memoryCacheKey,
                        String diskCacheKey, Bitmap.Config bitmapConfig, ColorSpace colorSpace, int precision, KeyValuePair scale,
                        ItemKey transformation, List transformations, RequestFetcher fetcher, Headers headers, TagSet parameters,
                        boolean allowConversionToBitmap, boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha,
                        int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy, Message2 placeholderFactory,
                        Message2 errorFactory, Message2 fallbackFactory, Message2 transitionFactory, Lifecycle lifecycle,
                        ResourceFactory viewTarget, int resultPolicy, SizeResolution sizeResolver, MemoryCache$Key placeholderMemoryCacheKey,
                        Integer placeholderResId, Drawable placeholder, Integer errorResId, Drawable error, Integer fallbackResId,
                        Drawable fallback, ImageRequestOptions defaults, RequestExtras extras) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.listener = listener;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.bitmapConfig = bitmapConfig;
        this.colorSpace = colorSpace;
        this.precision = precision;
        this.scale = scale;
        this.transformation = transformation;
        this.transformations = transformations;
        this.fetcher = fetcher;
        this.headers = headers;
        this.parameters = parameters;
        this.allowConversionToBitmap = allowConversionToBitmap;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.transitionFactory = transitionFactory;
        this.lifecycle = lifecycle;
        this.viewTarget = viewTarget;
        this.resultPolicy = resultPolicy;
        this.sizeResolver = sizeResolver;
        this.placeholderMemoryCacheKey = placeholderMemoryCacheKey;
        this.placeholderResId = placeholderResId;
        this.placeholder = placeholder;
        this.errorResId = errorResId;
        this.error = error;
        this.fallbackResId = fallbackResId;
        this.fallback = fallback;
        this.defaults = defaults;
        this.extras = extras;
    }


    /**
     * The request is dereferenced at once for its context, so a null request throws
     * NullPointerException here.
     */
    public static ImageRequestBuilder newBuilder(ImageRequest request) {
        // The builder starts from this request's values and its context.
        return new ImageRequestBuilder(request, request.context);
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns at once and skips every field comparison.
        if (this == obj) {
            return true;
        }
        // A null obj or a different type fails this test and falls through to return false.
        if (obj instanceof ImageRequest) {
            ImageRequest imageRequest = (ImageRequest) obj;
            // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, and one null
            // against a value does not. That lets nullable fields such as target, listener and
            // diskCacheKey be compared without guards.
            if (!Intrinsics.areEqual(this.context, imageRequest.context) || !Intrinsics.areEqual(this.data, imageRequest.data) || !Intrinsics.areEqual(this.target, imageRequest.target)
                    || !Intrinsics.areEqual(this.listener, imageRequest.listener) || !Intrinsics.areEqual(this.memoryCacheKey, imageRequest.memoryCacheKey) || !Intrinsics.areEqual(this.diskCacheKey, imageRequest.diskCacheKey)
                    || this.bitmapConfig != imageRequest.bitmapConfig) {
                return false;
            }
            // ColorSpace exists only from API 26. On older devices this field is left out of
            // equality.
            if ((Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual(this.colorSpace, imageRequest.colorSpace))
                    || this.precision != imageRequest.precision || !Intrinsics.areEqual(this.scale, imageRequest.scale) || !Intrinsics.areEqual(this.transformation, imageRequest.transformation) || !Intrinsics.areEqual(this.transformations, imageRequest.transformations) || !Intrinsics.areEqual(this.fetcher, imageRequest.fetcher)) {
                return false;
            }
            // Booleans and policy ints use !=. The factories and the placeholder, error and
            // fallback pairs use areEqual, so a drawable matches only under its own equals.
            if (!Intrinsics.areEqual(this.headers, imageRequest.headers) || !Intrinsics.areEqual(this.parameters, imageRequest.parameters) || this.allowConversionToBitmap != imageRequest.allowConversionToBitmap || this.allowHardware != imageRequest.allowHardware || this.allowRgb565 != imageRequest.allowRgb565
                    || this.premultipliedAlpha != imageRequest.premultipliedAlpha || this.memoryCachePolicy != imageRequest.memoryCachePolicy || this.diskCachePolicy != imageRequest.diskCachePolicy || this.networkCachePolicy != imageRequest.networkCachePolicy || !Intrinsics.areEqual(this.placeholderFactory, imageRequest.placeholderFactory) || !Intrinsics.areEqual(this.errorFactory, imageRequest.errorFactory) || !Intrinsics.areEqual(this.fallbackFactory, imageRequest.fallbackFactory) || !Intrinsics.areEqual(this.transitionFactory, imageRequest.transitionFactory) || !Intrinsics.areEqual(this.placeholderMemoryCacheKey, imageRequest.placeholderMemoryCacheKey) || !Intrinsics.areEqual(this.placeholderResId, imageRequest.placeholderResId) || !Intrinsics.areEqual(this.placeholder, imageRequest.placeholder) || !Intrinsics.areEqual(this.errorResId, imageRequest.errorResId)
                    || !Intrinsics.areEqual(this.error, imageRequest.error) || !Intrinsics.areEqual(this.fallbackResId, imageRequest.fallbackResId) || !Intrinsics.areEqual(this.fallback, imageRequest.fallback)) {
                return false;
            }
            // The last group covers lifecycle, viewTarget, resultPolicy, sizeResolver, defaults
            // and extras. Only when it passes are the requests equal.
            if (!Intrinsics.areEqual(this.lifecycle, imageRequest.lifecycle) || !Intrinsics.areEqual(this.viewTarget, imageRequest.viewTarget) || this.resultPolicy != imageRequest.resultPolicy || !Intrinsics.areEqual(this.sizeResolver, imageRequest.sizeResolver) || !Intrinsics.areEqual(this.defaults, imageRequest.defaults) || !Intrinsics.areEqual(this.extras, imageRequest.extras)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is a polynomial hash with multiplier 31. Each field is added and then multiplied,
        // so reordering the steps changes every hash value.
        int hash = this.context.hashCode() * 31;
        int hash2 = (this.data.hashCode() + hash) * 31;
        RequestTarget requestTarget = this.target;
        // target is nullable and adds 0 when absent, so a missing target still moves the hash
        // through the following multiply.
        int hash3 = (hash2 + (requestTarget != null ? requestTarget.hashCode() : 0)) * 31;
        Marker20 requestListener = this.listener;
        int hash4 = (hash3 + (requestListener != null ? requestListener.hashCode() : 0)) * 31;
        MemoryCache$Key cacheKey = this.memoryCacheKey;
        int hash5 = (hash4 + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
        String str = this.diskCacheKey;
        // Two fields are folded in one expression. diskCacheKey is added and multiplied, then
        // bitmapConfig is added and multiplied, so bitmapConfig must be non-null.
        int hash6 = (((hash5 + (str != null ? str.hashCode() : 0)) * 31) + this.bitmapConfig.hashCode()) * 31;
        ColorSpace space = this.colorSpace;
        // Primitive and boolean fields go through the combine helpers with the same multiplier of
        // 31.
        int hash7 = Analytics2.hashCombineInt(this.precision, (hash6 + (space != null ? space.hashCode() : 0)) * 31, 31);
        KeyValuePair requestScale = this.scale;
        // A non-null transformation adds only the ItemKey class hash, not its own state. Any two
        // non-null values therefore hash alike, and equals still tells them apart.
        int hash8 = ((hash7 + (requestScale != null ? requestScale.hashCode() : 0)) * 31 + (this.transformation != null ? ItemKey.class.hashCode() : 0)) * 31;
        // The transformations list is mixed in by the helper, using the running hash and the same
        // multiplier.
        int hash9 = ResourceLookup.hashCombineList(this.transformations, hash8, 31);
        RequestFetcher requestFetcher = this.fetcher;
        // A fetcher adds one constant, whatever its class. This is consistent with equals, since
        // equal requests both have a fetcher or both have none.
        int hash10 = (hash9 + (requestFetcher != null ? TypeEqualObject.class.hashCode() : 0)) * 31;
        // headers is dereferenced without a null check, so every request needs a Headers instance,
        // even an empty one.
        int hash11 = (this.headers.hashCode() + hash10) * 31;
        // Parameters contribute through their tags, and the size resolver through its value.
        int hash12 = (this.parameters.tags.hashCode() + hash11) * 31;
        int hash13 = StringFormatter.hashCombine(this.allowConversionToBitmap, hash12, 31);
        int hash14 = StringFormatter.hashCombine(this.allowHardware, hash13, 31);
        int hash15 = StringFormatter.hashCombine(this.allowRgb565, hash14, 31);
        int hash16 = StringFormatter.hashCombine(this.premultipliedAlpha, hash15, 31);
        int hash17 = Analytics2.hashCombineInt(this.memoryCachePolicy, hash16, 31);
        int hash18 = Analytics2.hashCombineInt(this.diskCachePolicy, hash17, 31);
        int hash19 = Analytics2.hashCombineInt(this.networkCachePolicy, hash18, 31);
        // The four factories are dereferenced directly, so each needs a non-null value even when
        // unused.
        int hash20 = (this.placeholderFactory.hashCode() + hash19) * 31;
        int hash21 = (this.errorFactory.hashCode() + hash20) * 31;
        int hash22 = (this.fallbackFactory.hashCode() + hash21) * 31;
        int hash23 = (this.transitionFactory.hashCode() + hash22) * 31;
        int hash24 = (this.lifecycle.hashCode() + hash23) * 31;
        int hash25 = (this.viewTarget.hashCode() + hash24) * 31;
        int hash26 = Analytics2.hashCombineInt(this.resultPolicy, hash25, 31);
        // Hashing the resolver's value rather than the resolver object means two resolvers with
        // equal values add the same amount here.
        int hash27 = (this.sizeResolver.value.hashCode() + hash26) * 31;
        MemoryCache$Key placeholderKey = this.placeholderMemoryCacheKey;
        // Nullable fields from here on add 0 when absent.
        int hash28 = (hash27 + (placeholderKey != null ? placeholderKey.hashCode() : 0)) * 31;
        Integer placeholderId = this.placeholderResId;
        int hash29 = (hash28 + (placeholderId != null ? placeholderId.hashCode() : 0)) * 31;
        Drawable placeholderDrawable = this.placeholder;
        int hash30 = (hash29 + (placeholderDrawable != null ? placeholderDrawable.hashCode() : 0)) * 31;
        Integer errorId = this.errorResId;
        int hash31 = (hash30 + (errorId != null ? errorId.hashCode() : 0)) * 31;
        Drawable errorDrawable = this.error;
        int hash32 = (hash31 + (errorDrawable != null ? errorDrawable.hashCode() : 0)) * 31;
        Integer fallbackId = this.fallbackResId;
        int hash33 = (hash32 + (fallbackId != null ? fallbackId.hashCode() : 0)) * 31;
        Drawable fallbackDrawable = this.fallback;
        int hash34 = (hash33 + (fallbackDrawable != null ? fallbackDrawable.hashCode() : 0)) * 31;
        // defaults and extras close the hash. Both are required, since neither has a null guard.
        int hash35 = (this.defaults.hashCode() + hash34) * 31;
        // The final field is added without a trailing multiply, so it changes only the low-order
        // contribution of the result.
        return this.extras.hashCode() + hash35;
    }
}
