/*
 * Holds one list that serves three unrelated callbacks. As an item consumer it passes the list to
 * a helper, as a listener action it delivers the list as cues, and as a file callback it treats
 * the list as model tasks. onFile reads a weights file into named float tensors, renames keys
 * through InferenceModel.keyMapping and builds an InferenceModel, then starts a rule download for
 * each task. Any failure in parsing, renaming or construction leaves the model null, and then no
 * downloads start.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.video.exo.A0;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LookupTableLoader implements FileCallback, Mapper, com.maticoo.sdk.video.exo.util.q {
    public final List items;

    /**
     * Each callback casts this list to its own element type, so callers must pass the kind that
     * use expects.
     */
    public LookupTableLoader(List list) {
        this.items = list;
    }

    @Override
    public final void a(Object obj) {
        com.maticoo.sdk.video.exo.x.a(this.items, (A0) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // The list is passed to onCues unchanged.
        com.google.android.exoplayer2.Player.Listener playerEventListener = (com.google.android.exoplayer2.Player.Listener) obj;
        playerEventListener.onCues(this.items);
    }

    @Override
    public final void onFile(File file) {
        HashMap parsed = null;
        InferenceModel model;
        List<ModelTask> list = this.items;
        NullChecks.checkNotNullParameter(list, "$slaves");
        NullChecks.checkNotNullParameter(file, "file");
        HashMap mapping = InferenceModel.keyMapping;
        // If ModelWeightsParser is already tracked, parsing is skipped, parsed stays null, and the
        // method ends without a model.
        if (!CrashShieldTracker.isTracked(ModelWeightsParser.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // The value from available() sets the buffer size, and the whole file is read into
                // that buffer.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Fewer than four bytes cannot hold the length prefix.
                if (available < 4) {
                    parsed = null;
                } else {
                    // Layout: 4-byte little-endian JSON header length, JSON of tensor shapes, then float data
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // A header length of 20 puts the JSON at bytes 4 to 23, so tensor data starts
                    // at offset 24.
                    int offset = 4 + jsonLength;
                    if (available < offset) {
                        parsed = null;
                    } else {
                        JSONObject jSONObject = new JSONObject(new String(bytes, 4, jsonLength, kotlin.text.Charsets.UTF_8));
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i3 = 0; i3 <= length - 1; i3++) {
                            keys[i3] = names.getString(i3);
                        }
                        // Data blocks are read in sorted key order, so the file must store them in
                        // that order. Zero or one key needs no sort.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap tensors = new HashMap();
                        boolean truncated = false;
                        for (int i4 = 0; i4 < length; i4++) {
                            String key = keys[i4];
                            if (key != null) {
                                JSONArray jSONArray = jSONObject.getJSONArray(key);
                                int rank = jSONArray.length();
                                int[] shape = new int[rank];
                                int count = 1;
                                for (int i6 = 0; i6 <= rank - 1; i6++) {
                                    int dim = jSONArray.getInt(i6);
                                    shape[i6] = dim;
                                    count *= dim;
                                }
                                // The element count is the product of the dimensions, so shape [2,
                                // 3] gives 6 floats, which is 24 bytes.
                                int byteLength = count * 4;
                                int end = offset + byteLength;
                                // If one tensor runs past the end of the file, the whole map is
                                // dropped, not just that tensor.
                                if (end > available) {
                                    truncated = true;
                                    break;
                                }
                                ByteBuffer body = ByteBuffer.wrap(bytes, offset, byteLength);
                                body.order(ByteOrder.LITTLE_ENDIAN);
                                FloatScaleBuffer floatScaleBuffer = new FloatScaleBuffer(shape);
                                body.asFloatBuffer().get(floatScaleBuffer.data, 0, count);
                                tensors.put(key, floatScaleBuffer);
                                // Tensors are packed back to back with no padding between them.
                                offset = end;
                            }
                        }
                        if (!truncated) {
                            parsed = tensors;
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                // Only throwables that are not Exceptions are reported. Exceptions are swallowed
                // above and leave parsed null.
                CrashShieldTracker.recordCrash(ModelWeightsParser.class, th);
            }
        }
        HashMap mapping2 = InferenceModel.keyMapping;
        HashMap renamed = null;
        if (parsed != null) {
            renamed = new HashMap();
            HashMap keyMapping;
            // If InferenceModel is tracked, keyMapping is treated as null and every key is kept
            // unchanged.
            if (!CrashShieldTracker.isTracked(InferenceModel.class)) {
                try {
                    keyMapping = InferenceModel.keyMapping;
                } catch (Throwable th2) {
                    CrashShieldTracker.recordCrash(InferenceModel.class, th2);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet()) {
                String key2 = (String) entry.getKey();
                // A mapped key is replaced by its target. A key mapped to null abandons renaming,
                // so no model is built. Unmapped keys pass through unchanged.
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    key2 = (String) keyMapping.get(entry.getKey());
                    if (key2 == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key2, entry.getValue());
            }
        }
        if (renamed != null) {
            try {
                // If the constructor throws, the model is treated as missing and nothing is
                // downloaded.
                model = new InferenceModel(renamed);
            } catch (Exception unused2) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model == null) {
            return;
        }
        for (ModelTask task : list) {
            // A task named "color" with version 2 gets the file name color_2_rule.
            String fileName = task.name + '_' + task.version + "_rule";
            // Every task shares the same model and gets a callback built from that task and the
            // model.
            ModelDownloader.download(task.ruleUrl, fileName, new androidx.privacysandbox.ads.adservices.java.internal.a(5, task, model));
        }
    }
}
