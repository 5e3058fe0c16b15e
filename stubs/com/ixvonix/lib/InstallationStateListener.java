// Stand-in for Firebase Installations' StateListener (an internal of the SDK): told of each new
// installation state until it answers true.
package com.ixvonix.lib;

public interface InstallationStateListener {
    boolean onException(Exception exc);

    boolean onStateReached(InstallationEntry entry);
}
