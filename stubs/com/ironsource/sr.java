// Stand-in for ironSource's internal type com.ironsource.sr (obfuscated name, in no served library): an ad source passed to its steps.
package com.ironsource;

public final class sr {
}
