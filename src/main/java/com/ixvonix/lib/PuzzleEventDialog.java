/*
 * Dialog fragment that shows a reward popup when all of an event's tasks are finished and an
 * unlock popup otherwise. onCreate looks up the event from the "id" argument and dismisses the
 * dialog when no event is found. onCreateView decides the finished state, stores it and inflates
 * the matching layout. onViewCreated then loads that event's images into the views, sets the
 * button's click listener and logs that the dialog was shown. In the finished case it also
 * observes the event's data through the fragment's lifecycle.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.model.PuzzleEventInfo;

public final class PuzzleEventDialog extends BaseDialogFragment {
    public RecommendListParams viewBinder;

    public PuzzleEventInfo eventInfo;

    public AppCompatImageView ivBorder;
    public AppCompatImageView ivPreview;

    public AppCompatImageView ivImage;
    public AppCompatImageView ivButton;

    /**
     * Written in onCreateView and read in onViewCreated, so the branch that binds views always
     * matches the layout that was inflated.
     */
    public boolean isFinishedAll;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        Bundle arguments = getArguments();
        // Without arguments the id is null, and that null is still passed to getEvent.
        String eventId = (arguments != null) ? arguments.getString("id") : null;
        eventInfo = PuzzleEventInfo.Companion.getEvent(eventId);
        if (eventInfo == null) {
            // The code below does not rely on this dismissal, because both view methods check
            // eventInfo for null before using it.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.t(inflater, "inflater");

        View parent;

        boolean isFinishedAll;
        Bundle arguments = getArguments();
        // An explicit "isFinishedAll" argument takes priority over the event's own state; passing
        // false shows the unlock layout even when every task is done.
        if (arguments != null && arguments.containsKey("isFinishedAll")) {
            Bundle bundle = getArguments();
            isFinishedAll = (bundle != null) && bundle.getBoolean("isFinishedAll");
        } else {
            PuzzleEventInfo eventInfo = this.eventInfo;
            // With no argument and no event, the flag is false and the unlock layout is used.
            isFinishedAll = (eventInfo != null) && eventInfo.isFinishedAllTasks();
        }
        this.isFinishedAll = isFinishedAll;
        parent = inflater.inflate(
                isFinishedAll ? R.layout.dialog_puzzle_event_finish_all : R.layout.dialog_puzzle_event_finish, container);
        Dialog regularDialogues = getDialog();
        if (regularDialogues != null) {
            Window window = regularDialogues.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.t(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Set references to the components in the layout view
        View iv_image = view.findViewById(R.id.iv_image);
        Intrinsics.s(iv_image, "view.findViewById(R.id.iv_image)");
        ivImage = (AppCompatImageView) iv_image;
        // Unlike iv_image and iv_button, these lookups are not checked, so ivBorder can be null
        // when the layout lacks iv_border; the reward branch checks it before loading.
        ivBorder = (AppCompatImageView) view.findViewById(R.id.iv_border);
        ivPreview = (AppCompatImageView) view.findViewById(R.id.iv_preview);
        View iv_button = view.findViewById(R.id.iv_button);
        Intrinsics.s(iv_button, "view.findViewById(R.id.iv_button)");
        ivButton = (AppCompatImageView) iv_button;

        if (isFinishedAll) {
            PuzzleEventInfo eventInfo = this.eventInfo;
            if (eventInfo != null) {
                String eventKey = eventInfo.getId();
                // Without an id, no image is loaded, no click listener is set and nothing is
                // logged.
                if (eventKey == null) {
                    return;
                }

                String backgroundSourcePath = eventInfo.getPuzzleBgRewardPopups();
                if (backgroundSourcePath != null) {
                    // Each image loads only when its path is present; a missing path leaves the
                    // view as the layout inflated it.
                    ImageLoader.loads(ivImage, backgroundSourcePath, null);
                }
                AppCompatImageView imageView = ivBorder;
                if (imageView != null) {
                    String borderSourcePath = eventInfo.getPuzzleBorderRewardPopups();
                    if (borderSourcePath != null) {
                        ImageLoader.loads(imageView, borderSourcePath, null);
                    }
                }

                String buttonSourcePath = eventInfo.getPuzzleButtonRewardPopups();
                if (buttonSourcePath != null) {
                    ImageLoader.loads(ivButton, buttonSourcePath, null);
                }

                // The rest needs an attached activity; when there is none, the images are loaded
                // but the button gets no listener and no show event is logged.
                Activity activity = getActivity();
                if (activity != null) {
                    Application application = activity.getApplication();
                    Intrinsics.s(application, "parentActivity.application");
                    ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                    // Built with this fragment as the ViewModelStoreOwner, so the model is scoped
                    // to the dialog rather than to the activity.
                    EventViewModel model = (EventViewModel) new ViewModelProvider(this, factory).get(EventViewModel.class);

                    ImageLoader.Companion imageLoader = ImageLoader.Companion;
                    LiveData importantAppCompatActivities = ImageLoader.getEventData(eventKey);

                    UiCallbackHandler eventEntityObserver = new UiCallbackHandler(this, 21);

                    // The fragment is the lifecycle owner, so updates to this event's data are
                    // delivered only while the dialog is active.
                    importantAppCompatActivities.observe(this, new ObserverWrapper(21, eventEntityObserver));

                    // Mode 0 wires the reward action for this event id; the unlock branch uses
                    // mode 1.
                    ivButton.setOnClickListener(new EventDialogClickListener(this, eventKey, 0));

                    String analyticsTag = AnalyticsConstants.tag;
                    Analytics2.logEvent("eventKey", eventKey, "PuzzleEvent_GiftDialog_show");
                }
            }
        } else {
            PuzzleEventInfo eventInfo = this.eventInfo;
            if (eventInfo != null) {
                String eventKey = eventInfo.getId();
                if (eventKey == null) {
                    return;
                }

                String backgroundSourcePath = eventInfo.getPuzzleBgShatterPopupsUnlock();
                if (backgroundSourcePath != null) {
                    ImageLoader.loads(ivImage, backgroundSourcePath, null);
                }
                String buttonSourcePath = eventInfo.getPuzzleImgShatterPopupsUnlock();
                if (buttonSourcePath != null) {
                    ImageLoader.loads(ivButton, buttonSourcePath, null);
                }

                // Unlike the reward branch, this listener is set without needing an attached
                // activity.
                ivButton.setOnClickListener(new EventDialogClickListener(this, eventKey, 1));

                String analyticsTag = AnalyticsConstants.tag;
                Analytics2.logEvent("eventKey", eventKey, "PuzzleEvent_UnlockDialog_show");
            }
        }
    }
}
