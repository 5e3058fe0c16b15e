package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Page listing the library's categories. SwitchedLiveDataObserver (case 2) fills it from the
 * library task list; a category id waiting in pendingCategoryId is opened once the list arrives.
 */
public class ModuleCategoryHost extends Fragment {
    public LibraryTaskListViewModel libraryTaskListViewModel;
    public View empty;
    public View categoryList;
    public SmartRefreshLayout swipeLayout;
    public ArrayList taskDataList = new ArrayList();
    public CategoryListAdapter categoryListAdapter;
    public String pendingCategoryId;

    /** Load failed: the list is hidden behind the empty view and the refresh ends unsuccessful. */
    public final void showError() {
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
        if (categoryList != null) {
            categoryList.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.finishRefresh(false);
            swipeLayout.finishLoadMore(false);
        }
    }
}
