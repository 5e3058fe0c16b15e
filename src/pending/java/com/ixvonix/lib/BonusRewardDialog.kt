/*
 * Shows a dialog that cannot be cancelled and displays a bonus painting from a shared store, with
 * a gift animation and a close button. When its view is created, the dialog observes the painting
 * data with itself as lifecycle owner, logs a show event and sets the reward view model status to
 * 1. The Lottie listener receives the painting, the loading view, the root view and the dialog, so
 * it can drive what happens once the animation runs.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView

class BonusRewardDialog : BaseDialogFragment() {

    @JvmField
    var claimed = false

    override fun onCreate(bundle: android.os.Bundle?) {
        super.onCreate(bundle)
        // Stops the back press and outside touches from dismissing the dialog.
        isCancelable = false
        setStyle(1, StyleResources.TransparentTheme)
        initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.fragment_bonus_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivPainting = view.findViewById<ShapeableImageView>(ResourceIds.iv_painting)
        val ivLoading = view.findViewById<View>(ResourceIds.iv_loading)
        val paintingData = BonusPaintingStore.getInstance().painting
        // Using the dialog as lifecycle owner stops painting updates once the dialog is destroyed.
        paintingData.observe(
            this,
            LambdaObserver(3, com.moloco.sdk.internal.services.init.g(this, view, ivPainting, ivLoading, 1))
        )
        AnalyticsUtils.logEvent("Bonus_ClaimDialog_show")

        // The view model factory needs the Application, which is taken from the view's context.
        val provider = ViewModelProvider(
            this,
            ConfigProvider(view.context.applicationContext as android.app.Application)
        )
        val userVm = provider.get(RewardViewModel::class.java)
        userVm.updateStatus(1)

        // All four corners of the painting are rounded by 8 dp, converted to pixels for this
        // device.
        val roundPx = DeviceUtils.dpToPx(8f)
        if (ivPainting != null) {
            val builder = ShapeAppearance().toBuilder()
            builder.topLeftCorner = AbsoluteCorner(roundPx)
            builder.topRightCorner = AbsoluteCorner(roundPx)
            builder.bottomRightCorner = AbsoluteCorner(roundPx)
            builder.bottomLeftCorner = AbsoluteCorner(roundPx)
            ivPainting.setShapeAppearanceModel(builder.build())
        }

        val lavGift = view.findViewById<LottieAnimationView>(ResourceIds.lav_gift)
        if (lavGift != null) {
            val listener = GiftAnimationListener(lavGift, ivPainting, this, ivLoading, view)
            lavGift.addAnimatorListener(listener)
        }

        val ivClose = view.findViewById<View>(ResourceIds.iv_close)
        if (ivClose != null) {
            com.facebook.appevents.g.B(ivClose, ClickAction(this, 14))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
