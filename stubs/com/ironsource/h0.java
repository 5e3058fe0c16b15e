// Stand-in for ironSource's internal interface com.ironsource.h0 (obfuscated name): a load callback,
// only passed along.
package com.ironsource;

public interface h0 {
}
