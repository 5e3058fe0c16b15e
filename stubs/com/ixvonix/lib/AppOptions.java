// Stand-in for Firebase's FirebaseOptions (an SDK internal): the app's Firebase application id.
package com.ixvonix.lib;

public class AppOptions {
    public String applicationId;
}
