package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.CategoryDetailActivity;

/**
 * Builds the intent that opens one library category: CategoryDetailActivity reads the key from
 * "extra_key" and the shown title from "extra_title".
 */
public final class CategoryDetailCompanion {
    public Intent createIntent(Context context, String categoryKey, String title) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("extra_key", categoryKey);
        intent.putExtra("extra_title", title);
        return intent;
    }
}
