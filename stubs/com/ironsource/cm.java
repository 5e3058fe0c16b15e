// Stand-in for ironSource's internal type com.ironsource.cm (obfuscated name, in no served library): a load listener passed to its loaders.
package com.ironsource;

public final class cm {
}
