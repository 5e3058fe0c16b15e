/*
 * Routes every button of the UI test activity through one click listener, with the integer action
 * choosing what the click does. Most branches read an event key from one of the activity's text
 * fields when clicked. An empty field falls back to the id of the currently active puzzle, badge
 * or card event. The key then opens a dialog, shows a toast or subscribes a LiveData observer tied
 * to the activity's lifecycle. The remaining branches open fixed dialogs or launch the theme
 * detail screen through safedkStartActivity. No state is kept between clicks besides the two final
 * fields set in the constructor.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PuzzleEventInfo;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class UITestClickListener implements View.OnClickListener {
    /**
     * Host activity. It supplies the fragment manager for each dialog, the text fields read at
     * click time, and the lifecycle owner for LiveData observers.
     */
    public final UITestActivity activity;
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own case, and any other value runs
     * the default card-event branch.
     */
    public final int action;

    /**
     * One instance is made per button, each with its own action value, so the same class can serve
     * every button on the screen.
     */
    public UITestClickListener(UITestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs the branch chosen by action. Every branch ends in a return or a throw, so at most one
     * branch runs per click. Each branch that reads a text field throws
     * UninitializedPropertyAccessException if that field is still null.
     */
    @Override
    public final void onClick(View view) {
        int eventKey = this.action;
        // Shared fallback text. Case 0 passes it as the card event id when no active card event
        // exists, and cases 2 and 18 keep it when the field text is null.
        String text = "";
        // Kept in a local so every branch reads the activity through the same reference. Each
        // branch first checks it for null.
        UITestActivity this$0 = this.activity;
        switch (eventKey) {
            // Shows four reward dialogs one after another on the same fragment manager, all tagged
            // "reward_props". The first is built here with type 0 and count 1 in its arguments and
            // cannot be cancelled. The other three come from IntentFactory with count 1.
            case 0:
                int i = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RewardPropsDialog rewardPropsDialog = new RewardPropsDialog();
                rewardPropsDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putInt("count", 1);
                rewardPropsDialog.setArguments(bundle);
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                rewardPropsDialog.show(supportFragmentManager, "reward_props");
                BaseDialogFragment rewardDialog = IntentFactory.createRewardDialog(1);
                FragmentManager supportFragmentManager2 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                rewardDialog.show(supportFragmentManager2, "reward_props");
                BaseDialogFragment propsRewardDialog = IntentFactory.createRewardPropsDialog(1);
                FragmentManager supportFragmentManager3 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                propsRewardDialog.show(supportFragmentManager3, "reward_props");
                // The card reward dialog needs an event id. If no card event is active, or the
                // active one has a null id, the empty fallback text is passed instead.
                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                String id;
                if (!(activateEvent == null || (id = activateEvent.getId()) == null)) {
                    text = id;
                }
                BaseDialogFragment cardRewardDialog = IntentFactory.createCardRewardDialog(1, text);
                FragmentManager supportFragmentManager4 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "supportFragmentManager");
                cardRewardDialog.show(supportFragmentManager4, "reward_props");
                return;
            // Resolves a puzzle event key and subscribes to a new PuzzleEventListener's live data.
            // PuzzleEventObserver receives the activity, the key and mode 0. The observer is bound
            // to the activity, so it stops with the activity's lifecycle.
            case 1:
                int i2 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null field means the activity never assigned this view. The branch then skips
                // to the throw below instead of reading text.
                AppCompatEditText editText = this$0.etPuzzleEventKey;
                String str = null;
                if (editText != null) {
                    Editable text2 = editText.getText();
                    Editable editable = text2;
                    // Key resolution, repeated in every key-based branch: null or empty text
                    // selects the active event's id, which may itself be null. Otherwise the
                    // field's text is used. For example, if the field holds "abc", the key is
                    // "abc". If the field is empty and no puzzle event is active, the key is null.
                    if (editable == null || editable.length() == 0) {
                        PuzzleEventInfo activateEvent2 = PuzzleEventInfo.Companion.getActivateEvent();
                        str = activateEvent2 != null ? activateEvent2.getId() : null;
                    } else if (text2 != null) {
                        str = text2.toString();
                    }
                    String eventKey2 = str;
                    // With no key there is nothing to observe, so the click does nothing.
                    if (eventKey2 != null) {
                        new PuzzleEventListener(eventKey2).liveData.observe(this$0, new ObserverWrapper(14, new PuzzleEventObserver(this$0, eventKey2, 0)));
                        return;
                    }
                    return;
                }
                // This Kotlin runtime call always throws. The following throw statement only gives
                // the Java branch a terminating statement in place of a return.
                Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                throw null;
            // Shows the puzzle event test dialog for the resolved key, tagged "test_puzzle_event",
            // as a dialog that cannot be cancelled.
            case 2:
                int i3 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText2 = this$0.etPuzzleEventKey;
                String str2 = null;
                if (editText2 != null) {
                    Editable text3 = editText2.getText();
                    Editable editable2 = text3;
                    if (editable2 == null || editable2.length() == 0) {
                        PuzzleEventInfo activateEvent3 = PuzzleEventInfo.Companion.getActivateEvent();
                        str2 = activateEvent3 != null ? activateEvent3.getId() : null;
                    } else if (text3 != null) {
                        str2 = text3.toString();
                    }
                    String eventKey3 = str2;
                    if (eventKey3 != null) {
                        EventItem.Companion companion = EventItem.Companion;
                        // The debugging key set on EventItem comes from the field's own text, not
                        // from the resolved key. The dialog below receives the resolved key in its
                        // "id" argument.
                        if (text3 != null) {
                            text = text3.toString();
                        }
                        companion.setDebuggingPuzzleEventKey(text);
                        int testDialogState = PuzzleEventTestDialog.DEFAULT_STATE;
                        PuzzleEventTestDialog puzzleEventTestDialog = new PuzzleEventTestDialog();
                        puzzleEventTestDialog.setCancelable(false);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", eventKey3);
                        puzzleEventTestDialog.setArguments(bundle2);
                        FragmentManager supportFragmentManager5 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager5, "supportFragmentManager");
                        puzzleEventTestDialog.show(supportFragmentManager5, "test_puzzle_event");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                throw null;
            // Shows the finished dialog from TaskDetailDialogFactory for the resolved puzzle key,
            // with the flag false. Case 4 is identical except that it passes true.
            case 3:
                int i4 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText3 = this$0.etPuzzleEventKey;
                String str3 = null;
                if (editText3 != null) {
                    Editable text4 = editText3.getText();
                    Editable editable3 = text4;
                    if (editable3 == null || editable3.length() == 0) {
                        PuzzleEventInfo activateEvent4 = PuzzleEventInfo.Companion.getActivateEvent();
                        str3 = activateEvent4 != null ? activateEvent4.getId() : null;
                    } else if (text4 != null) {
                        str3 = text4.toString();
                    }
                    String eventKey4 = str3;
                    if (eventKey4 != null) {
                        int puzzleDialogState = PuzzleEventDialog.DEFAULT_STATE;
                        // The second argument is the only difference between this branch and case
                        // 4.
                        BaseDialogFragment puzzleEventDialog = TaskDetailDialogFactory.newFinishedDialog(eventKey4, false);
                        FragmentManager supportFragmentManager6 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager6, "supportFragmentManager");
                        puzzleEventDialog.show(supportFragmentManager6, "test_puzzle_event");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                throw null;
            // Same as case 3, with the finished-dialog flag set to true.
            case 4:
                int i5 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText4 = this$0.etPuzzleEventKey;
                String str4 = null;
                if (editText4 != null) {
                    Editable text5 = editText4.getText();
                    Editable editable4 = text5;
                    if (editable4 == null || editable4.length() == 0) {
                        PuzzleEventInfo activateEvent5 = PuzzleEventInfo.Companion.getActivateEvent();
                        str4 = activateEvent5 != null ? activateEvent5.getId() : null;
                    } else if (text5 != null) {
                        str4 = text5.toString();
                    }
                    String eventKey5 = str4;
                    if (eventKey5 != null) {
                        int puzzleDialogState2 = PuzzleEventDialog.DEFAULT_STATE;
                        BaseDialogFragment puzzleEventDialog2 = TaskDetailDialogFactory.newFinishedDialog(eventKey5, true);
                        FragmentManager supportFragmentManager7 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager7, "supportFragmentManager");
                        puzzleEventDialog2.show(supportFragmentManager7, "test_puzzle_event");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                throw null;
            // Tries to mark every item of a puzzle event finished, then reports the outcome in a
            // toast. Nothing happens if the key cannot be resolved.
            case 5:
                int i6 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText5 = this$0.etPuzzleEventKey;
                String str5 = null;
                if (editText5 != null) {
                    Editable text6 = editText5.getText();
                    Editable editable5 = text6;
                    if (editable5 == null || editable5.length() == 0) {
                        PuzzleEventInfo activateEvent6 = PuzzleEventInfo.Companion.getActivateEvent();
                        str5 = activateEvent6 != null ? activateEvent6.getId() : null;
                    } else if (text6 != null) {
                        str5 = text6.toString();
                    }
                    String eventKey6 = str5;
                    if (eventKey6 != null) {
                        // An unknown key gives a null event, which leads to the "No activate
                        // event" toast further down.
                        PuzzleEventInfo event = PuzzleEventInfo.Companion.getEvent(eventKey6);
                        if (event != null) {
                            // A false result from finishAll is taken to mean the event page has
                            // not been opened yet, so the user is told to enter it first. A true
                            // result reports the event id.
                            if (!event.finishAll()) {
                                int i7 = Constants2.DEFAULT_STATE;
                                ToastUtils.makeToast(this$0, "Enter puzzle event page first", 1, 0).show();
                                return;
                            }
                            int i8 = Constants2.DEFAULT_STATE;
                            ToastUtils.makeToast(this$0, "Finish all for event " + event.getId(), 1, 0).show();
                            return;
                        }
                        int i9 = Constants2.DEFAULT_STATE;
                        ToastUtils.makeToast(this$0, "No activate event. Enter puzzle event page first", 1, 0).show();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                throw null;
            // Loads the badge event for the resolved badge key through AppUtils. The returned
            // LiveData is observed with a BadgeEventClickHandler that holds the key and the
            // activity.
            case 6:
                int i10 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Badge branches (cases 6 to 9) read their key from the badge field and fall back
                // to the active badge event. They follow the same null and empty rules as the
                // puzzle branches.
                AppCompatEditText editText6 = this$0.etBadgeEventKey;
                String str6 = null;
                if (editText6 != null) {
                    Editable text7 = editText6.getText();
                    Editable editable6 = text7;
                    if (editable6 == null || editable6.length() == 0) {
                        BadgeEventInfo activateEvent7 = BadgeEventInfo.Companion.getActivateEvent();
                        str6 = activateEvent7 != null ? activateEvent7.getId() : null;
                    } else if (text7 != null) {
                        str6 = text7.toString();
                    }
                    String eventKey7 = str6;
                    if (eventKey7 != null) {
                        AppUtils appUtils = AppUtilsHolder.instance;
                        AppUtils.loadBadgeEvent(eventKey7).observe(this$0, new ObserverWrapper(14, new BadgeEventClickHandler(eventKey7, this$0)));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                throw null;
            // Shows the badge event dialog for the resolved key, tagged "test_badge_event".
            case 7:
                int i11 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText7 = this$0.etBadgeEventKey;
                String str7 = null;
                if (editText7 != null) {
                    Editable text8 = editText7.getText();
                    Editable editable7 = text8;
                    if (editable7 == null || editable7.length() == 0) {
                        BadgeEventInfo activateEvent8 = BadgeEventInfo.Companion.getActivateEvent();
                        str7 = activateEvent8 != null ? activateEvent8.getId() : null;
                    } else if (text8 != null) {
                        str7 = text8.toString();
                    }
                    String eventKey8 = str7;
                    if (eventKey8 != null) {
                        int badgeDialogState = BadgeEventDialog.DEFAULT_STATE;
                        BaseDialogFragment badgeEventDialog = BadgeDialogFactory.createBadgeEventDialog(eventKey8);
                        FragmentManager supportFragmentManager8 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager8, "supportFragmentManager");
                        badgeEventDialog.show(supportFragmentManager8, "test_badge_event");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                throw null;
            // Subscribes to a BadgeEventListener built for the resolved badge id. Updates are
            // handled by UITestEventHandler with the activity and mode 0, for as long as the
            // activity's lifecycle allows.
            case 8:
                int i12 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText8 = this$0.etBadgeEventKey;
                String str8 = null;
                if (editText8 != null) {
                    Editable text9 = editText8.getText();
                    Editable editable8 = text9;
                    if (editable8 == null || editable8.length() == 0) {
                        BadgeEventInfo activateEvent9 = BadgeEventInfo.Companion.getActivateEvent();
                        str8 = activateEvent9 != null ? activateEvent9.getId() : null;
                    } else if (text9 != null) {
                        str8 = text9.toString();
                    }
                    String badgeId = str8;
                    if (badgeId != null) {
                        new BadgeEventListener(badgeId).badgeEventLiveData.observe(this$0, new ObserverWrapper(14, new UITestEventHandler(this$0, 0)));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                throw null;
            // Like case 7, but opens the badge event detail dialog instead. It uses the same
            // "test_badge_event" tag.
            case 9:
                int i13 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText9 = this$0.etBadgeEventKey;
                String str9 = null;
                if (editText9 != null) {
                    Editable text10 = editText9.getText();
                    Editable editable9 = text10;
                    if (editable9 == null || editable9.length() == 0) {
                        BadgeEventInfo activateEvent10 = BadgeEventInfo.Companion.getActivateEvent();
                        str9 = activateEvent10 != null ? activateEvent10.getId() : null;
                    } else if (text10 != null) {
                        str9 = text10.toString();
                    }
                    String eventKey9 = str9;
                    if (eventKey9 != null) {
                        int badgeDialogState2 = BadgeEventDialog.DEFAULT_STATE;
                        BaseDialogFragment badgeEventDialog2 = BadgeDialogFactory.createBadgeEventDetailDialog(eventKey9);
                        FragmentManager supportFragmentManager9 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager9, "supportFragmentManager");
                        badgeEventDialog2.show(supportFragmentManager9, "test_badge_event");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                throw null;
            // Shows the guide dialog with no listener attached, so nothing is notified when it
            // closes. It cannot be cancelled.
            case 10:
                int i14 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                GuideDialog guideDialog = new GuideDialog();
                guideDialog.listener = null;
                guideDialog.setCancelable(false);
                FragmentManager supportFragmentManager10 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager10, "supportFragmentManager");
                guideDialog.show(supportFragmentManager10, "developer_page");
                return;
            // Shows the exit confirmation dialog built from newInstance(50). An
            // InputFieldValidator is attached as its listener before it is shown.
            case 11:
                int i15 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentManager supportFragmentManager11 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager11, "this.supportFragmentManager");
                int i16 = ExitConfirmDialog.DEFAULT_RESULT;
                ExitConfirmDialog exitConfirmDialog = ExitConfirmDialog.newInstance(50);
                exitConfirmDialog.listener = new InputFieldValidator();
                exitConfirmDialog.show(supportFragmentManager11, "exit_detail_confirm");
                return;
            // Shows the animated view built for "unlock_pics" with the log tag listener in mode 0.
            // Case 13 does the same for "get_hint_when_painting" with mode 1.
            case 12:
                int i17 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean longTimeout = AnimatedView.useLongTimeout;
                AnimatedView animatedView = AppUtils2.newAnimatedView("unlock_pics");
                animatedView.listener = new CardEventLogTag(0);
                FragmentManager supportFragmentManager12 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager12, "supportFragmentManager");
                animatedView.show(supportFragmentManager12, "unlock");
                return;
            // Same flow as case 12, with a different asset name, listener mode and fragment tag
            // ("hint").
            case 13:
                int i18 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean longTimeout2 = AnimatedView.useLongTimeout;
                AnimatedView animatedView2 = AppUtils2.newAnimatedView("get_hint_when_painting");
                animatedView2.listener = new CardEventLogTag(1);
                FragmentManager supportFragmentManager13 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager13, "supportFragmentManager");
                animatedView2.show(supportFragmentManager13, "hint");
                return;
            // Shows the network error dialog, which cannot be cancelled. Its callback is a
            // MultiCallback built with the dialog itself and mode 1, so the callback can act on
            // that dialog.
            case 14:
                int i19 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NetworkErrorDialogFragment networkErrorDialogFragment = new NetworkErrorDialogFragment();
                networkErrorDialogFragment.setCancelable(false);
                // The callback is assigned before show, so it is in place before the dialog can
                // take input.
                networkErrorDialogFragment.callback = new MultiCallback(networkErrorDialogFragment, 1);
                FragmentManager supportFragmentManager14 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager14, "supportFragmentManager");
                networkErrorDialogFragment.show(supportFragmentManager14, "network_error_dialog");
                return;
            // Shows the log out dialog that IntentFactory builds from the source string
            // "developer".
            case 15:
                int i20 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int logOutDialogState = LogOutDialog.DEFAULT_STATE;
                BaseDialogFragment logOutDialog = IntentFactory.createLogOutDialog("developer");
                FragmentManager supportFragmentManager15 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager15, "supportFragmentManager");
                logOutDialog.show(supportFragmentManager15, "log_out");
                return;
            // Shows the dialog for logging in on a different device, with cancelling disabled.
            case 16:
                int i21 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginOnDifferentDeviceDialog loginOnDifferentDeviceDialog = new LoginOnDifferentDeviceDialog();
                loginOnDifferentDeviceDialog.setCancelable(false);
                FragmentManager supportFragmentManager16 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager16, "supportFragmentManager");
                loginOnDifferentDeviceDialog.show(supportFragmentManager16, "log_in_on_difference_device");
                return;
            // Shows the daily guide dialog with a start margin of 0 in its arguments.
            case 17:
                int i22 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DailyGuideDialog dailyGuideDialog = new DailyGuideDialog();
                dailyGuideDialog.setCancelable(false);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("marginStart", 0);
                dailyGuideDialog.setArguments(bundle3);
                FragmentManager supportFragmentManager17 = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager17, "supportFragmentManager");
                dailyGuideDialog.show(supportFragmentManager17, "debug_show_guide");
                return;
            // Opens the theme detail screen for the id typed in the theme field. Unlike the event
            // branches, there is no fallback: null text becomes the empty fallback text.
            case 18:
                int i23 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText themeIdEditText = this$0.etThemeId;
                if (themeIdEditText != null) {
                    Editable text11 = themeIdEditText.getText();
                    String themeId = text11 != null ? text11.toString() : null;
                    if (themeId != null) {
                        text = themeId;
                    }
                    // The intent goes through safedkStartActivity rather than startActivity
                    // directly, so the launch is logged and reported first.
                    safedkStartActivity(this$0, ThemeDetailLauncher.createIntent(this$0, text));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etThemeId");
                throw null;
            // Adds 2000 to the resolved card event by calling addItem, then confirms with a toast
            // naming the event.
            case 19:
                int i24 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Card branches (cases 19 to 22 and default) read the card field and fall back to
                // the active card event's id.
                AppCompatEditText editText12 = this$0.etCardEventKey;
                String str10 = null;
                if (editText12 != null) {
                    Editable text12 = editText12.getText();
                    Editable editable10 = text12;
                    if (editable10 == null || editable10.length() == 0) {
                        CardEventInfo activateEvent11 = CardEventInfo.Companion.getActivateEvent();
                        str10 = activateEvent11 != null ? activateEvent11.getId() : null;
                    } else if (text12 != null) {
                        str10 = text12.toString();
                    }
                    // The resolved key is passed to getEvent even when it is null. A null event
                    // result leads to the "No activate event" toast.
                    CardEventInfo event2 = CardEventInfo.Companion.getEvent(str10);
                    if (event2 != null) {
                        event2.addItem(2000);
                        int i25 = Constants2.DEFAULT_STATE;
                        ToastUtils.makeToast(this$0, "Added for event " + event2.getId(), 1, 0).show();
                        return;
                    }
                    int i26 = Constants2.DEFAULT_STATE;
                    ToastUtils.makeToast(this$0, "No activate event. Enter card event page first", 1, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                throw null;
            // Shows a video card event dialog, which cannot be cancelled. Its arguments are the
            // resolved key as "id" and "video" as "type". This happens only when the key is
            // non-null and getEvent finds an event for it.
            case 20:
                int i27 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText13 = this$0.etCardEventKey;
                String str11 = null;
                if (editText13 != null) {
                    Editable text13 = editText13.getText();
                    Editable editable11 = text13;
                    if (editable11 == null || editable11.length() == 0) {
                        CardEventInfo activateEvent12 = CardEventInfo.Companion.getActivateEvent();
                        str11 = activateEvent12 != null ? activateEvent12.getId() : null;
                    } else if (text13 != null) {
                        str11 = text13.toString();
                    }
                    String eventKey10 = str11;
                    // Both checks must pass before the dialog is built. Otherwise the user is told
                    // to open the card event page first.
                    if (CardEventInfo.Companion.getEvent(eventKey10) != null && eventKey10 != null) {
                        VideoCardEventDialog videoCardEventDialog = new VideoCardEventDialog();
                        videoCardEventDialog.setCancelable(false);
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("id", eventKey10);
                        bundle4.putString("type", "video");
                        videoCardEventDialog.setArguments(bundle4);
                        FragmentManager supportFragmentManager18 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager18, "supportFragmentManager");
                        videoCardEventDialog.show(supportFragmentManager18, "test_card_event");
                        return;
                    }
                    int i28 = Constants2.DEFAULT_STATE;
                    ToastUtils.makeToast(this$0, "No activate event. Enter card event page first", 1, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                throw null;
            // Stores the resolved card key as EventItem's debugging card key, then shows the
            // dialog that IntentFactory builds for it. The order matters, because the key is set
            // before the dialog exists.
            case 21:
                int i29 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText14 = this$0.etCardEventKey;
                String str12 = null;
                if (editText14 != null) {
                    Editable text14 = editText14.getText();
                    Editable editable12 = text14;
                    if (editable12 == null || editable12.length() == 0) {
                        CardEventInfo activateEvent13 = CardEventInfo.Companion.getActivateEvent();
                        str12 = activateEvent13 != null ? activateEvent13.getId() : null;
                    } else if (text14 != null) {
                        str12 = text14.toString();
                    }
                    String eventKey11 = str12;
                    // Uses the same guard as case 20: the key must be non-null and getEvent must
                    // find an event for it.
                    if (CardEventInfo.Companion.getEvent(eventKey11) != null && eventKey11 != null) {
                        EventItem.Companion companion2 = EventItem.Companion;
                        companion2.setDebuggingCardEventKey(eventKey11);
                        int cardDialogState = VideoCardEventDialog.DEFAULT_STATE;
                        BaseDialogFragment cardEventDialog = IntentFactory.createCardEventDialog(eventKey11);
                        FragmentManager supportFragmentManager19 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager19, "supportFragmentManager");
                        cardEventDialog.show(supportFragmentManager19, "test_card_event");
                        return;
                    }
                    int i30 = Constants2.DEFAULT_STATE;
                    ToastUtils.makeToast(this$0, "No activate event. Enter card event page first", 1, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                throw null;
            // The card-event counterpart of case 5. It calls finishAll on the resolved card event
            // and toasts the result. It shows a toast asking the user to enter the card event page
            // either when finishAll returns false or when no event is found.
            case 22:
                int i31 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText15 = this$0.etCardEventKey;
                String str13 = null;
                if (editText15 != null) {
                    Editable text15 = editText15.getText();
                    Editable editable13 = text15;
                    if (editable13 == null || editable13.length() == 0) {
                        CardEventInfo activateEvent14 = CardEventInfo.Companion.getActivateEvent();
                        str13 = activateEvent14 != null ? activateEvent14.getId() : null;
                    } else if (text15 != null) {
                        str13 = text15.toString();
                    }
                    CardEventInfo event3 = CardEventInfo.Companion.getEvent(str13);
                    if (event3 != null && str13 != null) {
                        if (!event3.finishAll()) {
                            int i32 = Constants2.DEFAULT_STATE;
                            ToastUtils.makeToast(this$0, "Enter card event page first", 1, 0).show();
                            return;
                        }
                        int i33 = Constants2.DEFAULT_STATE;
                        ToastUtils.makeToast(this$0, "Finish all for event " + event3.getId(), 1, 0).show();
                        return;
                    }
                    int i34 = Constants2.DEFAULT_STATE;
                    ToastUtils.makeToast(this$0, "No activate event. Enter card event page first", 1, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                throw null;
            // Reached for any action not in 0 to 22. Subscribes to the card event that AppUtils
            // loads for the resolved key, using PuzzleEventObserver in mode 1.
            default:
                int i35 = UITestActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatEditText editText16 = this$0.etCardEventKey;
                String str14 = null;
                if (editText16 != null) {
                    Editable text16 = editText16.getText();
                    Editable editable14 = text16;
                    if (editable14 == null || editable14.length() == 0) {
                        CardEventInfo activateEvent15 = CardEventInfo.Companion.getActivateEvent();
                        str14 = activateEvent15 != null ? activateEvent15.getId() : null;
                    } else if (text16 != null) {
                        str14 = text16.toString();
                    }
                    String eventKey12 = str14;
                    if (!(eventKey12 == null)) {
                        Application application = this$0.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        // The view model is taken from a provider scoped to the activity. Repeated
                        // clicks therefore get the same EventViewModel2 instance while the
                        // activity lives, not a new one.
                        EventViewModel2 eventViewModel2 = (EventViewModel2) new ViewModelProvider(this$0, new ViewModelFactory2(application)).get(EventViewModel2.class);
                        AppUtils appUtils2 = AppUtilsHolder.instance;
                        AppUtils.loadCardEvent(eventKey12).observe(this$0, new ObserverWrapper(14, new PuzzleEventObserver(this$0, eventKey12, 1)));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                throw null;
        }
    }

    // Logs the call and reports the intent to SafeDK before starting the activity.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // With a null intent, the method returns after logging and starts nothing.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
