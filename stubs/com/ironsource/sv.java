// Stand-in for ironSource's internal type com.ironsource.sv (obfuscated name, in no served library): a value the SDK passes between its steps.
package com.ironsource;

public final class sv {
}
