/*
 * Turns a payload into a value on demand, choosing the work by caseIndex. Every branch first casts
 * payload to the type that case expects, so a mismatched pair fails with ClassCastException. Cases
 * 4 and 5 both go through createDownloadInfo. Any index not listed, negative ones included, falls
 * through to the descriptor-hash branch.
 */
package com.ixvonix.lib

import android.graphics.RectF
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.model.CheckInRewardInfo
import com.norsalix.art.view.ProgressImageView
import com.tonyodev.fetch2.database.DownloadInfo
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName as NamedContext
import kotlinx.serialization.PolymorphicSerializer as BaseClassSerializer
import kotlinx.coroutines.SupervisorJob as ParentJob

class DeferredValueProvider(val payload: Any?, val caseIndex: Int) : Function0<Any?> {

    /**
     * Index 4 reads payload as a FetchDownloadRequest and any other index as a FetchDownloadJob.
     * The `!!` on fetchModule throws NullPointerException when it is unset. A fresh DownloadInfo
     * from the database is handed to P together with the download before it is returned.
     */
    fun createDownloadInfo(): DownloadInfo {
        return when (caseIndex) {
            4 -> {
                val dd = payload as FetchDownloadRequest
                val downloadInfo = dd.fetchModule!!.core.handler.database.createDownloadInfo()
                com.moloco.sdk.internal.publisher.i0.P(dd.download, downloadInfo)
                downloadInfo
            }

            else -> {
                val k3 = payload as FetchDownloadJob
                val downloadInfo = k3.fetchModule!!.core.handler.database.createDownloadInfo()
                com.moloco.sdk.internal.publisher.i0.P(k3.download, downloadInfo)
                downloadInfo
            }
        }
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            1 -> {
                val section = payload as CheckInViewModel
                val json =
                    AnalyticsUtils.getPrefString(section.context, "prefRunningCheckInData") ?: ""
                // A missing preference becomes "" through the elvis operator, so both missing and
                // empty data yield a default CheckInRewardInfo instead of a parse.
                if (json.isEmpty()) {
                    return CheckInRewardInfo()
                }
                return LoganSquare.parse(json, CheckInRewardInfo::class.java)
            }

            7 -> {
                val engine = payload as ClientEngine
                // The SupervisorJob has no parent. The name is the engine name plus "-context", so
                // an engine named "http" gives "http-context".
                val context = ParentJob(null) + CoroutineContextElement(1) + engine.dispatcher
                return context + NamedContext(engine.name + "-context")
            }

            8 -> return (payload as PropertyHolder).value

            2 -> {
                return try {
                    // Picks the "new_user" or "old_user" object from the JSON under
                    // "event_guidedialog_show", falling back to the defaults entry. Any failure is
                    // reported and becomes an empty JSONObject: a non-String default, malformed
                    // JSON or a missing key.
                    if (RemoteConfigManager2.getInstance(null).isNewUser()) {
                        val config = RemoteConfigManager2.getInstance(null)
                        val defaultValue = config.defaults["event_guidedialog_show"] as String
                        JSONObject(
                            config.getString("event_guidedialog_show", defaultValue)
                        ).getJSONObject(
                            "new_user"
                        )
                    } else {
                        val config = RemoteConfigManager2.getInstance(null)
                        val defaultValue = config.defaults["event_guidedialog_show"] as String
                        JSONObject(
                            config.getString("event_guidedialog_show", defaultValue)
                        ).getJSONObject("old_user")
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                    JSONObject()
                }
            }

            6 -> {
                val om = payload as PendingActionController
                // Runs only when not released, not paused, state ready and elapsedTime strictly
                // above 500, so exactly 500 does nothing. Unit is returned either way.
                if (!om.isReleased && !om.isPaused)
                    if (om.state.isReady()) {
                        if (om.elapsedTime > 500L) {
                            om.run()
                        }
                    }

                return Unit
            }

            3 -> {
                val themeId = (payload as ThemeViewModel).themeId
                val cache = ThemeRepository.liveDataCache
                val entry = cache[themeId]
                // An existing cache entry is refreshed with update(false) and reused. Otherwise a
                // new ThemeRepository is stored, so later calls for the same themeId find it.
                return if (entry != null) {
                    entry.update(false)
                    entry.liveData
                } else {
                    val created = ThemeRepository(themeId)
                    cache[themeId] = created
                    created.liveData
                }
            }

            0 -> {
                val v = payload as ProgressImageView
                // Builds the largest square centred in the view. For a 200x100 view the centre is
                // (100, 50) and minSide is 50, giving the rect (50, 0, 150, 100).
                val centerX: Float = v.width / 2f
                val centerY: Float = v.height / 2f
                val minSide: Float = MathUtils.minOf(centerX, centerY)
                return RectF(
                    centerX - minSide,
                    centerY - minSide,
                    centerX + minSide,
                    centerY + minSide
                )
            }

            5 -> return createDownloadInfo()

            4 -> return createDownloadInfo()

            11 -> {
                // The descriptor is named "kotlinx.serialization.Polymorphic", has open
                // polymorphic kind and no type-parameter descriptors, and is wrapped with the
                // serializer's base class.
                val descriptors = arrayOf<SerialDescriptor>()
                val serializer = payload as BaseClassSerializer<*>
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.instance,
                    descriptors,
                    IndexedAction(serializer, 17)
                )
                val baseClass: KClass<*> = serializer.baseClass
                return ContextualDescriptor(descriptor, baseClass)
            }

            9 -> {
                return ArrayUtils.asList(payload as Array<Any?>)
            }

            // Index 10 returns payload unchanged.
            10 -> return payload

            else -> {
                val descriptor = payload as BuiltDescriptor
                return DescriptorUtils.computeHash(descriptor, descriptor.parameters)
            }

        }
    }
}
