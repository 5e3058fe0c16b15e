/*
 * Handles clicks on search suggestion items: the clicked name is put into the search field through
 * the listener, then an analytics event is logged. The constructor always sets type to 3, so
 * clicks log Search_Recommend_onClick with the topic taken from hotWords at the holder's current
 * position.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.HotWord;

import java.util.ArrayList;
import java.util.List;

public final class HotWordAdapterItem implements OnItemClickListener {
	public final SearchClickListener listener;
	public final int type;
	public final List hotWords;
	
	public final HotWordViewHolder viewHolder;
	
	public HotWordAdapterItem(SearchClickListener searchClickListener, ArrayList arrayList, HotWordViewHolder viewHolder) {
		this.listener = searchClickListener;
		this.type = 3;
		this.hotWords = arrayList;
		this.viewHolder = viewHolder;
	}
	
	@Override
	public final void onItemClick(String name) {
		final SearchClickListener listener = this.listener;
		if (listener != null) {
			listener.setSearchText(name);
		}
		final int type = this.type;
		if (type == 1) {
			AnalyticsLogger.logEvent("Search_History_onClick");
		} else if (type == 3) {
			Bundle extras = new Bundle();
			// The position must be a valid index into hotWords, or get throws before the event is
			// logged.
			final int pos = viewHolder.getPosition();
			extras.putString("topic", ((HotWord) hotWords.get(pos)).getName());
			AnalyticsLogger.logEventWithParams(extras, "Search_Recommend_onClick");
		}
	}
}
