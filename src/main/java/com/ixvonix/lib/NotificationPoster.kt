/*
 * Posts a task notification from a worker in one of three forms. It uses a custom in-progress
 * layout built with RemoteViews, a big-picture notification when BigImage holds a bitmap, or a
 * large-icon notification otherwise. The bitmaps arrive through Ref.ObjectRef holders and are cast
 * to Bitmap, so each element must be a Bitmap or null, and BigImage reaches its cast only when
 * non-null. Every form is posted under id 10000, so a later post replaces an earlier one.
 */
package com.ixvonix.lib

import kotlin.jvm.internal.Ref

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.work.Worker
import com.norsalix.art.R

suspend fun Worker.postNotification(
    isInProgress: Boolean,
    taskName: String,
    taskDesc: String,
    Image: Ref.ObjectRef<Any?>,
    BigImage: Ref.ObjectRef<Any?>,
    BigIconUri: Ref.ObjectRef<Any?>,
    mIntent: PendingIntent
) {
    if (isInProgress) {
        val Image = Image.element as Bitmap?
        val builder = NotificationFactory.createBuilder(applicationContext, mIntent, "from_idle")
            .setSmallIcon(R.drawable.ic_notification)
        // The builder colour is set only when the current theme provides one.
        ThemeColors.current.notificationColor?.let { builder.setColor(it.toInt()) }
        val remoteViews = RemoteViews(applicationContext.packageName, R.layout.view_notification_in_progress)
        Image?.let {
            remoteViews.setImageViewBitmap(R.id.iv_preview, Image)
        }
        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.in_progress_notification_icon)
        remoteViews.setTextViewText(R.id.title_tv, taskName)
        remoteViews.setTextViewText(R.id.subtitle_tv, taskDesc)
        remoteViews.setOnClickPendingIntent(R.id.notice_view, mIntent)
        var notification = builder.build()
        // Both views use the same layout, so the collapsed and expanded states look alike.
        notification.bigContentView = remoteViews
        notification.contentView = remoteViews
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Plain assignment leaves auto-cancel as the only flag on the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        manager.notify(10000, notification)
    } else {
        if (BigImage.element != null) {
            val mImage = BigImage.element as Bitmap
            val mIcon = BigIconUri.element as Bitmap?
            val notifier = Notifier.with(applicationContext)
            notifier.content = BigPictureContent().apply {
                title = taskName
                text = taskDesc
                image = mImage
                largeIcon = mIcon
            }
            notifier.meta.clickIntent = mIntent
            // Both finished forms post to channel_local; only the second argument differs, 11 here
            // and 12 below.
            notifier.alerting(ChannelAlert("channel_local", 11))
            notifier.header.headerText = applicationContext.getString(R.string.app_name)
            notifier.show(10000)
        } else {
            val mIcon = BigIconUri.element as Bitmap?
            val notifier = Notifier.with(applicationContext)
            notifier.content = LargeIconContent().apply {
                title = taskName
                text = taskDesc
                largeIcon = mIcon
            }
            notifier.meta.clickIntent = mIntent
            notifier.alerting(ChannelAlert("channel_local", 12))
            notifier.header.headerText = applicationContext.getString(R.string.app_name)
            notifier.show(10000)
        }
    }
}
