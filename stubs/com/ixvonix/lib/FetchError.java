// Stand-in for Fetch2's error type com.tonyodev.fetch2.Error (the library is not served; renamed in
// the app's package): why a download failed. The app only passes it on.
package com.ixvonix.lib;

public class FetchError {
}
