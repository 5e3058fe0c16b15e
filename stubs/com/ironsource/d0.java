// Stand-in for ironSource's internal interface com.ironsource.d0 (obfuscated name): starts a load
// for the given parameters and callback.
package com.ironsource;

public interface d0 {
    a0 a(b0 params, h0 callback);
}
