package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SettingsActivity;

/**
 * Clicks that open another screen from the given activity, picked by kind: 3 the achievement badge
 * list, 4 settings, 5 log-in (the account image; opened from My Works' fragment for request 9000, whose
 * result starts the sync), 6 and 7 search (the library's search icon and
 * search bar), 8 the Fantasy ("Mystic Bloom") theme preview, which has no level check.
 * Kinds 0, 1 and 2 are the constellations dialog's share, download and gift image: they share or
 * save the constellation banner picture (the dialog enables them once every constellation is done).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Fragment fragment;

    public ActivityClickListener(Activity activity, int kind) {
        this(activity, kind, null);
    }

    public ActivityClickListener(Activity activity, int kind, Fragment fragment) {
        this.activity = activity;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        switch (kind) {
            case 0:
                shareBanner();
                return;
            case 1:
            case 2:
                saveBanner(true);
                return;
            case 5:
                GoogleSignInHelper.safedkStartActivityForResult(fragment, new Intent(activity, LogInActivity.class), 9000);
                return;
            case 8: {
                Intent intent = new Intent(activity, SelectThemeActivity.class);
                // SelectThemeActivity reads the chosen theme from the "extra_theme_type" extra.
                intent.putExtra("extra_theme_type", "Mystic Bloom");
                DialogClickListener2.startActivityWithBrandSafety(activity, intent);
                return;
            }
            case 3:
                screen = AchievementActivity.class;
                break;
            case 4:
                screen = SettingsActivity.class;
                break;
            case 6:
            case 7:
                screen = SearchActivity.class;
                break;
            default:
                throw new IllegalArgumentException("No ActivityClickListener kind " + kind);
        }
        DialogClickListener2.startActivityWithBrandSafety(activity, new Intent(activity, screen));
    }

    /** Saves the constellation banner to the gallery; null when the picture can't be stored. */
    private Uri saveBanner(boolean showToast) {
        if (!com.norsalix.art.model.ConstellationInfo.Companion.getConstellationInfo().isAllFinished()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableIds3.img_constellation_banner);
        String url = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "constellations", null);
        if (showToast) {
            Toast.makeText(activity, url != null ? "Saved" : "Save failed", Toast.LENGTH_SHORT).show();
        }
        return url == null ? null : Uri.parse(url);
    }

    private void shareBanner() {
        Uri uri = saveBanner(false);
        if (uri == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        DialogClickListener2.startActivityWithBrandSafety(activity, Intent.createChooser(send, null));
    }
}
