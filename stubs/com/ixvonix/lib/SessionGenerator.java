// Stand-in for Firebase Sessions' SessionGenerator (firebase-sessions is not served): the app's
// session component, handed out by the Firebase app.
package com.ixvonix.lib;

public final class SessionGenerator {
}
