/*
 * Wraps an OutputStream and forwards every write, flush and close while feeding a MetricRecorder.
 * Each successful write adds to bytesWritten and pushes the running count as the payload size.
 * close stores the final count and the request end time before closing the wrapped stream. Any
 * IOException is recorded on the metric and then rethrown unchanged, so callers see the same
 * failures as with the bare stream.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class InstrumentedOutputStream extends OutputStream {
    /**
     * Starts at -1; close sets a payload size only when the count differs from this value.
     */
    public long bytesWritten = -1;
    public final OutputStream out;
    public final MetricRecorder metric;
    public final Timer timer;

    public InstrumentedOutputStream(OutputStream out, MetricRecorder metric, Timer timer) {
        this.out = out;
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        long written = bytesWritten;
        MetricRecorder metric = this.metric;
        if (written != -1) {
            metric.setPayloadBytes(written);
        }

        // The end time is stored before out.close(), so it is recorded even when closing fails.
        long endTime = timer.c();
        metric.builder.setRequestEndTime(endTime);

        try {
            out.close();
        } catch (IOException e) {
            // The metric is passed twice, matching the helper's parameter list.
            MetricUtils.recordError(timer, metric, metric);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            out.flush();
        } catch (IOException e) {
            long t = timer.c();
            MetricRecorder metric = this.metric;
            metric.setResponseEndTime(t);
            MetricReporter.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(int b) throws IOException {
        MetricRecorder metric = this.metric;

        try {
            out.write(b);
            // The count changes only after the wrapped write returns, so a failed write is not
            // counted.
            ++bytesWritten;
            metric.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            MetricUtils.recordError(timer, metric, metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        MetricRecorder metric = this.metric;

        try {
            out.write(bytes);
            bytesWritten += bytes.length;
            metric.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            MetricUtils.recordError(timer, metric, metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        MetricRecorder metric = this.metric;

        try {
            out.write(bytes, offset, length);
            // Adds length, not bytes.length, since only that slice was written.
            bytesWritten += length;
            metric.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            MetricUtils.recordError(timer, metric, metric);
            throw e;
        }
    }
}
