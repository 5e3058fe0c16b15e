// Stand-in for ironSource's internal type com.ironsource.ib (obfuscated name, in no served library): the SDK's init listener handler, only passed along.
package com.ironsource;

public final class ib {
}
