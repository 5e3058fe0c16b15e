package com.ixvonix.lib

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A tap on an app-transfer row of a task list: opens the promoted app's store page and logs the
 * click as the row's entrance ("category" rows are type 17, "tag" rows type 18). site numbers the
 * place that set it.
 */
class TransferItemClickListener(
    private val adapter: PaintingTaskAdapter,
    private val item: PaintingTaskBrief,
    private val position: Int,
    private val site: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = item.transferUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            view.context.startActivity(intent)
        } catch (e: Exception) {
            // No app can open the store link; the tap does nothing.
            return
        }
        val bundle = Bundle()
        bundle.putString("type", if (adapter.getItemViewType(position) == 18) "tag" else "category")
        bundle.putString("app", url)
        AnalyticsUtils.logEvent(bundle, "AppTransfer_Entrance_onClick")
    }
}
