// Stand-in for ironSource's internal interface com.ironsource.mediationsdk.p.c (obfuscated name):
// receives a string.
package com.ironsource.mediationsdk.p;

public interface c {
    void a(String value);
}
