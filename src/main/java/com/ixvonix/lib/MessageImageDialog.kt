package com.ixvonix.lib

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A message from the server shown over the gallery: its cover picture on the message's background
 * colour, the title and text, a button that opens the button link and, when a share text is given,
 * a share button. The listener hears success when the button was used and failure when the dialog
 * was closed otherwise.
 */
class MessageImageDialog(
    val activity: Activity,
    val iconUrl: String?,
    val coverUrl: String?,
    val title: String?,
    val desc: String?,
    val buttonText: String?,
    val buttonUrl: String?,
    val bgColor: Int,
    val shareText: String?
) {
    var listener: CompletionCallback? = null

    private var handled = false

    val dialog: Dialog

    init {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(desc)
        val imageUrl = coverUrl ?: iconUrl
        if (!imageUrl.isNullOrEmpty()) {
            val cover = ImageView(activity)
            cover.adjustViewBounds = true
            cover.setBackgroundColor(bgColor)
            Glide.with(activity).load(imageUrl).into(cover)
            builder.setView(cover)
        }
        if (!buttonText.isNullOrEmpty()) {
            builder.setPositiveButton(buttonText) { _, _ ->
                handled = true
                if (!buttonUrl.isNullOrEmpty()) {
                    AppFragment.startContextActivitySafely(activity, Intent(Intent.ACTION_VIEW, Uri.parse(buttonUrl)))
                }
                listener?.onSuccess()
            }
        }
        if (!shareText.isNullOrEmpty()) {
            builder.setNeutralButton(android.R.string.copy) { _, _ ->
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
                AppFragment.startContextActivitySafely(activity, Intent.createChooser(share, null))
            }
        }
        dialog = builder.create()
        dialog.setOnDismissListener {
            if (!handled) {
                listener?.onFailure()
            }
        }
    }
}
