// Stand-in for Moloco's internal ad load/show listener com.moloco.sdk.internal.publisher.o1
// (obfuscated name, in no served library). No member is called here.
package com.moloco.sdk.internal.publisher;

public interface o1 {
}
