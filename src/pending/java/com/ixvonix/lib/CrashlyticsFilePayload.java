/*
 * Holds named bytes for a Crashlytics report and gives them out in two ways. toFilePayload gzips
 * the contents into a FilesPayload.File with the stored filename, and getStream returns an
 * uncompressed stream over the same bytes. Both return null when the contents are null or empty.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CrashlyticsFilePayload implements PayloadSource {
    public final byte[] contents;
    public final String filename;
    public final String mimeType;

    public CrashlyticsFilePayload(String filename, byte[] contents, String mimeType) {
        this.filename = filename;
        this.mimeType = mimeType;
        this.contents = contents;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final CrashlyticsReport.FilesPayload.File toFilePayload() {
        byte[] compressed = null;
        byte[] data = this.contents;
        if (!(data == null || data.length == 0)) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    gZIPOutputStream.write(this.contents);
                    // finish writes the gzip trailer, so toByteArray must come after it to get a
                    // complete stream.
                    gZIPOutputStream.finish();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    gZIPOutputStream.close();
                    byteArrayOutputStream.close();
                    compressed = byteArray;
                } catch (Throwable e) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
            } catch (IOException unused) {
            }
        }
        if (compressed != null) {
            return CrashlyticsReport.FilesPayload.File.builder().setContents(compressed).setFilename(this.filename).build();
        }
        return null;
    }

    @Override
    public final InputStream getStream() {
        byte[] data = this.contents;
        if (data == null || data.length == 0) {
            return null;
        }
        // The stream reads the stored array directly, without the compression toFilePayload
        // applies.
        return new ByteArrayInputStream(data);
    }
}
