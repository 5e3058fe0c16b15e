// Stand-in for com.facebook.l, the Facebook SDK's FacebookException as the SDK ships it obfuscated.
package com.facebook;

public class l extends RuntimeException {
    public l(String message) {
        super(message);
    }
}
