package com.norsalix.art.request;

/** Retrofit service of the event report host; the app builds it but calls no endpoint of it. */
public interface ReportEventApi {
}
