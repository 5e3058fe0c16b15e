package com.ixvonix.lib;

import android.content.Context;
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
 * follows. A tapped picture goes to TaskItemClickHandler: a started or finished one opens in the task detail dialog. It also answers the confirm button of its action dialog (TaggedClickListener kinds 0
 * and 17).
 */
public class TaskListFragment extends Fragment {
    public static final String TAG = "TaskListFragment";
    /** The container page holding this page. */
    public ConfigHolder2 viewStateOwner;
    /** Told each time the page's list scrolls. */
    public UnaryFunction skipAnimation;
    public RecyclerView mRvPaintingTaskList;
    public PaintingTaskAdapter adapter;
    /** The rows' listener (TaskItemClickHandler): taps open the picture or its detail. */
    public TaskItemClickHandler clickHandler;
    /** Ids of pictures whose work is under way; they get no second detail dialog. */
    public final java.util.Set<String> processingIds = new java.util.HashSet<>();
    /** The pictures unlocked by an ad, which open without another. */
    public java.util.List unlockTasks = new ArrayList();
    public TaskListModel model;
    public AdTicketViewModel adTicketViewModel;
    public final AdManager adManager = AdControllers.createPrimary();
    public final AdManager rewardAdManager = AdControllers.createSecondary();
    public com.norsalix.art.view.LoadingView loadingAdView;
    /** The highlight overlay of a recommend list (none on these pages). */
    public androidx.fragment.app.FragmentManager fragmentManager;
    public PaintingTaskListener2 lifecycleObserver;
    public View notHighlightArea;
    public ViewGroup longClickContainer;
    public kotlin.jvm.functions.Function1 visibilityCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        this.adapter = new PaintingTaskAdapter(context, false, true, true, true, true, 0, false, 0, this, false, null, Flags.wallpaperEnabled);
        this.model = new androidx.lifecycle.ViewModelProvider(this, new TaskListViewModelFactory(requireActivity().getApplication(), 0)).get(TaskListModel.class);
        this.adTicketViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity(), new AdTicketViewModelFactory(requireActivity().getApplication())).get(AdTicketViewModel.class);
        this.clickHandler = new TaskItemClickHandler(this);
        this.adapter.listener = this.clickHandler;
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

    /** The page's kind as logged: "achieved" for the finished pictures, else "in progress". */
    public final String getTabType() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getInt("extra_page_number") == StringResources.tab_local_task_list_achieved ? "achieved" : "in progress";
    }

    /** Opens the picture in the painting screen. */
    public static void openTask(TaskListFragment page, PaintingTaskBrief task) {
        page.startActivity(ModuleDetailLogTag.createTaskIntent(page.requireContext(), task, "my_works"));
    }

    /** The achieved page (its tab title) lists the finished pictures, any other page those in progress. */
    private PaintingTaskRepository repository() {
        Bundle arguments = getArguments();
        int page = arguments != null ? arguments.getInt("extra_page_number") : 0;
        return (PaintingTaskRepository) (page == StringResources.tab_local_task_list_achieved ? TaskTracker.completedTasks : TaskTracker.updatedTasks).getValue();
    }
}
