// Stand-in for Firebase Installations' InstallationTokenResult.Builder (an internal of the SDK): the
// token (target), its expiry (state) and creation (fallback) times, unset until given.
package com.ixvonix.lib;

public class TokenResultBuilder {
    public Object target;
    public Object state;
    public Object fallback;
}
