// Stand-in for ironSource's internal type com.ironsource.rr (obfuscated name, in no served library): a listener the SDK passes between its steps.
package com.ironsource;

public final class rr {
}
