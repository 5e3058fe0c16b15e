// Stand-in for ironSource's internal type com.ironsource.nr (obfuscated name, in no served library): a payload passed to its steps.
package com.ironsource;

public final class nr {
}
