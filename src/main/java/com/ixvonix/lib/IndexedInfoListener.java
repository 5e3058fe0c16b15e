package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.model.NewsInfo;

/**
 * Item click of a news post that has no screen to open (kind 19: the task-layout post of
 * NewsListAdapter): the click is only logged with the post's key, as every news post click is.
 */
public final class IndexedInfoListener implements View.OnClickListener {
    public final NewsInfo item;
    public final int kind;

    public IndexedInfoListener(NewsInfo item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The placeholder post ("invalid_id") logs nothing, like the other news post clicks.
        if (!"invalid_id".equals(item.getId())) {
            Bundle bundle = new Bundle();
            bundle.putString("PostKey", item.getId());
            AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
        }
    }
}
