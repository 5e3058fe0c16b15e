/*
 * Reads bytes from a content or file Uri through the platform ContentResolver, as a data source
 * with open, read and close steps. open takes a file descriptor, skips to the requested position
 * and works out how many bytes may be read. It stores -1 when that count is unknown. read counts
 * bytesRemaining down to zero. close releases the stream and the descriptor and ends the transfer
 * once for each successful open.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {
    public AssetFileDescriptor assetFileDescriptor;
    /**
     * Bytes still allowed to be read; -1 means unknown, so read goes on until the stream ends.
     */
    public long bytesRemaining;
    public final ContentResolver contentResolver;
    public FileInputStream fileInputStream;
    /**
     * Set only after open succeeds; it makes close call transferEnded once and only for a started
     * transfer.
     */
    public boolean opened;
    public Uri uri;

    public ContentDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final void close() throws ContentDataSourceException {
        this.uri = null;
        try {
            FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new ContentDataSourceException(e2, 2000);
            } finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ContentDataSourceException {
        int toRead;
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // Zero remaining signals end of input with -1 without touching the stream.
        if (remaining == 0) {
            return -1;
        }
        try {
            if (remaining != -1) {
                toRead = (int) Math.min(remaining, length);
            } else {
                toRead = length;
            }
            // read needs a prior successful open, because the stream is set only there.
            FileInputStream fileInputStream = this.fileInputStream;
            int sdkInt = PlatformUtil.SDK_INT;
            int read = fileInputStream.read(buffer, offset, toRead);
            if (read == -1) {
                return -1;
            }
            long current = this.bytesRemaining;
            // An unknown count stays -1 instead of going negative.
            if (current != -1) {
                this.bytesRemaining = current - read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws ContentDataSourceException {
        int reason;
        try {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            transferInitializing();
            boolean equals = "content".equals(dataSpec.uri.getScheme());
            ContentResolver contentResolver = this.contentResolver;
            if (equals) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                this.assetFileDescriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
            } else {
                this.assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }
            AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
            if (assetFileDescriptor != null) {
                long length = assetFileDescriptor.getLength();
                FileInputStream fileInputStream = new FileInputStream(this.assetFileDescriptor.getFileDescriptor());
                this.fileInputStream = fileInputStream;
                long position = dataSpec.position;
                // An AssetFileDescriptor length of -1 means unknown, so the bound check runs only
                // on a known length.
                if (length != -1 && position > length) {
                    throw new ContentDataSourceException(null, 2008);
                }
                long startOffset = this.assetFileDescriptor.getStartOffset();
                // The descriptor may start partway into its file. For example, start offset 100
                // and position 50 skip 150 bytes, and the check needs exactly 150 skipped.
                if (fileInputStream.skip(position + startOffset) - startOffset != position) {
                    throw new ContentDataSourceException(null, 2008);
                }
                if (length == -1) {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    // A channel size of 0 is treated as unknown length rather than as empty.
                    if (size == 0) {
                        this.bytesRemaining = -1L;
                    } else {
                        long left = size - channel.position();
                        this.bytesRemaining = left;
                        if (left < 0) {
                            throw new ContentDataSourceException(null, 2008);
                        }
                    }
                } else {
                    // For example, length 1000 and position 200 leave 800 bytes.
                    long left = length - position;
                    this.bytesRemaining = left;
                    if (left < 0) {
                        throw new ContentDataSourceException(null, 2008);
                    }
                }
                long requestedLength = dataSpec.length;
                if (requestedLength != -1) {
                    long current = this.bytesRemaining;
                    // A requested length caps the count. With 800 left and 500 requested, 500
                    // remain; with an unknown count, the requested length is used as is.
                    this.bytesRemaining = current == -1 ? requestedLength : Math.min(current, requestedLength);
                }
                this.opened = true;
                transferStarted(dataSpec);
                if (requestedLength != -1) {
                    return requestedLength;
                }
                // With no requested length this may return -1 for an unknown length.
                return this.bytesRemaining;
            }
            throw new ContentDataSourceException(new IOException("Could not open file descriptor for: " + uri), 2000);
        } catch (ContentDataSourceException e) {
            // Exceptions already built here are rethrown unchanged so their reason codes are kept.
            throw e;
        } catch (IOException e) {
            if (e instanceof FileNotFoundException) {
                // A missing file gets reason 2005 and any other IO failure gets 2000.
                reason = 2005;
            } else {
                reason = 2000;
            }
            throw new ContentDataSourceException(e, reason);
        }
    }
}
