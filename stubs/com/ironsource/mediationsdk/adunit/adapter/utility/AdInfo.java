// Stand-in for ironSource's com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo: the ad info handed
// to listeners, only passed along by the project's code.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
