// Stand-in for the Facebook SDK's CodelessMatcher (codeless event matching, renamed into this
// package): one shared instance, made on first use.
package com.ixvonix.lib;

public final class CodelessEventMatcher {
    public static CodelessEventMatcher instance;

    public CodelessEventMatcher() {
    }
}
