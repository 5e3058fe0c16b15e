// Stand-in for InMobi's com.inmobi.unifiedId.InMobiUserDataModel (user data for the unified id);
// the code only passes it on.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
