// Stand-in for ironSource's internal class com.ironsource.b0 (obfuscated name, in no served library):
// request parameters, only passed along.
package com.ironsource;

public class b0 {
}
