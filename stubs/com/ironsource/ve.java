// Stand-in for ironSource's internal interface com.ironsource.ve (obfuscated name, in no served library):
// the event callback type that the project's forwarder implements.
package com.ironsource;

public interface ve {
    void a(ue event);
}
