/*
 * Wraps another Apache HttpClient response handler and fills a network metric before passing the
 * response on. The metric gets the timer's reading as the response time and the status code, plus
 * the payload size and content type when MetricReporter finds them. The metric is built before the
 * wrapped handler runs, so it is already built even if that handler throws.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.IOException;

public final class TimedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final MetricRecorder metric;

    public TimedResponseHandler(ResponseHandler responseHandler, Timer timer, MetricRecorder metricRecorder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metric = metricRecorder;
    }

    @Override // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        this.metric.setResponseTime(this.timer.c());
        this.metric.setStatusCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = MetricReporter.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metric.setPayloadSize(contentLength.longValue());
        }
        String contentType = MetricReporter.getContentType(httpResponse);
        if (contentType != null) {
            this.metric.setContentType(contentType);
        }
        this.metric.build();
        return this.delegate.handleResponse(httpResponse);
    }
}
