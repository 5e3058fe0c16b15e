package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.GifInfoList;

public final class GifListViewModel {
    public static final int TYPE_NONE = 0;

    public final MutableLiveData gifLiveData;
    public GifInfoList gifInfoList;

    public GifListViewModel() {
        this.gifLiveData = new MutableLiveData();
        this.gifInfoList = new GifInfoList();
        // Loading starts at once when the model is constructed.
        this.loadGifs(true);
    }

    public final void loadGifs(final boolean b) {
        final MutableLiveData gifLiveData = this.gifLiveData;
        final TaskResult taskResult = (TaskResult)gifLiveData.getValue();
        // A request in flight is not repeated unless a reload is forced.
        if (taskResult != null && !b && taskResult.isLoading()) {
            return;
        }
        final MultiCompletionObserver callback = new MultiCompletionObserver(this, 2);
        // without a forced reload, only fetch while nothing is cached yet
        if (!b && !gifInfoList.getGifList().isEmpty()) {
            return;
        }
        // The loading state is published before the request is queued, so the check above blocks
        // duplicate requests.
        gifLiveData.setValue(LoadingResult.loading(null));
        ApiClientProvider.instance.getService().getGif(DeviceUtils.getElapsedHours()).enqueue(new ErrorCallbackHolder(5, this, callback));
    }
}
