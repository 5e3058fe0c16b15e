/*
 * Glide RequestManager whose request builders are GlideRequestBuilder instances. as() is the one
 * place that constructs them. The asX and load overrides call the superclass, which obtains its
 * builder through as(), and only narrow the returned type. setRequestOptions wraps plain
 * RequestOptions in GlideRequestOptions before storing them.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final RequestBuilder as(Class clazz) {
        // Shares this manager's glide and context with the new builder, so every request it starts
        // is tracked by this manager.
        return new GlideRequestBuilder(glide, this, clazz, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The cast holds because the superclass gets its builder from as(), overridden above; the
        // other overrides rely on the same route.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options already of the subclass type are stored as given; anything else is applied onto
        // a fresh GlideRequestOptions via applyOptions, and that result is stored.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer integer) {
        return (GlideRequestBuilder) super.load(integer);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (GlideRequestBuilder) super.load(obj);
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }
}
