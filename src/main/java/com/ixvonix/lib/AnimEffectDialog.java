/*
 * Shows a dialog with two thumbnail-effect choices, a not-show item and a show item, kept as a
 * pair in selectedItems. onCreateView styles the dialog window, runs skin setup when the skin flag
 * is on, and inflates the layout. onViewCreated then binds both items, adds them to selectedItems,
 * preselects one from the stored prefAnimEffectThumbnail value and gives both the same click
 * listener. onDismiss asks the opening settings screen to refresh its effect animation, but only
 * when changed is set and listener is assigned. Both item fields are null until onViewCreated
 * assigns them.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.SettingsAnimEffectItem;

import java.util.List;
import java.util.Set;

public final class AnimEffectDialog extends BaseDialogFragment {
    public static final int STABILITY = 0;
    /**
     * Created in the constructor, so it exists before any view does. onViewCreated adds both items
     * in order, not-show first, and then calls selectItem with the one that matches the stored
     * value.
     */
    public final SelectionSet selectedItems;
    /**
     * Null until onViewCreated binds it. Every later read null-checks it and throws an
     * uninitialized-property exception when it is still null.
     */
    public SettingsAnimEffectItem effectItemNotShow;
    public SettingsAnimEffectItem effectItemShow;
    /** Set once the user picks an item. */
    public boolean changed;

    public AnimEffectDialog() {
        this.selectedItems = new SelectionSet(0);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // When the fragment has no dialog, or the dialog has no window yet, the window styling is
        // skipped and inflation still goes ahead.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.apply(0, window, 1);
            }
        }
        // Skin setup runs before the layout is inflated, and only when the enableSkin flag is on.
        final Boolean enableSkin = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
        if (enableSkin) {
            SkinManager.INSTANCE.init();
        }
        return layoutInflater.inflate(LayoutRes.dialog_settings_fill_animation, viewGroup);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        (view.findViewById(ResourceIds.iv_close)).setOnClickListener(new DialogClickListener2(this, 26));
        final View viewById = view.findViewById(ResourceIds.effect_not_show_thumbnail);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.effect_not_show_thumbnail)");
        // The casts assume the layout declares both ids as SettingsAnimEffectItem views. Any other
        // view type throws ClassCastException here, and a missing id fails the null check above.
        this.effectItemNotShow = (SettingsAnimEffectItem)viewById;
        final View viewById2 = view.findViewById(ResourceIds.effect_show_thumbnail);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.effect_show_thumbnail)");
        this.effectItemShow = (SettingsAnimEffectItem)viewById2;
        final boolean enabled = FeatureFlags3.enabled;
        // Without an attached activity the application context is null. All the setup below is
        // then skipped: the items are bound but never added to selectedItems, preselected or given
        // click handling.
        final FragmentActivity activity = this.getActivity();
        Context applicationContext;
        if (activity != null) {
            applicationContext = activity.getApplicationContext();
        }
        else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            final SettingsAnimEffectItem[] array = new SettingsAnimEffectItem[2];
            final SettingsAnimEffectItem effectItemNotShow = this.effectItemNotShow;
            if (effectItemNotShow != null) {
                array[0] = effectItemNotShow;
                final SettingsAnimEffectItem effectItemShow = this.effectItemShow;
                if (effectItemShow != null) {
                    array[1] = effectItemShow;
                    final List list = ArrayUtils.toList(array);
                    final SelectionSet selectedItems = this.selectedItems;
                    ((Set)selectedItems.items).addAll(list);
                    final Boolean paintAnimEffectFlag = FeatureFlags.paintAnimEffect;
                    Intrinsics.checkNotNullExpressionValue(paintAnimEffectFlag, "paintAnimEffect");
                    // Reads the stored choice with the application context and the paintAnimEffect
                    // flag. A false result preselects the not-show item and a true result
                    // preselects the show item.
                    final boolean boolean1 = AnalyticsLogger.getBoolean(applicationContext, "prefAnimEffectThumbnail", paintAnimEffectFlag);
                    if (!boolean1) {
                        final SettingsAnimEffectItem effectItemNotShow2 = this.effectItemNotShow;
                        if (effectItemNotShow2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                            throw null;
                        }
                        selectedItems.selectItem(effectItemNotShow2);
                    }
                    else if (boolean1) {
                        final SettingsAnimEffectItem effectItemShow2 = this.effectItemShow;
                        if (effectItemShow2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                            throw null;
                        }
                        selectedItems.selectItem(effectItemShow2);
                    }
                    // A single listener instance, built with this dialog and the application
                    // context, serves both items.
                    final ClickDispatchListener clickDispatchListener = new ClickDispatchListener(19, this, applicationContext);
                    final SettingsAnimEffectItem effectItemNotShow3 = this.effectItemNotShow;
                    if (effectItemNotShow3 != null) {
                        effectItemNotShow3.setOnClickListener((View.OnClickListener)clickDispatchListener);
                        final SettingsAnimEffectItem effectItemShow3 = this.effectItemShow;
                        if (effectItemShow3 != null) {
                            effectItemShow3.setOnClickListener((View.OnClickListener)clickDispatchListener);
                            // Normal exit: both items are in selectedItems, one is preselected,
                            // and both share the click listener.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                        throw null;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
            }
            throw null;
        }
    }

    /** The settings screen that opened this dialog; it shows the new choice once the dialog closes. */
    public SettingsCallback listener;

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both conditions are needed. listener is a public field set from outside and may still be
        // null, and the refresh runs only after a change.
        if (changed && listener != null) {
            listener.activity.setupEffectAnimation();
        }
    }
}
