/*
 * Shows the exit confirmation while painting, with a subtitle giving the painted percentage and an
 * optional banner. newInstance stores the percentage text in the arguments. onViewCreated reads it
 * back, wires three buttons to ExitWindowClickListener with result codes 0, 1 and 2, and shows or
 * hides the banner according to a remote config switch.
 */
package com.ixvonix.lib

import com.ixvonix.lib.AnalyticsLogger as AppUtils
import com.ixvonix.lib.FeatureFlags as BuildConfig
import com.norsalix.art.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.norsalix.art.banner.BannerInfoList

class ExitConfirmDialog : BaseDialogFragment() {

    lateinit var tvSubtitle: AppCompatTextView
    var listener: ExitConfirmListener? = null
    /**
     * Stays null when the layout has no banner_ad id, which skips all banner work.
     */
    private var bannerView: BannerAdView? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initDialog()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = layoutInflater.inflate(R.layout.dialog_exit_detail_confirm, viewGroup)
        (dialog as? Dialog?)?.window?.let{WindowUtils.setupWindow(0, it, 1)}
        return inflate
    }

    /** Sets up the close, exit and cancel buttons, the subtitle and the banner. */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without an attached activity, nothing is wired and no event is logged.
        var ctx = activity ?: return
        // The close, exit and cancel buttons pass codes 0, 1 and 2 to ExitWindowClickListener.
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(ExitWindowClickListener(this,
            DEFAULT_RESULT))
        tvSubtitle = view.findViewById<AppCompatTextView>(R.id.tv_subtitle_1)
        val tvSubtitle1 = tvSubtitle
        if (tvSubtitle1.visibility == View.VISIBLE) {
            // newInstance stores text such as "42%"; without arguments, an empty string is
            // formatted in.
            val percentage = arguments?.getString("percentage") ?: ""
            val text = resources.getString(R.string.exit_detail_confirm_subtitle_1, percentage)
            if (BuildConfig.enableSkin) SkinManager.getInstance()
            // The hex color in the string resource's HTML is swapped for the color text from
            // another resource before the markup is parsed into spans.
            val spanString = text.replace("#F6525F", ctx.getString(R.string.exit_dialog_progress_value_text_color), false)
            val spanned = HtmlCompat.fromHtml(spanString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvSubtitle.text = spanned
        }
        view.findViewById<AppCompatTextView>(R.id.tv_exit).setOnClickListener(ExitWindowClickListener(this, 1))
        view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(ExitWindowClickListener(this, 2))

        (activity)?.let { act ->
            val identifierResult = act.resources.getIdentifier("banner_ad", "id", act.packageName)
            if (identifierResult!= 0) bannerView = view.findViewById(identifierResult)
            val remoteConfig = AppHelper.initConfig(ctx)
            // The fallback comes from the config's defaultValues map and is cast to Boolean.
            val enable = remoteConfig.getBoolean("PaintingTask_ExitNative_Switch",
                remoteConfig.defaultValues["PaintingTask_ExitNative_Switch"] as Boolean)
            bannerView?.let { bannerAdView ->
                if (!enable) {
                    bannerAdView.visibility = View.GONE
                } else {
                    val bannerConfig =
                        OwnerConverter.getBannerSource().value?.data as? BannerInfoList
                    bannerConfig?.infos?.firstOrNull { it.type == 11 && !AppUtils.getBooleanPref("prefDownloadSpecificApp_${it.appInfo.packageName}", false) }
                    // Only with the switch on does the banner observe the fragment lifecycle; with
                    // the switch off, it is hidden.
                    lifecycle.addObserver(bannerAdView)

                }
            }
        }
        if (BuildConfig.enableSkin) {
            SkinManager.getInstance()

        }
        // Logged on every view creation, including when the view is recreated.
        AppUtils.logEvent("PaintingTaskActivity_ExitWindow_onCreate")
    }

    companion object {
        const val DEFAULT_RESULT = 0

        /** The exit confirmation, telling how much of the picture (in percent) is painted. */
        @JvmStatic
        fun newInstance(progress: Int): ExitConfirmDialog = ExitConfirmDialog().apply {
            arguments = Bundle().apply { putString("percentage", "$progress%") }
        }
    }
}
