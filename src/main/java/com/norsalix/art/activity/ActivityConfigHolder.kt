package com.norsalix.art.activity

/** The in-app activity (campaign) config of the last Remote Config fetch, for the screens to read. */
object ActivityConfigHolder {
    @JvmField
    var activityConfig: String = ""
}
