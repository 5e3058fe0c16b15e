/*
 * Shows a reward dialog that cannot be cancelled and has no title bar. doReward runs in onCreate,
 * before any view exists. Once the view is inflated, it logs an event, gets an AddWidgetViewModel
 * scoped to this fragment through a factory built from the application, and may add one reward.
 * The dialog closes only from its button or its close icon.
 */
package com.ixvonix.lib

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

class NewUserFirstPaintingRewardFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not cancel the dialog, so it ends only through the
        // dismiss calls wired below.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.TransparentTheme)
        doReward()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes.fragment_new_user_first_painting_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = TaskPreviewer.TAG
        LogDebugTask.log("TaskFinishedActivity_Reward_onCreate")
        val context = view.context.applicationContext as Application
        // The fragment is the ViewModel owner, so a view recreated while the fragment lives gets
        // the same view model instance.
        val viewModel: AddWidgetViewModel =
            ViewModelProvider(this, AddWidgetViewModelFactory(context)).get(
                AddWidgetViewModel::class.java)
        // Runs only on the first view creation; a recreated view has saved state and skips it.
        if (savedInstanceState == null) {
            viewModel.addReward(1)
        }
        // A view that findViewById cannot find is skipped without error. The button and the close
        // icon both only dismiss.
        view.findViewById<View>(ResourceIds.tv_button)?.let {
            com.facebook.appevents.g.B(it) {
                dismiss()
            }
        }
        view.findViewById<View>(ResourceIds.iv_close)?.let {
            com.facebook.appevents.g.B(it) {
                dismiss()
            }
        }
    }
}
