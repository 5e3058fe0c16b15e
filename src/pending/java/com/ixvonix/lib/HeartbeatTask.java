/*
 * A Callable with two jobs on a shared heartbeat source, picked by type. Type 0 takes every stored
 * heartbeat, deletes it from storage, and returns the heartbeats as a JSON document with version
 * "2", gzip compressed and then Base64 encoded. Any other type stores one heartbeat with the
 * current time and the user agent. Both branches lock the source object, so a store can't run in
 * between the read and delete of an export.
 */
package com.ixvonix.lib;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int type;
    public final HeartbeatInfoSource source;

    public HeartbeatTask(HeartbeatInfoSource infoSource, int i) {
        this.type = i;
        this.source = infoSource;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartbeatInfoSource infoSource;

        try {
            switch (type) {
                case 0: {
                    infoSource = this.source;
                    // Entries are deleted right after they are read and before the JSON is built,
                    // so a failure later in this branch does not restore them.
                    synchronized (infoSource) {
                        HeartbeatStorage storage = (HeartbeatStorage) infoSource.storageProvider.get();
                        ArrayList entries = storage.getAllHeartbeats();
                        storage.deleteAllHeartbeats();
                        JSONArray jSONArray = new JSONArray();
                        // Each entry becomes {"agent": ..., "dates": [...]}, and the list is
                        // wrapped as {"heartbeats": [...], "version": "2"}.
                        for (int i = 0; i < entries.size(); i++) {
                            HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("agent", entry.agent);
                            jSONObject.put("dates", new JSONArray(entry.dates));
                            jSONArray.put(jSONObject);
                        }
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("heartbeats", jSONArray);
                        jSONObject3.put("version", "2");

                        // The stream chain is gzip into Base64 into the in-memory buffer. The gzip
                        // stream is closed first so its trailer is written into the Base64 stream,
                        // and the Base64 stream is closed before the buffer is read so its final
                        // encoded bytes are included. A failure closes the inner stream and
                        // attaches any close error as a suppressed exception.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                            try {
                                gZIPOutputStream.write(jSONObject3.toString().getBytes("UTF-8"));
                            } catch (Throwable th2) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th3) {
                                    th2.addSuppressed(th3);
                                }
                                throw th2;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th4) {
                            try {
                                base64OutputStream.close();
                            } catch (Throwable th5) {
                                th4.addSuppressed(th5);
                            }
                            throw th4;
                        }
                        base64OutputStream.close();
                        return byteArrayOutputStream.toString("UTF-8");
                    }
                }
                default:
                    infoSource = this.source;
                    synchronized (infoSource) {
                        ((HeartbeatStorage) infoSource.storageProvider.get()).storeHeartbeat(System.currentTimeMillis(), ((UserAgentPublisher) infoSource.userAgentProvider.get()).getUserAgent());
                    }
                    return null;
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked exception pass through without being declared; it always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
