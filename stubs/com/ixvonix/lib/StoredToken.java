// Stand-in for Firebase instance-id's stored token (Store.Token, renamed in the app's package):
// the token text.
package com.ixvonix.lib;

public class StoredToken {
    public String token;
}
