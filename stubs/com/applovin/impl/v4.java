// Stand-in for AppLovin's internal class com.applovin.impl.v4 (obfuscated name): only passed along.
package com.applovin.impl;

public class v4 {
}
