/*
 * Keeps one self-renewing JobScheduler job, id 130, timed to the next due local push. Each run
 * hands work to a background executor, which calls reschedule and then finishes the job without a
 * retry. reschedule takes the earliest next push time among four push types. It replaces any
 * pending job with one that may start after that delay and must run within another hour. It
 * samples failures to Crashlytics by a remote ratio.
 */
package com.norsalix.art.service

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.facebook.appevents.i
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AllUserPushType
import com.ixvonix.lib.BackgroundExecutor
import com.ixvonix.lib.InProgressPushType
import com.ixvonix.lib.InactiveFiveDaysPushType
import com.ixvonix.lib.InactiveThreeDaysPushType
import com.ixvonix.lib.JobSchedulerHolder
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.json.JSONObject

@TargetApi(Build.VERSION_CODES.O)
class LocalPushJobService : JobService() {

    /**
     * Returning true keeps the job open until jobFinished is called; false there means no retry,
     * since reschedule queues the next run itself.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        BackgroundExecutor.execute {
            reschedule(this)
            jobFinished(params, false)
        }
        return true
    }

    /**
     * True asks the system to reschedule the job if it is stopped early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }

    companion object {

        private var scheduled = false
        /**
         * One hour (3,600,000 ms), added to the start delay to form the deadline.
         */
        val CHECK_INTERVAL_MS = TimeUnit.HOURS.toMillis(1).toInt()
        val RETRY_INTERVAL_MS = TimeUnit.HOURS.toMillis(1).toInt()
        private val pendingJobs: MutableList<Any> = mutableListOf()
        fun optStringOrNull(key: String, obj: JSONObject): String? {
            return if (obj.has(key)) obj.getString(key) else null
        }
        fun reschedule(context: Context? = null) {
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                i.c("LocalPushJobService", "reschedule")
                try {
                    val nextCheckTimeFromNow = getNextCheckDelay()
                    i.c("LocalPushJobService", "next check time from now: $nextCheckTimeFromNow")
                    // Example: a delay of 7,200,000 ms gives a deadline of 10,800,000 ms, so the
                    // job runs two to three hours from now.
                    val deadline = nextCheckTimeFromNow + CHECK_INTERVAL_MS
                    // With a null context the delay is only computed and logged; nothing is
                    // scheduled.
                    if (context != null) {
                        if (JobSchedulerHolder.jobScheduler == null) {
                            JobSchedulerHolder.jobScheduler =
                                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
                        }
                        JobSchedulerHolder.jobScheduler?.let {
                            // Cancelling id 130 first keeps a single pending check.
                            it.cancel(130)
                            val componentName = ComponentName(context, LocalPushJobService::class.java)
                            val builder = JobInfo.Builder(130, componentName).apply {
                                setMinimumLatency(nextCheckTimeFromNow.toLong())
                                setOverrideDeadline(deadline.toLong())
                                // A 30-second backoff; policy 0 is JobInfo's linear policy.
                                setBackoffCriteria(30000L, 0)
                            }
                            val persistableBundle = PersistableBundle()
                            persistableBundle.putBoolean("jsm_manual_periodic", true)
                            builder.run {
                                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                setRequiresDeviceIdle(false)
                                setRequiresCharging(false)
                                // Persisting keeps the job across reboots.
                                setPersisted(true)
                                setExtras(persistableBundle)

                            }
                            it.schedule(builder.build())
                        }

                    }
                } catch (e: Exception) {
                    i.c("LocalPushJobService", "e ${e.localizedMessage}")
                    val manager = RemoteConfigManager.getInstance()
                    val reportRatio = manager.getLong(100L, "non_fatal_report_ratio")
                    // A non-positive ratio reports every exception.
                    if ((if (reportRatio <= 0L) 100L else reportRatio).toInt() > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        /**
         * Returns milliseconds until the earliest next push among the four types, each given the
         * last launch timestamp. Null results are ignored, and if all are null the delay is one
         * day, 86,400,000 ms.
         */
        private fun getNextCheckDelay(): Int {
            val lastLaunchTime = PrefsUtils.getLong("prefAppLastLaunchTimestamp")
            val nextPushTime = listOfNotNull(
                AllUserPushType.INSTANCE.nextPushTime(lastLaunchTime),
                InactiveFiveDaysPushType.INSTANCE.nextPushTime(lastLaunchTime),
                InProgressPushType.INSTANCE.nextPushTime(lastLaunchTime),
                InactiveThreeDaysPushType.INSTANCE.nextPushTime(lastLaunchTime)
            ).minOrNull() ?: Long.MAX_VALUE
            return if (nextPushTime == Long.MAX_VALUE) {
                TimeUnit.DAYS.toMillis(1).toInt()
            } else {
                (nextPushTime - System.currentTimeMillis()).toInt()
            }
        }
    }
}
