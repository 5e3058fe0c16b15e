/*
 * Collects the settings of an image request, either copied from an existing ImageRequest or left
 * unset, and build() turns them into a new ImageRequest. An unset value is null, or 0 for the
 * integer policies, scale and precision, and build() fills it from the RequestDefaults in defaults
 * or, for lifecycle, size factory and precision, from a chain of fallbacks. The raw, unresolved
 * values are also packed into an ImageRequestOptions that the built request carries next to the
 * resolved ones. Lifecycle, target factory and precision from a source request carry over only
 * when it uses the same Context object.
 */
package com.ixvonix.lib;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.memory.MemoryCache$Key;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Second-choice lifecycle, used by build() only when lifecycle is null.
     */
    public Lifecycle lifecycleOverride;
    public ResourceFactory sizeResolverOverride;
    public ResourceFactory sizeResolverOverrideBackup;
    /**
     * Second-choice precision; 0 means unset.
     */
    public int precisionOverride;
    /**
     * Supplies the bitmap config, scale, size resolver, RGB565 and premultiplied flags, cache
     * policies and dispatchers whenever the builder's own value is unset.
     */
    public RequestDefaults defaults;
    public Object data;
    public ImageTarget target;
    public final Marker20 listener;
    public final MemoryCache$Key memoryCacheKey;
    public final String diskCacheKey;
    public final List transformations;
    public final Bitmap.Config bitmapConfig;
    public ColorSpace colorSpace;
    public int scale;
    public final KeyValuePair tags;
    public final ItemKey transitionFactory;
    public final SizeResolver sizeResolver;
    public final Headers.Builder headersBuilder;
    public final LinkedHashMap parameters;
    public final boolean allowHardware;
    public final Boolean allowRgb565;
    public final Boolean premultipliedAlpha;
    public final boolean allowConversionToBitmap;
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;
    public final SerializerCache2 placeholderDrawableConfig;
    public final MemoryCache$Key placeholderMemoryCacheKey;
    public final Integer placeholderResId;
    public final Drawable placeholderDrawable;
    public final Integer errorResId;
    public final Drawable errorDrawable;
    public final Integer fallbackResId;
    public final Drawable fallbackDrawable;
    public final Message2 interceptorDispatcher;
    public final Message2 fetcherDispatcher;
    public final Message2 decoderDispatcher;
    public final Message2 transformationDispatcher;
    public final Lifecycle lifecycle;
    /**
     * First-choice precision; build() falls back to precisionOverride and then to 2.
     */
    public int precision;

    /**
     * Raw option values come from the source's ImageRequestOptions and the fallback set from its
     * extras, so a setting left unset in the source stays unset here and is resolved again in
     * build().
     */
    public ImageRequestBuilder(ImageRequest imageRequest, Context context) {
        this.context = context;
        this.defaults = imageRequest.extras;
        this.data = imageRequest.data;
        this.target = imageRequest.target;
        this.listener = imageRequest.listener;
        this.memoryCacheKey = imageRequest.memoryCacheKey;
        this.diskCacheKey = imageRequest.diskCacheKey;
        ImageRequestOptions imageRequestOptions = imageRequest.defaults;
        this.bitmapConfig = imageRequestOptions.bitmapConfig;
        // ColorSpace exists only from API 26, so on older devices the field stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            this.colorSpace = imageRequest.colorSpace;
        }
        this.scale = imageRequestOptions.memoryCachePolicy;
        this.tags = imageRequest.scale;
        this.transitionFactory = imageRequest.transformation;
        this.sizeResolver = imageRequestOptions.sizeResolver;
        // newBuilder gives an OkHttp headers builder separate from the source request's Headers.
        this.headersBuilder = imageRequest.headers.newBuilder();
        this.parameters = ArrayUtils.toLinkedHashMap(imageRequest.parameters.entries);
        this.allowHardware = imageRequest.allowConversionToBitmap;
        this.allowRgb565 = imageRequestOptions.allowHardware;
        this.premultipliedAlpha = imageRequestOptions.allowRgb565;
        this.allowConversionToBitmap = imageRequest.premultipliedAlpha;
        this.memoryCachePolicy = imageRequestOptions.diskCachePolicy;
        this.diskCachePolicy = imageRequestOptions.networkCachePolicy;
        this.networkCachePolicy = imageRequestOptions.placeholderPolicy;
        this.transformations = imageRequest.transformations;
        this.transformationDispatcher = imageRequestOptions.transformationFour;
        this.interceptorDispatcher = imageRequestOptions.transformationOne;
        this.fetcherDispatcher = imageRequestOptions.transformationTwo;
        this.decoderDispatcher = imageRequestOptions.transformationThree;
        this.placeholderDrawableConfig = new SerializerCache2(imageRequest.sizeResolver);
        this.placeholderMemoryCacheKey = imageRequest.placeholderMemoryCacheKey;
        this.placeholderResId = imageRequest.placeholderResId;
        this.placeholderDrawable = imageRequest.placeholder;
        this.errorResId = imageRequest.errorResId;
        this.errorDrawable = imageRequest.error;
        this.fallbackResId = imageRequest.fallbackResId;
        this.fallbackDrawable = imageRequest.fallback;
        this.lifecycle = imageRequestOptions.lifecycle;
        this.sizeResolverOverride = imageRequestOptions.target;
        this.precision = imageRequestOptions.precision;
        // This is a reference comparison: for a different context the old lifecycle, view target
        // and result policy are dropped, so build() derives new ones from this context.
        if (imageRequest.context == context) {
            this.lifecycleOverride = imageRequest.lifecycle;
            this.sizeResolverOverrideBackup = imageRequest.viewTarget;
            this.precisionOverride = imageRequest.resultPolicy;
        } else {
            this.lifecycleOverride = null;
            this.sizeResolverOverrideBackup = null;
            this.precisionOverride = 0;
        }
    }

    /**
     * Resolves each setting in turn and passes them all to the ImageRequest constructor; it only
     * reads the builder's fields, so it can be called more than once.
     */
    public final ImageRequest build() {
        ResourceFactory resolvedFactory;
        Lifecycle lifecycle;
        Context context = this.context;
        Object requestData = this.data;
        // A null data becomes NullRequestData.INSTANCE, so the request always has data.
        if (requestData == null) {
            requestData = NullRequestData.INSTANCE;
        }
        Object resolvedData = requestData;
        ImageTarget imageTarget = this.target;
        Marker20 marker20 = this.listener;
        MemoryCache$Key memoryCache$Key = this.memoryCacheKey;
        String diskKey = this.diskCacheKey;
        Bitmap.Config config = this.bitmapConfig;
        if (config == null) {
            config = this.defaults.bitmapConfig;
        }
        Bitmap.Config resolvedConfig = config;
        ColorSpace colorSpace = this.colorSpace;
        int scaleValue = this.scale;
        // Scale 0 means unset and takes defaults.scale; any other value is kept.
        if (scaleValue == 0) {
            scaleValue = this.defaults.scale;
        }
        int resolvedScale = scaleValue;
        KeyValuePair keyValuePair = this.tags;
        ItemKey itemKey = this.transitionFactory;
        List transformationList = this.transformations;
        SizeResolver resolver = this.sizeResolver;
        if (resolver == null) {
            resolver = this.defaults.sizeResolver;
        }
        SizeResolver resolvedSizeResolver = resolver;
        Headers.Builder builder = this.headersBuilder;
        Headers headers = ImageUtils.EMPTY_HEADERS;
        // Without a headers builder the result is ImageUtils.EMPTY_HEADERS; otherwise the built
        // Headers are used, or EMPTY_HEADERS if build() returned null.
        Headers resolvedHeaders = (builder == null || (headers = builder.build()) == null) ? ImageUtils.EMPTY_HEADERS : headers;
        LinkedHashMap linkedHashMap = this.parameters;
        // Parameters become a TagSet; a null map gives TagSet.EMPTY.
        TagSet tagSet = linkedHashMap != null ? new TagSet(MapsKt.toMap(linkedHashMap)) : null;
        if (tagSet == null) {
            tagSet = TagSet.EMPTY;
        }
        TagSet resolvedTagSet = tagSet;
        boolean hardwareAllowed = this.allowHardware;
        Boolean rgb565Flag = this.allowRgb565;
        // The nullable Boolean flags take the default only when null, so an explicit false is
        // kept.
        boolean rgb565Allowed = rgb565Flag != null ? rgb565Flag.booleanValue() : this.defaults.allowRgb565;
        Boolean alphaFlag = this.premultipliedAlpha;
        boolean alphaPremultiplied = alphaFlag != null ? alphaFlag.booleanValue() : this.defaults.premultipliedAlpha;
        boolean conversionAllowed = this.allowConversionToBitmap;
        int memoryPolicy = this.memoryCachePolicy;
        // Each of the three cache policies treats 0 as unset: a memory policy of 0 takes
        // defaults.memoryCachePolicy, while a policy of 2 stays 2.
        if (memoryPolicy == 0) {
            memoryPolicy = this.defaults.memoryCachePolicy;
        }
        int resolvedMemoryPolicy = memoryPolicy;
        int diskPolicy = this.diskCachePolicy;
        if (diskPolicy == 0) {
            diskPolicy = this.defaults.diskCachePolicy;
        }
        int resolvedDiskPolicy = diskPolicy;
        int networkPolicy = this.networkCachePolicy;
        if (networkPolicy == 0) {
            networkPolicy = this.defaults.networkCachePolicy;
        }
        int resolvedNetworkPolicy = networkPolicy;
        // Each of the four dispatchers falls back to its counterpart in defaults when null.
        Message2 interceptor = this.interceptorDispatcher;
        if (interceptor == null) {
            interceptor = this.defaults.interceptorDispatcher;
        }
        Message2 resolvedInterceptor = interceptor;
        Message2 fetcher = this.fetcherDispatcher;
        if (fetcher == null) {
            fetcher = this.defaults.fetcherDispatcher;
        }
        Message2 resolvedFetcher = fetcher;
        Message2 decoder = this.decoderDispatcher;
        if (decoder == null) {
            decoder = this.defaults.decoderDispatcher;
        }
        Message2 resolvedDecoder = decoder;
        Message2 transformer = this.transformationDispatcher;
        if (transformer == null) {
            transformer = this.defaults.transformationDispatcher;
        }
        Message2 resolvedTransformer = transformer;
        Lifecycle resolvedLifecycle = this.lifecycle;
        // Lifecycle order: this.lifecycle, then lifecycleOverride, then the first LifecycleOwner
        // in the context chain, and GlobalLifecycle.INSTANCE when none is found.
        if (resolvedLifecycle == null && (resolvedLifecycle = this.lifecycleOverride) == null) {
            // Walk the context wrappers until a lifecycle owner is found
            Context current = context;
            while (true) {
                if (current instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) current).getLifecycle();
                    break;
                } else if (current instanceof ContextWrapper) {
                    // Each pass moves one wrapper inward; a context that is neither a
                    // LifecycleOwner nor a ContextWrapper ends the loop.
                    current = ((ContextWrapper) current).getBaseContext();
                } else {
                    lifecycle = null;
                    break;
                }
            }
            resolvedLifecycle = lifecycle == null ? GlobalLifecycle.INSTANCE : lifecycle;
        }
        Lifecycle finalLifecycle = resolvedLifecycle;
        ResourceFactory resourceFactory = this.sizeResolverOverride;
        // The size factory falls back from sizeResolverOverride to sizeResolverOverrideBackup, and
        // when both are null a new ScreenSizeCacheFactory is created on every build().
        if (resourceFactory == null && (resourceFactory = this.sizeResolverOverrideBackup) == null) {
            resolvedFactory = new ScreenSizeCacheFactory(context);
        } else {
            resolvedFactory = resourceFactory;
        }
        int resolvedPrecision = this.precision;
        // When both precision values are 0, the result is 2.
        if (resolvedPrecision == 0 && (resolvedPrecision = this.precisionOverride) == 0) {
            if (this.sizeResolverOverride instanceof SerializerCache) {
                SerializerCache serializerCache = (SerializerCache) this.sizeResolverOverride;
            }
            resolvedPrecision = 2;
        }
        SerializerCache2 paramsConfig = this.placeholderDrawableConfig;
        // Placeholder config entries become RequestParameters; a null config, as the context-only
        // constructor leaves it, gives RequestParameters.EMPTY.
        RequestParameters requestParameters = paramsConfig != null ? new RequestParameters(MapsKt.toMap(paramsConfig.entries)) : null;
        RequestParameters resolvedParameters = requestParameters;
        if (requestParameters == null) {
            resolvedParameters = RequestParameters.EMPTY;
        }
        // The ImageRequestOptions built here takes the builder's raw fields, nulls and zeros
        // included, rather than the resolved values, and defaults is passed on as the new
        // request's fallback set.
        return new ImageRequest(context, resolvedData, imageTarget, marker20, memoryCache$Key, diskKey, resolvedConfig, colorSpace, resolvedScale, keyValuePair, itemKey, transformationList, resolvedSizeResolver, resolvedHeaders, resolvedTagSet, hardwareAllowed, rgb565Allowed, alphaPremultiplied, conversionAllowed, resolvedMemoryPolicy, resolvedDiskPolicy, resolvedNetworkPolicy, resolvedInterceptor, resolvedFetcher, resolvedDecoder, resolvedTransformer, finalLifecycle, resolvedFactory, resolvedPrecision, resolvedParameters, this.placeholderMemoryCacheKey, this.placeholderResId, this.placeholderDrawable, this.errorResId, this.errorDrawable, this.fallbackResId, this.fallbackDrawable, new ImageRequestOptions(this.lifecycle, this.sizeResolverOverride, this.precision, this.interceptorDispatcher, this.fetcherDispatcher, this.decoderDispatcher, this.transformationDispatcher, this.sizeResolver, this.scale, this.bitmapConfig, this.allowRgb565, this.premultipliedAlpha, this.memoryCachePolicy, this.diskCachePolicy, this.networkCachePolicy), this.defaults);
    }

    /**
     * Starts with every setting unset, defaults from ImageDefaults.DEFAULT, an empty
     * transformation list, and both hardware use and bitmap conversion allowed.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageDefaults.DEFAULT;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCacheKey = null;
        this.diskCacheKey = null;
        this.bitmapConfig = null;
        if (Build.VERSION.SDK_INT >= 26) {
            this.colorSpace = null;
        }
        this.scale = 0;
        this.tags = null;
        this.transitionFactory = null;
        this.transformations = EmptyCollections.EMPTY_LIST;
        this.sizeResolver = null;
        this.headersBuilder = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowRgb565 = null;
        this.premultipliedAlpha = null;
        this.allowConversionToBitmap = true;
        this.memoryCachePolicy = 0;
        this.diskCachePolicy = 0;
        this.networkCachePolicy = 0;
        this.interceptorDispatcher = null;
        this.fetcherDispatcher = null;
        this.decoderDispatcher = null;
        this.transformationDispatcher = null;
        this.placeholderDrawableConfig = null;
        this.placeholderMemoryCacheKey = null;
        this.placeholderResId = null;
        this.placeholderDrawable = null;
        this.errorResId = null;
        this.errorDrawable = null;
        this.fallbackResId = null;
        this.fallbackDrawable = null;
        this.lifecycle = null;
        this.sizeResolverOverride = null;
        this.precision = 0;
        this.lifecycleOverride = null;
        this.sizeResolverOverrideBackup = null;
        this.precisionOverride = 0;
    }

}
