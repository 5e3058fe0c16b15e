package com.ixvonix.lib

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports the test groups a user is in (such as "BadgeQuest" to its config) as analytics user
 * properties, so events can be split by group.
 */
class BadgeQuestTask(val groups: Map<String, String>) {
    init {
        val analytics = FirebaseAnalytics.getInstance(AppList.getContext())
        for ((name, value) in groups) {
            analytics.setUserProperty(name, value)
        }
    }
}
