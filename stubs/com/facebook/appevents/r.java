// Stand-in for com.facebook.appevents.r, a one-letter Facebook SDK enum not in any served library:
// the outcome of an app events flush; MultiCallback keeps SUCCESS as its default payload.
package com.facebook.appevents;

public enum r {
    SUCCESS
}
