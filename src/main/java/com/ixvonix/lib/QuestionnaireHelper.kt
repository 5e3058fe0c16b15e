package com.ixvonix.lib

import android.app.Activity
import android.os.MessageQueue

/**
 * Registered to run once when the gallery's thread is first idle. This version keeps no pending
 * questionnaire to offer there (questionnaires open through links, see AppFragment.openUrl), so
 * it removes itself.
 */
class QuestionnaireHelper(val fragment: AppFragment, val activity: Activity) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean = false
}
