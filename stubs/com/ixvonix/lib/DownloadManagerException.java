// Stand-in for Fetch2's com.tonyodev.fetch2.exception.FetchException (the library is not served;
// renamed in the app's package): a download-manager failure with its code.
package com.ixvonix.lib;

public class DownloadManagerException extends RuntimeException {
    public final int code;

    public DownloadManagerException(String message, int code) {
        super(message);
        this.code = code;
    }
}
