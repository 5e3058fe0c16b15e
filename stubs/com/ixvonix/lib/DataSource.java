// Stand-in for Crashlytics' file store (renamed in the app's package), the place the session
// metadata is kept. Crashlytics is not set up here, so nothing is kept.
package com.ixvonix.lib;

public class DataSource {
}
