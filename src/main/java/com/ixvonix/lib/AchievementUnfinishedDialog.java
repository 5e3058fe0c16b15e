package com.ixvonix.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.model.Achievement;

/**
 * Tells how far an achievement not yet reached is; the achievement comes as "achievement_id".
 */
public final class AchievementUnfinishedDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int achievementId = getArguments() != null ? getArguments().getInt("achievement_id") : 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        for (Achievement achievement : AchievementRegistry.achievements) {
            if (achievement.getAchievementId() == achievementId) {
                builder.setTitle(achievement.getTitle(requireContext()));
                builder.setMessage(achievement.getCurrentProgressString());
            }
        }
        // Not cancelable (set by the caller), so the button closes it.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());
        return builder.create();
    }
}
