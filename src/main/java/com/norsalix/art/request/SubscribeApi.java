package com.norsalix.art.request;

/** Retrofit service of the subscription host; the app builds it but calls no endpoint of it. */
public interface SubscribeApi {
}
