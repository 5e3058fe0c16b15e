package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A single download looked up through a list of downloads: the first one found is handed to the
 * found callback, an empty list gives the not-found callback REQUEST_DOES_NOT_EXIST.
 */
public class DownloadLookupTest {
    @Test
    public void foundDownloadAndNotFoundErrorAreDelivered() {
        List<Object> found = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        DownloadListCallback callback = new DownloadListCallback(found::add, errors::add, 0);
        DownloadInfo download = new DownloadInfo();
        download.id = 7;
        callback.call(Collections.singletonList(download));
        callback.call(Collections.emptyList());
        assertEquals(Collections.singletonList(download), found);
        assertEquals(Collections.singletonList(DownloadError.REQUEST_DOES_NOT_EXIST), errors);
    }
}
