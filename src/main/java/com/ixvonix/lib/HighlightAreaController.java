/*
 * Runs a dialog fragment that lets the user choose among four highlight-area items, with the
 * current choice restored from a stored int preference. onCreateView sets up the dialog window and
 * inflates the layout. onViewCreated finds the four items, shows or hides some of them based on a
 * remote config flag and the show_gray argument, registers all four in selectedItems, selects the
 * one matching the stored pattern, and gives every item the same click listener. onDismiss asks
 * the listener's activity to refresh its highlight area, but only when changed is true.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.util.Set;

public final class HighlightAreaController extends BaseDialogFragment
{
    public static final int INITIAL_STATE = 0;

    /**
     * Receives all four items in onViewCreated; the item matching the stored pattern is then
     * marked through select.
     */
    public final SelectionSet selectedItems = new SelectionSet(1);
    /**
     * Assigned at the end of onViewCreated from view_content, whether or not an activity was
     * available.
     */
    public View contentView;
    /**
     * The four item fields stay null until onViewCreated. Each later read is null-checked and
     * throws an uninitialized-property exception naming the item, so they must not be used before
     * the view exists.
     */
    public SettingsHighlightAreaItem highlightAreaGray;
    public SettingsHighlightAreaItem highlightAreaGridBlue;
    public SettingsHighlightAreaItem highlightAreaGridPink;
    public SettingsHighlightAreaItem highlightAreaGridGray;
    /** Set once the user taps an item. */
    public boolean changed;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        // Throws right away if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        // The window is configured only when both the dialog and its window exist; a fragment
        // shown without a dialog skips this step.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return layoutInflater.inflate(LayoutRes.dialog_settings_highlight_areas, viewGroup);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle)
    {
        Context applicationContext;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The close icon gets a ClickDispatcher2 built with this fragment and 1.
        View findViewById = view.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_close)");
        ((AppCompatImageView) findViewById).setOnClickListener(new ClickDispatcher2(this, 1));
        View findViewById2 = view.findViewById(ResourceIds.highlight_area_gray);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.highlight_area_gray)");
        highlightAreaGray = (SettingsHighlightAreaItem) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.highlight_area_grid_blue);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.highlight_area_grid_blue)");
        highlightAreaGridBlue = (SettingsHighlightAreaItem) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds.highlight_area_grid_pink);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.highlight_area_grid_pink)");
        highlightAreaGridPink = (SettingsHighlightAreaItem) findViewById4;
        View findViewById5 = view.findViewById(ResourceIds.highlight_area_grid_gray);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.highlight_area_grid_gray)");
        highlightAreaGridGray = (SettingsHighlightAreaItem) findViewById5;
        Context activity = getActivity();
        // Everything that needs the app context is skipped when the fragment has no activity: item
        // visibility, selection and click handling. Only the contentView and skin setup below
        // still run.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            // When the first value of the remote highlight-areas pair is true, the gray grid item
            // is shown (visibility 0, VISIBLE) and the pink grid item is removed from layout (8,
            // GONE). When it is false, both keep their visibility as inflated.
            boolean booleanValue = ((Boolean) RemoteConfigManager2.getInstance(applicationContext).getHighlightAreasConfig().getFirst()).booleanValue();
            if (booleanValue) {
                View view2 = highlightAreaGridGray;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                    throw null;
                } else {
                    view2.setVisibility(0);
                    View view3 = highlightAreaGridPink;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                        throw null;
                    } else {
                        view3.setVisibility(8);
                    }
                }
            }
            // Gathers the four items so they can be added to selectedItems in one addAll call.
            SettingsHighlightAreaItem[] settingsHighlightAreaItemArr = new SettingsHighlightAreaItem[4];
            SettingsHighlightAreaItem settingsHighlightAreaItem = highlightAreaGray;
            if (settingsHighlightAreaItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                throw null;
            }
            settingsHighlightAreaItemArr[0] = settingsHighlightAreaItem;
            SettingsHighlightAreaItem settingsHighlightAreaItem2 = highlightAreaGridBlue;
            if (settingsHighlightAreaItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                throw null;
            }
            int i2 = 1;
            settingsHighlightAreaItemArr[1] = settingsHighlightAreaItem2;
            SettingsHighlightAreaItem settingsHighlightAreaItem3 = highlightAreaGridPink;
            if (settingsHighlightAreaItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                throw null;
            }
            settingsHighlightAreaItemArr[2] = settingsHighlightAreaItem3;
            SettingsHighlightAreaItem settingsHighlightAreaItem4 = highlightAreaGridGray;
            if (settingsHighlightAreaItem4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                throw null;
            }
            settingsHighlightAreaItemArr[3] = settingsHighlightAreaItem4;
            SelectionSet selectedItems = this.selectedItems;

            ((Set) selectedItems.items).addAll(ArrayUtils.asList(settingsHighlightAreaItemArr));
            // i2 becomes 1 only when the arguments hold show_gray equal to 1; missing arguments or
            // a missing key count as 0.
            BaseBundle arguments = getArguments();
            if (arguments != null && arguments.getInt("show_gray", 0) == 1) {
            } else {
                i2 = 0;
            }
            int defaultPattern = SettingsHighlightAreaItem.defaultPattern;
            // Reads the int stored under prefHighlightAreaPattern through AnalyticsUtils.getInt,
            // with ToastUtils.defaultHighlightPattern() as its other argument.
            int mVar = AnalyticsUtils.getInt(applicationContext, ToastUtils.defaultHighlightPattern(), "prefHighlightAreaPattern");
            // Maps the stored pattern to an item: 3 selects grid blue, 4 grid pink and 5 grid
            // gray, while 1 selects grid blue when show_gray is set and gray otherwise. For
            // example, pattern 1 with show_gray 1 selects grid blue.
            if (mVar != 1) {
                if (mVar != 3) {
                    if (mVar != 4) {
                        if (mVar != 5) {
                            // Any other value falls back to grid blue and writes grid blue's own
                            // pattern back to prefHighlightAreaPattern. This is the only branch
                            // that writes the preference.
                            SettingsHighlightAreaItem settingsHighlightAreaItem5 = highlightAreaGridBlue;
                            if (settingsHighlightAreaItem5 != null) {
                                selectedItems.select(settingsHighlightAreaItem5);
                                AnalyticsUtils.putInt(applicationContext, highlightAreaGridBlue.getHighlightPattern(), "prefHighlightAreaPattern");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                                throw null;
                            }
                        } else {
                            SettingsHighlightAreaItem settingsHighlightAreaItem6 = highlightAreaGridGray;
                            if (settingsHighlightAreaItem6 != null) {
                                selectedItems.select(settingsHighlightAreaItem6);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                                throw null;
                            }
                        }
                    } else {
                        SettingsHighlightAreaItem settingsHighlightAreaItem7 = highlightAreaGridPink;
                        if (settingsHighlightAreaItem7 != null) {
                            selectedItems.select(settingsHighlightAreaItem7);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                            throw null;
                        }
                    }
                } else {
                    SettingsHighlightAreaItem settingsHighlightAreaItem8 = highlightAreaGridBlue;
                    if (settingsHighlightAreaItem8 != null) {
                        selectedItems.select(settingsHighlightAreaItem8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                        throw null;
                    }
                }
            } else if (i2 != 0) {
                SettingsHighlightAreaItem settingsHighlightAreaItem9 = highlightAreaGridBlue;
                if (settingsHighlightAreaItem9 != null) {
                    selectedItems.select(settingsHighlightAreaItem9);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                    throw null;
                }
            } else {
                SettingsHighlightAreaItem settingsHighlightAreaItem10 = highlightAreaGray;
                if (settingsHighlightAreaItem10 != null) {
                    selectedItems.select(settingsHighlightAreaItem10);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                    throw null;
                }
            }
            // A single listener, built with 20, this fragment and the app context, is shared by
            // all four items.
            ClickDispatchListener clickDispatchListener = new ClickDispatchListener(20, this, applicationContext);
            View view4 = highlightAreaGray;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                throw null;
            } else {
                view4.setOnClickListener(clickDispatchListener);
                View view5 = highlightAreaGridBlue;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                    throw null;
                } else {
                    view5.setOnClickListener(clickDispatchListener);
                    View view6 = highlightAreaGridPink;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                        throw null;
                    } else {
                        view6.setOnClickListener(clickDispatchListener);
                        View view7 = highlightAreaGridGray;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                            throw null;
                        } else {
                            view7.setOnClickListener(clickDispatchListener);
                            // The gray item is hidden (GONE) when show_gray is set and made
                            // visible otherwise. Gray is selected above only when show_gray is 0,
                            // so a hidden gray item is never the one selected here.
                            if (i2 != 0) {
                                View view8 = highlightAreaGray;
                                if (view8 != null) {
                                    view8.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                                    throw null;
                                }
                            } else {
                                View view9 = highlightAreaGray;
                                if (view9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                                    throw null;
                                }
                                view9.setVisibility(0);
                            }
                        }
                    }
                }
            }
        }
        this.contentView = view.findViewById(ResourceIds.view_content);
        // enableSkin is null-checked before unboxing; SkinManager is initialized only when the
        // flag is true.
        Boolean bool2 = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(bool2, "enableSkin");
        if (bool2.booleanValue()) {
            SkinManager.INSTANCE.init();
        }
    }

    /** The settings screen that opened this dialog; it shows the new choice once the dialog closes. */
    public SettingsCallback listener;

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // The superclass runs first. The settings screen is refreshed only when changed is true
        // and a listener is attached, so closing without a change leaves it untouched.
        super.onDismiss(dialog);
        if (changed && listener != null) {
            listener.activity.setupHighlightArea();
        }
    }
}
