package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;

/**
 * One page of the local task list (LocalTaskPagerAdapter): the pictures in progress or the
 * finished ones ("extra_page_number" is the page's tab title), loaded from the database, newest state first.
 * When its list scrolls the page tells the container (skipAnimation), so the scroll-to-top button
 * follows. A tapped or long-pressed picture opens in the task detail dialog. It also answers the confirm button of its action dialog (TaggedClickListener kinds 0
 * and 17).
 */
public class TaskListFragment extends Fragment {
    /** The container page holding this page. */
    public ConfigHolder2 viewStateOwner;
    /** Told each time the page's list scrolls. */
    public UnaryFunction skipAnimation;
    public RecyclerView mRvPaintingTaskList;
    public PaintingTaskAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        this.adapter = new PaintingTaskAdapter(context, false, true, true, true, true, 0, false, 0, this, false, null, Flags.wallpaperEnabled);
        this.adapter.listener = new RowListener(this);
        list.setAdapter(this.adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                UnaryFunction callback = skipAnimation;
                if (callback != null) {
                    callback.invoke(dy);
                }
            }
        });
        this.mRvPaintingTaskList = list;
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository().briefsLiveData.observe(getViewLifecycleOwner(), value -> {
            TaskResult result = (TaskResult) value;
            if (result != null && result.data != null) {
                this.adapter.applyOriginList(new ArrayList<Object>(((PaintingTaskBriefList) result.data).getDisplayList()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pictures coloured or finished on another screen show up when the page comes back.
        repository().refresh();
    }

    /** The confirmed action changed the local pictures: the page loads its list again. */
    public void onConfirmClick() {
        repository().refresh();
    }

    /** The achieved page (its tab title) lists the finished pictures, any other page those in progress. */
    private PaintingTaskRepository repository() {
        Bundle arguments = getArguments();
        int page = arguments != null ? arguments.getInt("extra_page_number") : 0;
        return (PaintingTaskRepository) (page == StringResources.tab_local_task_list_achieved ? TaskTracker.completedTasks : TaskTracker.updatedTasks).getValue();
    }

    /** Opens the picture in the task detail dialog, which only its own controls close. */
    public final void showTaskDetail(PaintingTaskBrief brief) {
        if (!isAdded()) {
            return;
        }
        TaskDetailDialog dialog = TaskDetailDialogFactory.newPaintingFragment(brief, brief.getId());
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "task_detail_dialog");
    }

    /** The rows' listener: taps and long presses open the picture's detail; nothing else matters here. */
    static final class RowListener implements PaintingTaskListener2 {
        final TaskListFragment page;

        RowListener(TaskListFragment page) {
            this.page = page;
        }

        @Override
        public void onItemAction(int action, PaintingTaskBrief task) {
            page.showTaskDetail(task);
        }

        @Override
        public void onItemLongPress(int position, PaintingTaskBrief task) {
            page.showTaskDetail(task);
        }

        @Override
        public void onPointTapped(Point position, PaintingTaskBrief task) {
        }

        @Override
        public void onItemSelected(PaintingTaskBrief item) {
        }

        @Override
        public void onScroll(float dx, float dy) {
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
        }

        @Override
        public void onPaintingSaved(int[] taskIds, PaintingTaskBrief savedTask, int currentScrollPosition, boolean dataUpdated, Bitmap bitmap, boolean fromClick) {
        }

        @Override
        public void onSwitchView(boolean isLits, View paintingView, View listView) {
        }

        @Override
        public void onCollectChanged(PaintingTaskBrief task, boolean collected) {
        }
    }
}
