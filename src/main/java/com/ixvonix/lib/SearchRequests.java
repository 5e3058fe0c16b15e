package com.ixvonix.lib;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsalix.art.model.SearchResult;

import java.util.List;

/**
 * The search screen's model: search(keyword, filters) asks the server for the pictures whose tags
 * hold the keyword (an empty keyword gives the recommendations) and searchResult delivers
 * loading, then the result or an error (see ErrorCallbackHolder case 8 and SearchResultLoader).
 */
public final class SearchRequests extends AndroidViewModel {
    public final SearchResultLoader loader = new SearchResultLoader();
    public final LiveData searchResult = loader.liveData;

    public SearchRequests(Application application) {
        super(application);
    }

    public void search(String keyword, List<String> filters) {
        loader.liveData.setValue(new TaskResult(LoadState.LOADING, new SearchResult(keyword, null, null, null), null));
        String filter = filters == null ? "" : TextUtils.join(",", filters);
        ApiClientProvider.INSTANCE.getApi().search(keyword, filter).enqueue(new ErrorCallbackHolder(8, loader, keyword));
    }

    /**
     * Where the screen records the tasks whose enter ad it has started (CallBack.recordAdTask):
     * the app's preferences, reached through the application.
     */
    public final Application repository = getApplication();
}
