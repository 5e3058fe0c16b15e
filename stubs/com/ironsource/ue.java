// Stand-in for ironSource's internal type com.ironsource.ue (obfuscated name, in no served library): an event passed to its callbacks.
package com.ironsource;

public final class ue {
}
