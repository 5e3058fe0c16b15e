// Stand-in for Firebase's FirebaseApp as the token request reads it (an SDK internal): its name and
// options, checked to be alive before each read.
package com.ixvonix.lib;

public class AppHandle {
    public String name;
    public AppOptions options;

    public void checkNotDeleted() {
    }
}
