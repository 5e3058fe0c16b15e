/*
 * Handler that runs a DRM session's requests on the looper it is given and posts each outcome back
 * to the session's handler n. Message what 0 sends the ByteContent payload through l.g, and what 1
 * sends the NamedBytes payload with m through l.e. The reply keeps the same what and carries a
 * Pair of the payload with either the response or the exception. A KeyRequestException may be
 * retried by re-posting a copy of the message after a delay, and the released flag, checked under
 * the handler's lock, stops both retries and replies.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.IOException;

public final class DrmRequestHandler extends Handler {

    public final com.google.android.exoplayer2.drm.a drmSession;
    public boolean released;

    public DrmRequestHandler(com.google.android.exoplayer2.drm.a drmSession, Looper looper) {
        super(looper);
        this.drmSession = drmSession;
    }

    @Override
    public final void handleMessage(Message msg) {
        TimedSample request = (TimedSample) msg.obj;
        Object response;
        try {
            int i = msg.what;
            if (i == 0) {
                com.google.android.exoplayer2.drm.a session = this.drmSession;
                response = session.l.g((ByteContent) request.payload);
            } else if (i == 1) {
                com.google.android.exoplayer2.drm.a session2 = this.drmSession;
                response = session2.l.e(session2.m, (NamedBytes) request.payload);
            } else {
                // Any other what throws here; the general catch below then logs it and returns it
                // as the response.
                throw new RuntimeException();
            }
        } catch (KeyRequestException e) {
            TimedSample request2 = (TimedSample) msg.obj;
            // The count rises only for requests marked keyFrame, since the check short-circuits; a
            // retry needs the raised count to be at most j.mapStyleCode(3), so with a limit of 3,
            // failures one to three are retried and the fourth is delivered.
            if (!request2.keyFrame || (request2.retryCount = request2.retryCount + 1) > this.drmSession.j.mapStyleCode(3)) {
                response = e;
            } else {
                Object shared = TaskState.shared;
                SystemClock.elapsedRealtime();
                SystemClock.elapsedRealtime();
                TaskState state = new TaskState(e.headers);
                TaskOptions options = new TaskOptions(3, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                IOException iOException = e.getCause() instanceof IOException ? (IOException) e.getCause() : new MessageException3(e.getCause());
                ToastUtils retryPolicy = this.drmSession.j;
                int retryCount = request2.retryCount;
                RetryInfo retryInfo = new RetryInfo(state, options, iOException, retryCount);
                retryPolicy.getClass();
                long retryDelay = ToastUtils.getRetryDelay(retryInfo);
                if (retryDelay != -9223372036854775807L) {
                    synchronized (this) {
                        if (!this.released) {
                            sendMessageDelayed(Message.obtain(msg), retryDelay);
                            return;
                        }
                    }
                }
                response = e;
            }
        } catch (Exception exception) {
            Exception unexpected = exception;

            LogUtils.logError("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", unexpected);
            response = unexpected;
        }
        ToastUtils policy = this.drmSession.j;
        long presentationTimeUs = request.presentationTimeUs;
        policy.getClass();
        synchronized (this) {
            if (!this.released) {
                this.drmSession.n.obtainMessage(msg.what, Pair.create(request.payload, response)).sendToTarget();
            }
        }
    }
}
