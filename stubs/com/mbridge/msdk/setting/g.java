// Stand-in for com.mbridge.msdk.setting.g, the Mintegral SDK's settings of one app.
package com.mbridge.msdk.setting;

public class g {
}
