/*
 * Wraps an OkHttp Callback so each asynchronous call also feeds a network metric through a
 * MetricRecorder. On failure it copies the request URL and HTTP method into the recorder, sets the
 * start time and hands it with timer to Analytics2.recordFailure. On a response it passes the
 * response, recorder and start time to FirebasePerfOkHttpClient. In both cases the wrapped
 * callback is called last with the original arguments.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class TimedCallback implements Callback {
  public final Callback callback;
  public final MetricRecorder metricBuilder;
  public final long startTime;
  public final Timer timer;

  public TimedCallback(Callback callback, MetricTransport transport, Timer timer, long startTime) {
    this.callback = callback;
    this.metricBuilder = new MetricRecorder(transport);
    this.startTime = startTime;
    this.timer = timer;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    Request request = call.request();
    MetricRecorder metricBuilder = this.metricBuilder;
    if (request != null) {
      HttpUrl url = request.url();
      if (url != null) {
        metricBuilder.setUrl(url.url().toString());
      }
      if (request.method() != null) {
        metricBuilder.setHttpMethod(request.method());
      }
    }
    metricBuilder.setRequestStartTime(this.startTime);
    Analytics2.recordFailure(this.timer, this.metricBuilder, metricBuilder);
    this.callback.onFailure(call, e);
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    long endTime = this.timer.c();
    MetricRecorder metricRecorder = this.metricBuilder;
    FirebasePerfOkHttpClient.a(response, metricRecorder, this.startTime, endTime);
    this.callback.onResponse(call, response);
  }
}
