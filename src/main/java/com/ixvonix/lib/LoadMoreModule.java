// Stand-in for BRVAH's BaseLoadMoreModule as DialogClickListener2 reads it: the served BRVAH keeps
// the status as an enum with a private setter, this one as an int (1 complete, 2 loading, 3 failed).
package com.ixvonix.lib;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreModule {
    public final LoadMoreAdapter adapter;
    public int loadMoreStatus = 1;
    public OnLoadMoreListener loadMoreListener;

    public LoadMoreModule(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }
}
