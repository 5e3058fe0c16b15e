// Stand-in for ironSource's internal interface com.ironsource.n6 (obfuscated name): gives an l6 for
// the flag.
package com.ironsource;

public interface n6 {
    l6 a(boolean flag);
}
