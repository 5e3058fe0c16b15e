/*
 * A dialog for the racing event that chooses between two layouts by whether all event tasks are
 * finished. onCreateView reads that state and inflates the matching layout. onViewCreated runs
 * after it: it finds the tv_go button and loads tasks through a fragment-scoped
 * TaskListViewModel2. It observes them with a callback holding the view, wires the button and logs
 * the show event that matches the chosen layout.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.model.FuriousRacingEventInfo;

public final class RacingEventDialogFragment extends BaseDialogFragment {

    public DialogHandle viewModel;
    public boolean finishedAllTasks;
    public AppCompatTextView tvGo;

    public static final int defaultMode;

    static {
        defaultMode = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.t(inflater, "inflater");
        // Read again on each view creation, so a recreated dialog reflects the current event
        // state. onViewCreated reuses this value to pick its log event.
        finishedAllTasks = FuriousRacingEventInfo.Companion_2.getFuriousRacingEventInfo().isFinishedAllTasks();
        // The container is passed with attachToRoot false, so inflate uses it only for layout
        // parameters and the framework attaches the view.
        View view = inflater.inflate(finishedAllTasks ? LayoutRes.dialog_furious_racing_event_finish_all :
                LayoutRes.dialog_furious_racing_event_finish, container, false);
        Dialog dialog = getDialog();
        // The window is adjusted only when the fragment is shown as a dialog that has a window;
        // otherwise this step is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View tv = view.findViewById(ResourceIds.tv_go);
        Intrinsics.s(tv, "view.findViewById(R.id.tv_go)");
        tvGo = (AppCompatTextView) tv;
        Activity activity = getActivity();
        // Without an activity the method returns here, after tvGo is set. No tasks load, no click
        // listener is attached and no event is logged.
        if (activity == null) {
            return;
        }
        Application application = activity.getApplication();
        Intrinsics.s(application, "parentActivity.application");
        EventGalleryViewModelFactory factory = new EventGalleryViewModelFactory(application, "4BDahcVw_g", "gallery", false);
        // The view model lives in this fragment's ViewModelStore, so repeated lookups return the
        // same instance for the fragment's lifetime.
        LiveData liveData = ((TaskListViewModel2) new ViewModelProvider(RacingEventDialogFragment.this, factory).get(TaskListViewModel2.class)).loadTasks();
        com.facebook.login.q callback = new com.facebook.login.q(28, this, view);
        // With the fragment as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        liveData.observe(this, new ObserverWrapper(11, callback));
        View goView = tvGo;
        if (goView != null) {
            goView.setOnClickListener(new DialogClickListener2(this, 27));
            if (finishedAllTasks) {
                String tag = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent("RacingEvent_GiftDialog_show");
                return;
            }
            String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logEvent("RacingEvent_UnlockDialog_show");
            return;
        }
        Intrinsics.R0("tvGo");
        throw null;
    }

}
