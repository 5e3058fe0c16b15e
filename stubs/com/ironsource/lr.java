// Stand-in for ironSource's internal type com.ironsource.lr (obfuscated name, in no served library): the SDK's init request handler, only passed along.
package com.ironsource;

public final class lr {
}
