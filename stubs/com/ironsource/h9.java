// Stand-in for ironSource's internal class com.ironsource.h9 (obfuscated name, in no served library): the
// event callback type that the project's forwarder implements.
package com.ironsource;

public final class h9 {
    public interface d {
        void a(re event);
    }
}
