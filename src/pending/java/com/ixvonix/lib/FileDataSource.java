/*
 * Reads bytes from a local file, named by a URI path, through a RandomAccessFile, in an open,
 * read, close sequence. open seeks to the requested position, works out how many bytes remain and
 * reports that the transfer started. read serves at most that many bytes and counts them down.
 * close releases the file and reports the transfer ended only if open succeeded. Failures are
 * rethrown as TaskDataException with a numeric code.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

/**
 * Data source that reads from a local file.
 */
public final class FileDataSource extends BaseDataSource {

    public RandomAccessFile file;
    public Uri uri;
    public long bytesRemaining;
    /**
     * Set only after open fully succeeds, so close calls transferEnded at most once for each
     * successful open.
     */
    public boolean opened;

    public FileDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public void close() throws TaskDataException {
        uri = null;
        try {
            RandomAccessFile file = this.file;
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new TaskDataException(e, 2000);
        } finally {
            // Clearing the field and the flag in finally happens even when closing throws, so a
            // second close does not repeat transferEnded.
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws TaskDataException {
        Uri uri = dataSpec.uri;
        long position = dataSpec.position;
        this.uri = uri;
        transferInitializing();
        RandomAccessFile file;
        try {
            file = new RandomAccessFile(Objects.requireNonNull(uri.getPath()), "r");
        } catch (FileNotFoundException e) {
            // A path with neither a query nor a fragment is treated as a plain unopenable file.
            // Code 2006 is used only on SDK 21 or later when FileErrorChecker.isPermissionError
            // accepts the cause; otherwise the code is 2005.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                throw new TaskDataException(e, DeviceInfo.sdkInt < 21 || !FileErrorChecker.isPermissionError(e.getCause()) ? 2005 : 2006);
            }
            throw new TaskDataException(String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s",
                    uri.getPath(), uri.getQuery(), uri.getFragment()), e, 1004);
        } catch (SecurityException e) {
            throw new TaskDataException(e, 2006);
        } catch (RuntimeException e) {
            throw new TaskDataException(e, 2000);
        }
        this.file = file;
        long remaining;
        try {
            file.seek(position);
            remaining = dataSpec.length;
            // A length of -1 means read to the end. For example, a 1000-byte file opened at
            // position 400 leaves 600 bytes.
            if (remaining == -1L) {
                remaining = this.file.length() - position;
            }
            bytesRemaining = remaining;
        } catch (IOException e) {
            throw new TaskDataException(e, 2000);
        }
        // A position past the end of the file makes the remainder negative, which is rejected
        // before opened is set.
        if (remaining < 0L) {
            throw new TaskDataException(null, null, 2008);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws TaskDataException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            int sdkInt = DeviceInfo.sdkInt;
            // The request is capped by bytesRemaining, so reads never pass the bound set in open.
            // The cast fits in an int because the minimum is at most readLength.
            bytesRead = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        } catch (IOException e) {
            throw new TaskDataException(e, 2000);
        }

        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;
            bytesTransferred(bytesRead);
        }
        return bytesRead;
    }
}
