// Stand-in for Moloco's time provider service com.moloco.sdk.internal.services.u (obfuscated name,
// in no served library). No member is called here.
package com.moloco.sdk.internal.services;

public interface u {
}
