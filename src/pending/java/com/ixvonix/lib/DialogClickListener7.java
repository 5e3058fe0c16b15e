/*
 * A dialog button listener whose kind picks one of three actions on an owner and a payload. Kind 0
 * copies the payload text to the clipboard. Kind 1 stores the edited field text as a forced value
 * keyed by the row's key label, then asks the user to restart. Any other kind forwards the click
 * to TrackSelectionDialogBuilder. Owner and payload must have the types each kind casts them to,
 * or the cast throws.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.media3.ui.TrackSelectionView;

public final class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogClickListener7(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                RecyclerView.ViewHolder holder = (ConfigItemViewHolder) owner;
                String text = (String) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                // The clipboard service is fetched through the row's context. If the manager is
                // null, the copy is skipped without any message.
                ClipboardManager clipboardManager = (ClipboardManager) holder.itemView.getContext().getSystemService("clipboard");
                ClipData newPlainText = ClipData.newPlainText("", text);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                    return;
                }
                return;
            case 1:
                ConfigItemViewHolder configHolder = (ConfigItemViewHolder) owner;
                AppCompatEditText appCompatEditText = (AppCompatEditText) payload;
                Intrinsics.checkNotNullParameter(configHolder, "this$0");
                Intrinsics.checkNotNullParameter(appCompatEditText, "$etInputText");
                // The key is the prefix plus the row's key text, so a key label of timeout gives
                // prefFirebaseForceValue_timeout. The value is the field text, or "null" if
                // getText returned null.
                AnalyticsUtils.savePreference("prefFirebaseForceValue_" + ((Object) configHolder.keyView.getText()), String.valueOf(appCompatEditText.getText()));
                Context context = configHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The saved value is not applied at once. The long toast tells the user a restart
                // is needed.
                ToastUtils.makeToast(context, "Restart app to take effect.", 1, 0).show();
                return;
            default:
                TrackSelectionDialogBuilder.a((TrackSelectionDialogBuilder) owner, (TrackSelectionView) payload, dialogInterface, which);
                return;
        }
    }
}
