// Stand-in for InMobi's com.inmobi.unifiedId.InMobiUnifiedIdInterface (the unified-id result
// callback); the code only passes it on.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
