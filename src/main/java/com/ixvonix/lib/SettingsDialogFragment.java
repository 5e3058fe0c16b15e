/*
 * Settings dialog for the painting task screen: it binds its views, loads each option's stored
 * preference into its control, and attaches listeners built with the activity and this fragment.
 * onViewCreated looks up every view first, then sets up the highlight-area choice, the vibration,
 * stars and auto-change-color switches, and the animation-effect choice. highlightSelection and
 * effectSelection gather the items of the two choices so one item of each can be marked with
 * selectItem. On dismiss, results flow back through dismissListener to its activity: the thumbnail
 * flag when animEffectChanged is set, and the argument orientation when it differs.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.util.Set;

public final class SettingsDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Left null unless assigned from outside; with no listener, onDismiss only performs the base
     * dismissal and applies neither the effect flag nor the orientation.
     */
    public ContainerListener dismissListener;
    /**
     * The view fields below stay null until onViewCreated assigns them; every use of them in that
     * method re-checks the field and, if null, calls NullChecks.throwUninitialized with the
     * field's name and then throw null.
     */
    public SwitchCompat switchVibration;
    public AppCompatTextView tvStars;
    public SwitchCompat switchStars;
    public AppCompatTextView tvAutoChangeColor;
    public SwitchCompat switchAutoChangeColor;
    public AppCompatTextView tvEffectThumbnail;
    public SettingsAnimEffectItem effectItemNotShow;
    public SettingsAnimEffectItem effectItemShow;
    public SettingsHighlightAreaItem highlightAreaItemGray;
    public SettingsHighlightAreaItem highlightAreaItemGridBlue;
    public SettingsHighlightAreaItem highlightAreaItemGridPink;
    public SettingsHighlightAreaItem highlightAreaItemGridGray;
    /**
     * Filled, and given its selected item, in onViewCreated only when an activity is present.
     */
    public final SelectionSet highlightSelection = new SelectionSet(1);
    /**
     * Holds the not-show and show effect items; on low-end devices, or without an activity,
     * nothing is added and nothing is selected.
     */
    public final SelectionSet effectSelection = new SelectionSet(0);
    /**
     * Starts false and is not assigned in this class; onDismiss re-reads the thumbnail preference
     * and calls the upload only when another object has set it.
     */
    public boolean animEffectChanged;
    /**
     * Starts at 1 and, when an activity is present in onViewCreated, takes the screen_orientation
     * argument, which also defaults to 1; onDismiss compares it with the activity's current value.
     */
    public int screenOrientation = 1;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    /**
     * Configures the dialog window before the layout is inflated, then returns the inflated
     * settings layout.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        NullChecks.checkParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and a dialog may lack a
        // window; in either case the window step is skipped and inflation still runs.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            WindowUtils.configureWindow(0, window, 1);
        }
        // With a null container, inflate returns the new layout unattached; with a non-null
        // container it attaches the layout and returns that container instead.
        return layoutInflater.inflate(LayoutRes.dialog_settings, viewGroup);
    }

    /**
     * super.onDismiss runs first; after that, every change goes to the listener's activity field,
     * and getActivity is not consulted.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        ContainerListener containerListener = this.dismissListener;
        if (containerListener != null) {
            boolean effectChanged = this.animEffectChanged;
            int orientation = this.screenOrientation;
            PaintingTaskActivity paintingTaskActivity = containerListener.activity;
            // Example: if the stored thumbnail preference is true on a device that is not low-end,
            // setAnimEffectThumbnail gets true; on a low-end device it gets false whatever is
            // stored.
            if (effectChanged) {
                Boolean bool = FeatureFlags.paintAnimEffect;
                NullChecks.checkExpression(bool, "paintAnimEffect");
                // The thumbnail flag is on only when the stored preference is true and the device
                // is not a low-end one, where effects are off. When nothing is stored, the
                // paintAnimEffect flag is the default.
                paintingTaskActivity.setAnimEffectThumbnail(AnalyticsLogger.getBooleanPref(paintingTaskActivity, "prefAnimEffectThumbnail", bool) && !PaintingApplication.isLowDevice);
                Lazy lazyValue2 = Analytics.syncStateHolder;
                // Only an effect change triggers this call; a dismissal that changes only the
                // orientation is not passed to Analytics.uploadWithDeviceCheck.
                Analytics.uploadWithDeviceCheck(paintingTaskActivity, "type_settings");
            }
            // Example: the arguments gave screen_orientation 0 and the activity reports 1, so
            // setScreenOrientation and setRequestedOrientation both receive 0; when the two values
            // match, neither is called.
            if (orientation != paintingTaskActivity.getScreenOrientation()) {
                paintingTaskActivity.setScreenOrientation(orientation);
                paintingTaskActivity.setRequestedOrientation(orientation);
            }
        }
    }

    /**
     * Runs in five groups after the views are bound: highlight areas, vibration, stars,
     * auto-change-color and effects, then logs an event. The first four groups and the effect
     * setup each fetch getActivity again and do nothing when it is null, leaving those controls as
     * inflated and without listeners; the low-end effect branch and the final log run regardless.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The close icon is looked up only to receive a click listener built with this fragment
        // and 6; it is not kept in a field.
        View findViewById = view.findViewById(ResourceIds.iv_close);
        NullChecks.checkExpression(findViewById, "view.findViewById(R.id.iv_close)");
        ((AppCompatImageView) findViewById).setOnClickListener(new TaggedClickListener(this, 6));
        View findViewById2 = view.findViewById(ResourceIds.highlight_area_gray);
        NullChecks.checkExpression(findViewById2, "view.findViewById(R.id.highlight_area_gray)");
        this.highlightAreaItemGray = (SettingsHighlightAreaItem) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.highlight_area_grid_blue);
        NullChecks.checkExpression(findViewById3, "view.findViewById(R.id.highlight_area_grid_blue)");
        this.highlightAreaItemGridBlue = (SettingsHighlightAreaItem) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds.highlight_area_grid_pink);
        NullChecks.checkExpression(findViewById4, "view.findViewById(R.id.highlight_area_grid_pink)");
        this.highlightAreaItemGridPink = (SettingsHighlightAreaItem) findViewById4;
        View findViewById5 = view.findViewById(ResourceIds.highlight_area_grid_gray);
        NullChecks.checkExpression(findViewById5, "view.findViewById(R.id.highlight_area_grid_gray)");
        this.highlightAreaItemGridGray = (SettingsHighlightAreaItem) findViewById5;
        View findViewById6 = view.findViewById(ResourceIds.tv_vibration);
        NullChecks.checkExpression(findViewById6, "view.findViewById(R.id.tv_vibration)");
        AppCompatTextView tvVibration = (AppCompatTextView) findViewById6;
        View findViewById7 = view.findViewById(ResourceIds.vibration_switch);
        NullChecks.checkExpression(findViewById7, "view.findViewById(R.id.vibration_switch)");
        this.switchVibration = (SwitchCompat) findViewById7;
        View findViewById8 = view.findViewById(ResourceIds.tv_stars);
        NullChecks.checkExpression(findViewById8, "view.findViewById(R.id.tv_stars)");
        this.tvStars = (AppCompatTextView) findViewById8;
        View findViewById9 = view.findViewById(ResourceIds.switch_stars);
        NullChecks.checkExpression(findViewById9, "view.findViewById(R.id.switch_stars)");
        this.switchStars = (SwitchCompat) findViewById9;
        View findViewById10 = view.findViewById(ResourceIds.tv_auto_change_color);
        NullChecks.checkExpression(findViewById10, "view.findViewById(R.id.tv_auto_change_color)");
        this.tvAutoChangeColor = (AppCompatTextView) findViewById10;
        View findViewById11 = view.findViewById(ResourceIds.switch_auto_change_color);
        NullChecks.checkExpression(findViewById11, "view.findViewById(R.id.switch_auto_change_color)");
        this.switchAutoChangeColor = (SwitchCompat) findViewById11;
        View findViewById12 = view.findViewById(ResourceIds.tv_effect);
        NullChecks.checkExpression(findViewById12, "view.findViewById(R.id.tv_effect)");
        this.tvEffectThumbnail = (AppCompatTextView) findViewById12;
        View findViewById13 = view.findViewById(ResourceIds.effect_not_show_thumbnail);
        NullChecks.checkExpression(findViewById13, "view.findViewById(R.id.effect_not_show_thumbnail)");
        this.effectItemNotShow = (SettingsAnimEffectItem) findViewById13;
        View findViewById14 = view.findViewById(ResourceIds.effect_show_thumbnail);
        NullChecks.checkExpression(findViewById14, "view.findViewById(R.id.effect_show_thumbnail)");
        this.effectItemShow = (SettingsAnimEffectItem) findViewById14;
        // clickListener is assigned twice: the highlight group's instance is set on its four
        // items, then the effect group assigns a new one for its two items, so each group keeps
        // its own listener.
        FragmentActivity activity = getActivity();
        SetWindowClickListener clickListener;
        if (activity != null) {
            RemoteConfigManager2 remoteConfigManager2 = RemoteConfigManager2.getInstance(activity);
            // A true first value in the remote highlight-area config shows grid gray and hides
            // grid pink; when it is false, both keep the visibility from the layout.
            if (((Boolean) RemoteConfigManager2.getInstance(activity).getHighlightAreasConfig().getFirst()).booleanValue()) {
                SettingsHighlightAreaItem settingsHighlightAreaItem = this.highlightAreaItemGridGray;
                if (settingsHighlightAreaItem != null) {
                    settingsHighlightAreaItem.setVisibility(View.VISIBLE);
                    SettingsHighlightAreaItem settingsHighlightAreaItem2 = this.highlightAreaItemGridPink;
                    if (settingsHighlightAreaItem2 != null) {
                        settingsHighlightAreaItem2.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("highlightAreaItemGridPink");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("highlightAreaItemGridGray");
                    throw null;
                }
            }
            // The array is filled in the order gray, grid blue, grid pink, grid gray, and all four
            // are added to the selection set before any item is selected.
            SettingsHighlightAreaItem[] elements = new SettingsHighlightAreaItem[4];
            SettingsHighlightAreaItem settingsHighlightAreaItem3 = this.highlightAreaItemGray;
            if (settingsHighlightAreaItem3 != null) {
                elements[0] = settingsHighlightAreaItem3;
                SettingsHighlightAreaItem settingsHighlightAreaItem4 = this.highlightAreaItemGridBlue;
                if (settingsHighlightAreaItem4 != null) {
                    elements[1] = settingsHighlightAreaItem4;
                    SettingsHighlightAreaItem settingsHighlightAreaItem5 = this.highlightAreaItemGridPink;
                    if (settingsHighlightAreaItem5 != null) {
                        elements[2] = settingsHighlightAreaItem5;
                        SettingsHighlightAreaItem settingsHighlightAreaItem6 = this.highlightAreaItemGridGray;
                        if (settingsHighlightAreaItem6 != null) {
                            elements[3] = settingsHighlightAreaItem6;
                            ((Set) this.highlightSelection.items).addAll(ArrayUtils.asList(elements));
                            Bundle arguments = getArguments();
                            // show_gray must be exactly 1: missing arguments, a missing key (read
                            // as 0) or any other number leave showGray false.
                            boolean showGray = true;
                            if (arguments == null || arguments.getInt("show_gray") != 1) {
                                showGray = false;
                            }
                            Bundle arguments2 = getArguments();
                            int orientation;
                            // Missing arguments and a missing key both give 1, the same value the
                            // field starts with.
                            if (arguments2 != null) {
                                orientation = arguments2.getInt("screen_orientation", 1);
                            } else {
                                orientation = 1;
                            }
                            this.screenOrientation = orientation;
                            int defaultPattern = SettingsHighlightAreaItem.defaultPattern;
                            // The stored pattern, read with ToastUtils.defaultHighlightPattern()
                            // passed as its fallback, picks the selected item: 1 gives gray (or
                            // grid blue when showGray is set), 3 gives grid blue, 4 grid pink, 5
                            // grid gray, and any other value grid blue.
                            int pattern = AnalyticsLogger.getIntPref(activity, ToastUtils.defaultHighlightPattern(), "prefHighlightAreaPattern");
                            if (pattern != 1) {
                                if (pattern != 3) {
                                    if (pattern != 4) {
                                        if (pattern != 5) {
                                            // Fallback for unlisted values: for example, a stored
                                            // 2 selects grid blue and overwrites the preference
                                            // with grid blue's own pattern, so the next opening
                                            // reads that value. No other branch writes the
                                            // preference.
                                            SettingsHighlightAreaItem settingsHighlightAreaItem7 = this.highlightAreaItemGridBlue;
                                            if (settingsHighlightAreaItem7 != null) {
                                                this.highlightSelection.selectItem(settingsHighlightAreaItem7);
                                                SettingsHighlightAreaItem settingsHighlightAreaItem8 = this.highlightAreaItemGridBlue;
                                                if (settingsHighlightAreaItem8 != null) {
                                                    AnalyticsLogger.putIntPref(activity, settingsHighlightAreaItem8.getHighlightPattern(), "prefHighlightAreaPattern");
                                                } else {
                                                    NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                                                throw null;
                                            }
                                        } else {
                                            SettingsHighlightAreaItem settingsHighlightAreaItem9 = this.highlightAreaItemGridGray;
                                            if (settingsHighlightAreaItem9 != null) {
                                                this.highlightSelection.selectItem(settingsHighlightAreaItem9);
                                            } else {
                                                NullChecks.throwUninitialized("highlightAreaItemGridGray");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        SettingsHighlightAreaItem settingsHighlightAreaItem10 = this.highlightAreaItemGridPink;
                                        if (settingsHighlightAreaItem10 != null) {
                                            this.highlightSelection.selectItem(settingsHighlightAreaItem10);
                                        } else {
                                            NullChecks.throwUninitialized("highlightAreaItemGridPink");
                                            throw null;
                                        }
                                    }
                                } else {
                                    SettingsHighlightAreaItem settingsHighlightAreaItem11 = this.highlightAreaItemGridBlue;
                                    if (settingsHighlightAreaItem11 != null) {
                                        this.highlightSelection.selectItem(settingsHighlightAreaItem11);
                                    } else {
                                        NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                                        throw null;
                                    }
                                }
                            } else if (showGray) {
                                // With showGray the gray item is hidden further down, so pattern 1
                                // selects grid blue instead; unlike the fallback, the stored 1 is
                                // not rewritten.
                                SettingsHighlightAreaItem settingsHighlightAreaItem12 = this.highlightAreaItemGridBlue;
                                if (settingsHighlightAreaItem12 != null) {
                                    this.highlightSelection.selectItem(settingsHighlightAreaItem12);
                                } else {
                                    NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                                    throw null;
                                }
                            } else {
                                SettingsHighlightAreaItem settingsHighlightAreaItem13 = this.highlightAreaItemGray;
                                if (settingsHighlightAreaItem13 != null) {
                                    this.highlightSelection.selectItem(settingsHighlightAreaItem13);
                                } else {
                                    NullChecks.throwUninitialized("highlightAreaItemGray");
                                    throw null;
                                }
                            }
                            // One listener, built with 0, the activity and this fragment, is
                            // shared by all four highlight items.
                            clickListener = new SetWindowClickListener(0, activity, this);
                            SettingsHighlightAreaItem settingsHighlightAreaItem14 = this.highlightAreaItemGray;
                            if (settingsHighlightAreaItem14 != null) {
                                settingsHighlightAreaItem14.setOnClickListener(clickListener);
                                SettingsHighlightAreaItem settingsHighlightAreaItem15 = this.highlightAreaItemGridBlue;
                                if (settingsHighlightAreaItem15 != null) {
                                    settingsHighlightAreaItem15.setOnClickListener(clickListener);
                                    SettingsHighlightAreaItem settingsHighlightAreaItem16 = this.highlightAreaItemGridPink;
                                    if (settingsHighlightAreaItem16 != null) {
                                        settingsHighlightAreaItem16.setOnClickListener(clickListener);
                                        SettingsHighlightAreaItem settingsHighlightAreaItem17 = this.highlightAreaItemGridGray;
                                        if (settingsHighlightAreaItem17 != null) {
                                            settingsHighlightAreaItem17.setOnClickListener(clickListener);
                                            // show_gray equal to 1 hides the gray item; otherwise
                                            // the item is set visible even if the layout hid it,
                                            // which matches the selection made above.
                                            if (showGray) {
                                                SettingsHighlightAreaItem settingsHighlightAreaItem18 = this.highlightAreaItemGray;
                                                if (settingsHighlightAreaItem18 != null) {
                                                    settingsHighlightAreaItem18.setVisibility(View.GONE);
                                                } else {
                                                    NullChecks.throwUninitialized("highlightAreaItemGray");
                                                    throw null;
                                                }
                                            } else {
                                                SettingsHighlightAreaItem settingsHighlightAreaItem19 = this.highlightAreaItemGray;
                                                if (settingsHighlightAreaItem19 != null) {
                                                    settingsHighlightAreaItem19.setVisibility(View.VISIBLE);
                                                } else {
                                                    NullChecks.throwUninitialized("highlightAreaItemGray");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("highlightAreaItemGridGray");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("highlightAreaItemGridPink");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("highlightAreaItemGray");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("highlightAreaItemGridGray");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("highlightAreaItemGridPink");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("highlightAreaItemGridBlue");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("highlightAreaItemGray");
                throw null;
            }
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            SwitchCompat switchCompat = this.switchVibration;
            if (switchCompat != null) {
                // The switch is set from prefFinishedVibration, default false, before its listener
                // is attached, so this first setChecked does not reach the listener.
                switchCompat.setChecked(AnalyticsLogger.getBooleanPref(activity2, "prefFinishedVibration", false));
                SwitchCompat switchCompat2 = this.switchVibration;
                if (switchCompat2 != null) {
                    // SettingsCheckListener is built with 2 here, with 0 for stars and 1 for
                    // auto-change-color, each time with the activity and this fragment.
                    switchCompat2.setOnCheckedChangeListener(new SettingsCheckListener(2, activity2, this));
                } else {
                    NullChecks.throwUninitialized("switchVibration");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("switchVibration");
                throw null;
            }
        }
        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {
            Boolean bool = FeatureFlags.enableTreasureChest;
            NullChecks.checkExpression(bool, "enableTreasureChest");
            // enableTreasureChest decides the stars option: when true, the label and switch are
            // shown, checked from prefShowStarsAnimation (default true) and then given a listener;
            // when false, both are hidden and get no listener.
            if (bool.booleanValue()) {
                SwitchCompat switchCompat3 = this.switchStars;
                if (switchCompat3 != null) {
                    switchCompat3.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView = this.tvStars;
                    if (appCompatTextView != null) {
                        appCompatTextView.setVisibility(View.VISIBLE);
                        SwitchCompat switchCompat4 = this.switchStars;
                        if (switchCompat4 != null) {
                            // As with vibration, the checked state is set before the listener is
                            // attached.
                            switchCompat4.setChecked(AnalyticsLogger.getBooleanPref(activity3, "prefShowStarsAnimation", true));
                            SwitchCompat switchCompat5 = this.switchStars;
                            if (switchCompat5 != null) {
                                switchCompat5.setOnCheckedChangeListener(new SettingsCheckListener(0, activity3, this));
                            } else {
                                NullChecks.throwUninitialized("switchStars");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("switchStars");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("tvStars");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("switchStars");
                    throw null;
                }
            } else {
                SwitchCompat switchCompat6 = this.switchStars;
                if (switchCompat6 != null) {
                    switchCompat6.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView2 = this.tvStars;
                    if (appCompatTextView2 != null) {
                        appCompatTextView2.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("tvStars");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("switchStars");
                    throw null;
                }
            }
        }
        FragmentActivity activity4 = getActivity();
        if (activity4 != null) {
            Boolean bool2 = FeatureFlags.switchAutoChangeColor;
            NullChecks.checkExpression(bool2, "switchAutoChangeColor");
            // switchAutoChangeColor governs its label and switch the same way, with the checked
            // state read from prefAutoChangeColor, default true.
            if (bool2.booleanValue()) {
                AppCompatTextView appCompatTextView3 = this.tvAutoChangeColor;
                if (appCompatTextView3 != null) {
                    appCompatTextView3.setVisibility(View.VISIBLE);
                    SwitchCompat switchCompat7 = this.switchAutoChangeColor;
                    if (switchCompat7 != null) {
                        switchCompat7.setVisibility(View.VISIBLE);
                        SwitchCompat switchCompat8 = this.switchAutoChangeColor;
                        if (switchCompat8 != null) {
                            switchCompat8.setChecked(AnalyticsLogger.getBooleanPref(activity4, "prefAutoChangeColor", true));
                            SwitchCompat switchCompat9 = this.switchAutoChangeColor;
                            if (switchCompat9 != null) {
                                switchCompat9.setOnCheckedChangeListener(new SettingsCheckListener(1, activity4, this));
                            } else {
                                NullChecks.throwUninitialized("switchAutoChangeColor");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("switchAutoChangeColor");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("switchAutoChangeColor");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("tvAutoChangeColor");
                    throw null;
                }
            } else {
                AppCompatTextView appCompatTextView4 = this.tvAutoChangeColor;
                if (appCompatTextView4 != null) {
                    appCompatTextView4.setVisibility(View.GONE);
                    SwitchCompat switchCompat10 = this.switchAutoChangeColor;
                    if (switchCompat10 != null) {
                        switchCompat10.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("switchAutoChangeColor");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("tvAutoChangeColor");
                    throw null;
                }
            }
        }
        // On low-end devices effects are off: the effect label and both items are hidden
        // and the selection set stays empty.
        if (!PaintingApplication.isLowDevice) {
            FragmentActivity activity5 = getActivity();
            if (activity5 != null) {
                // Both items join the selection set before one of them is selected.
                SettingsAnimEffectItem[] elements2 = new SettingsAnimEffectItem[2];
                SettingsAnimEffectItem settingsAnimEffectItem = this.effectItemNotShow;
                if (settingsAnimEffectItem != null) {
                    elements2[0] = settingsAnimEffectItem;
                    SettingsAnimEffectItem settingsAnimEffectItem2 = this.effectItemShow;
                    if (settingsAnimEffectItem2 != null) {
                        elements2[1] = settingsAnimEffectItem2;
                        ((Set) this.effectSelection.items).addAll(ArrayUtils.asList(elements2));
                        Boolean bool3 = FeatureFlags.paintAnimEffect;
                        NullChecks.checkExpression(bool3, "paintAnimEffect");
                        // The thumbnail preference, with paintAnimEffect as its default, selects
                        // the show item when true and the not-show item when false; the
                        // isLowDevice test used on dismiss is not needed because this branch
                        // already excludes low-end devices.
                        boolean showThumbnail = AnalyticsLogger.getBooleanPref(activity5, "prefAnimEffectThumbnail", bool3);
                        if (!showThumbnail) {
                            SettingsAnimEffectItem settingsAnimEffectItem3 = this.effectItemNotShow;
                            if (settingsAnimEffectItem3 != null) {
                                this.effectSelection.selectItem(settingsAnimEffectItem3);
                            } else {
                                NullChecks.throwUninitialized("effectItemNotShow");
                                throw null;
                            }
                        } else if (showThumbnail) {
                            SettingsAnimEffectItem settingsAnimEffectItem4 = this.effectItemShow;
                            if (settingsAnimEffectItem4 != null) {
                                this.effectSelection.selectItem(settingsAnimEffectItem4);
                            } else {
                                NullChecks.throwUninitialized("effectItemShow");
                                throw null;
                            }
                        }
                        // A new listener built with 1 serves both effect items; the highlight
                        // items keep the instance set earlier.
                        clickListener = new SetWindowClickListener(1, activity5, this);
                        SettingsAnimEffectItem settingsAnimEffectItem5 = this.effectItemNotShow;
                        if (settingsAnimEffectItem5 != null) {
                            settingsAnimEffectItem5.setOnClickListener(clickListener);
                            SettingsAnimEffectItem settingsAnimEffectItem6 = this.effectItemShow;
                            if (settingsAnimEffectItem6 != null) {
                                settingsAnimEffectItem6.setOnClickListener(clickListener);
                            } else {
                                NullChecks.throwUninitialized("effectItemShow");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("effectItemNotShow");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("effectItemShow");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("effectItemNotShow");
                    throw null;
                }
            }
        } else {
            // This branch does not look up the activity, so the effect views are hidden even when
            // getActivity is null.
            AppCompatTextView appCompatTextView5 = this.tvEffectThumbnail;
            if (appCompatTextView5 != null) {
                appCompatTextView5.setVisibility(View.GONE);
                SettingsAnimEffectItem settingsAnimEffectItem7 = this.effectItemNotShow;
                if (settingsAnimEffectItem7 != null) {
                    settingsAnimEffectItem7.setVisibility(View.GONE);
                    SettingsAnimEffectItem settingsAnimEffectItem8 = this.effectItemShow;
                    if (settingsAnimEffectItem8 != null) {
                        settingsAnimEffectItem8.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("effectItemShow");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("effectItemNotShow");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("tvEffectThumbnail");
                throw null;
            }
        }
        String s1 = AnalyticsConstants.tag;
        // Logged after all groups, including those skipped for a missing activity; it is reached
        // only if no throwUninitialized call fired.
        AnalyticsLogger.logEvent("PaintingTaskActivity_SetWindow_onCreate");
    }
}
