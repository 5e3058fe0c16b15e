/*
 * Holds one LiveData that each constructor fills by starting a network request. The no-argument
 * constructor logs a refresh, then either posts false when support search is switched off or
 * enqueues the support-search call. The String constructor, unless events are force-hidden or
 * disabled, posts a loading Resource and requests the recommended event for the key. Responses go
 * to a MultiCallback built with this instance and selector 5 or 4.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemKt;

public final class SearchSupportViewModel {
    public static final int MODE_RECOMMEND = 0;
    public static final int MODE_SUPPORT = 0;
    public final MutableLiveData eventLiveData = new MutableLiveData<>();

    public SearchSupportViewModel() {
        com.facebook.appevents.i.c("lw3", "refreshSupportSearch");
        if (!FeatureFlags.supportSearchEnabled) {
            this.eventLiveData.setValue(Boolean.FALSE);
        } else {
            try {
                // Any throwable raised while building or enqueuing the call is caught here, so
                // construction never fails because of the request.
                ApiClientProvider.INSTANCE.getApi().supportSearch().enqueue((retrofit2.Callback) new MultiCallback(this, 5));
            } catch (Throwable throwable) {
                DescriptorHashUtil.createFailure(throwable);
            }
        }
    }

    public SearchSupportViewModel(String searchKey) {
        if (!EventItemKt.getForceHideEvent() && FeatureFlags.enableEvent) {
            Resource resource = (Resource) this.eventLiveData.getValue();
            // Only request when no event has been loaded yet.
            if ((resource != null ? (EventItem) resource.data : null) == null) {
                // The loading state is posted before the call is enqueued, so observers see
                // loading first and the response replaces it afterwards.
                this.eventLiveData.setValue(AppHelpers.loading(null));
                ApiClientProvider.INSTANCE.getApi().getRecommendEvent(searchKey).enqueue((retrofit2.Callback) new MultiCallback(this, 4));
            }
        }
    }
}
