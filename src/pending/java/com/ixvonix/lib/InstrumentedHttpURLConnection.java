/*
 * Wraps an HttpURLConnection so that each use also feeds a MetricRecorder. The URL is recorded on
 * construction, and the start time is recorded on the first connect or read-side call. The method,
 * response code and content type are recorded as they are read, and failures go through
 * Analytics2.recordError before the IOException is rethrown. Streams come back wrapped in
 * InstrumentedInputStream or InstrumentedOutputStream with the same recorder and timer. Non-stream
 * content from getContent completes and builds the metric at once. equals, hashCode and toString
 * delegate to the connection.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpURLConnection {
    /**
     * Used only by getErrorStream, when the response code cannot be read.
     */
    public static final Init LOGGER = Init.getInstance();
    public final HttpURLConnection connection;
    /**
     * Stays -1 until connect or recordRequestMethod first runs; it is then taken from the timer's
     * b field after calling f(), and later calls leave it unchanged.
     */
    public long connectStartMicros;
    public final MetricRecorder metrics;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage; it then holds timer.c() and
     * is recorded as the response-initiated time once.
     */
    public long requestStartMicros;
    public final Timer timer;

    public InstrumentedHttpURLConnection(HttpURLConnection httpURLConnection, Timer timer2, MetricRecorder networkRequestMetricRecorder) {
        this.requestStartMicros = -1;
        this.connectStartMicros = -1;
        this.connection = httpURLConnection;
        this.metrics = networkRequestMetricRecorder;
        this.timer = timer2;
        // Reads getURL() at once, so the recorder has the URL before any other metric.
        networkRequestMetricRecorder.setUrl(httpURLConnection.getURL().toString());
    }

    public boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public int hashCode() {
        return this.connection.hashCode();
    }

    public String toString() {
        return this.connection.toString();
    }

    public void connect() throws IOException {
        // The -1 guard keeps the start time from the first call; later connects do not reset it.
        if (this.connectStartMicros == -1) {
            this.timer.f();
            this.connectStartMicros = this.timer.b;
            this.metrics.setRequestStartTime(this.connectStartMicros);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        recordRequestMethod();
        // This getResponseCode call sits outside the try, so an IOException from it is thrown
        // without going through recordError.
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent();
            // A stream result gets the recorder and timer through its wrapper, and the metric is
            // not built here; any other content completes the metric now.
            if (content instanceof InputStream) {
                this.metrics.setContentType(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
            }
            this.metrics.setContentType(this.connection.getContentType());
            // getContentLength() gives -1 when the length is unknown, and that value is stored as
            // the payload size unchanged.
            this.metrics.setPayloadBytes((long) this.connection.getContentLength());
            this.metrics.setResponseCompletedTime(this.timer.c());
            this.metrics.build();
            return content;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public Object getContentWithTypes(Class[] clsArr) throws IOException {
        // Same steps as getContent, but it passes the accepted classes to getContent(Class[]).
        recordRequestMethod();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent(clsArr);
            if (content instanceof InputStream) {
                this.metrics.setContentType(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
            }
            this.metrics.setContentType(this.connection.getContentType());
            this.metrics.setPayloadBytes((long) this.connection.getContentLength());
            this.metrics.setResponseCompletedTime(this.timer.c());
            this.metrics.build();
            return content;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public InputStream getErrorStream() {
        // Unlike the other read calls, a failure to read the response code is only logged, because
        // getErrorStream itself declares no IOException; a null error stream is returned without a
        // wrapper.
        recordRequestMethod();
        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = this.connection.getErrorStream();
        return errorStream != null ? new InstrumentedInputStream(errorStream, this.metrics, this.timer) : errorStream;
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        this.metrics.setContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            // A null stream is returned as is rather than wrapped.
            return inputStream != null ? new InstrumentedInputStream(inputStream, this.metrics, this.timer) : inputStream;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * Nothing about the request start or the method is recorded here; those come from connect or
     * the read-side calls.
     */
    public OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, this.metrics, this.timer) : outputStream;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first of getResponseCode or getResponseMessage sets the response-initiated
        // time.
        if (this.requestStartMicros == -1) {
            this.requestStartMicros = this.timer.c();
            this.metrics.builder.setResponseInitiatedTime(this.requestStartMicros);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequestMethod();
        if (this.requestStartMicros == -1) {
            this.requestStartMicros = this.timer.c();
            this.metrics.builder.setResponseInitiatedTime(this.requestStartMicros);
        }
        try {
            String responseMessage = this.connection.getResponseMessage();
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            Analytics2.recordError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * Sets the start time if connect never ran, then records the method: the connection's request
     * method when it is non-null, otherwise POST when output is enabled and GET when not; for
     * example, a null method with doOutput true records POST.
     */
    public void recordRequestMethod() {
        if (this.connectStartMicros == -1) {
            this.timer.f();
            this.connectStartMicros = this.timer.b;
            this.metrics.setRequestStartTime(this.connectStartMicros);
        }
        String str = this.connection.getRequestMethod();
        if (str != null) {
            this.metrics.setHttpMethod(str);
        } else if (this.connection.getDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }
    }
}
