/*
 * Shows a preview dialog for one painting task, with an optional long-press hint bubble, a collect
 * toggle and a two-column recommendation grid. Callers configure it before showing it. newInstance
 * stores the hint flag in the arguments, and setLocation, setTask or setTaskInfo,
 * setTaskClickListener and setPreviewBitmap fill fields that onViewCreated and the placement
 * methods read later. onViewCreated binds the views, measures the screen, wires click and touch
 * listeners, starts observing recommendations for the task's id and posts follow-up work.
 * placeLongPressHint and placeHintCentered position the hint from a screen point plus half the
 * image size. On dismissal a callback runs, and showLongClickPreview also reports the dialog's
 * destruction to the list's long-click actions.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import kotlin.jvm.internal.Lambda;

/**
 * Every view field below stays null until onViewCreated binds it, and the methods that read one
 * throw if they are called earlier.
 */
public final class HighlightImageDialog extends BaseDialogFragment {
    public static boolean hintShown;
    public static final Object Companion = new Object();
    /**
     * The placement methods show block and blockBottom alternately: block when the hint sits in
     * the top half of the screen, blockBottom when it sits in the bottom half.
     */
    public View block;
    public View blockBottom;
    public ConstraintLayout clContainer;
    public ConstraintLayout clLongPressHint;
    public ConstraintLayout clOutside;
    public ItemClickCollectView collectView;
    /**
     * Set only by setTaskClickListener, which wraps that listener in a PreviewTaskClickBridge; it
     * is null when no listener is given.
     */
    public PaintingTaskListener2 dialogHelper;
    /**
     * Invoked on each onDismiss, which first installs a TaskRunner2 default when nothing was
     * assigned. Whatever is stored here must implement Function0, because onDismiss casts it to
     * that type.
     */
    public Lambda dismissCallback;
    public ImageView ivCollect;
    public ImageView ivLine;
    public ProgressBar loading;
    /**
     * Task shown by the dialog, set by setTaskInfo before the dialog is shown. When it is null,
     * onViewCreated skips the recommendation list, the collect controls and the card analytics
     * event.
     */
    public PaintingTaskBrief paintingTask;
    public View tvGet;
    public View tvTitle;
    public RecyclerView rvRecommendList;
    /**
     * Screen location of the pressed picture. setLocation replaces this array rather than copying
     * into it; it starts as a zeroed two-element array.
     */
    public int[] position = new int[2];
    /**
     * Bitmap size recorded by setImageSize. Both placement methods start from half of each value,
     * so until a bitmap is recorded the hint sits at the raw touch point plus its offsets.
     */
    public int imageHeight;
    public int imageWidth;
    /**
     * Display size in pixels, filled in onViewCreated. placeLongPressHint compares positions
     * against half of each value to pick a quadrant, so before onViewCreated both values are 0 and
     * every point counts as the right and bottom half.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Null until setTaskInfo runs. onViewCreated checks only that it is non-null before setting up
     * the collect controls.
     */
    public Boolean longPressEnabled;
    /**
     * Position of the task in its list, handed to CollectTouchListener.
     */
    public int taskIndex;
    /**
     * Smallest Y that placeLongPressHint allows for a hint in the top half of the screen, in the
     * same pixels as screenHeight. onViewCreated resets it to 200.
     */
    public int minTopMargin = 200;
    /**
     * Installed as the recommendation adapter's item listener in onViewCreated.
     */
    public final TaskClickListener collectClickListener = new TaskClickListener(this, 0);

    /**
     * A null bitmap throws here, which is why setPreviewBitmap checks for null first.
     */
    public final void setImageSize(Bitmap tempBitmap) {
        this.imageHeight = tempBitmap.getHeight();
        this.imageWidth = tempBitmap.getWidth();
    }

    /**
     * onViewCreated reads these values once, so call this before the dialog is shown.
     */
    public final void setTaskInfo(PaintingTaskBrief task, int index, boolean enabled) {
        this.paintingTask = task;
        this.taskIndex = index;
        this.longPressEnabled = enabled;
    }

    /**
     * Places the hint beside the picture and picks its background by screen quadrant. The start
     * point is the touch point made relative to the window's visible frame, plus half the image,
     * minus small fractions of the hint's size. In the left half the X is kept and the right edge
     * is clamped to the screen; in the right half the hint moves left by 0.7 of its width. In the
     * top half Y is raised to at least minTopMargin; in the bottom half the hint moves up and is
     * kept 150 px clear of the bottom. Without an activity it does nothing.
     */
    public final void placeLongPressHint(final float x, final float y, ConstraintLayout clLongPressHint2) {
        float x2;
        float y2;
        int resId;
        int resId3;
        int resId4;
        Activity activity = getActivity();
        if (activity != null) {
            int width2 = clLongPressHint2.getWidth();
            int height2 = clLongPressHint2.getHeight();
            Rect frame2 = new Rect();
            // The visible display frame leaves out system areas such as the status bar, so
            // subtracting its left and top turns the screen point into window content coordinates.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame2);
            float xInRecyclerView = x - ((float) frame2.left);
            float yInRecyclerView = y - ((float) frame2.top);
            // Example: image 400×400, hint 300×150, touch at (100, 500) and frame top 60. Y = 200
            // − 6 + 440 = 634 and X = 200 − 40 + 100 = 260. On a 1080×2000 screen both are below
            // half, so the hint stays at (260, 634) with img_longpress_1.
            float y4 = (float) ((((float) this.imageHeight) * 1.0f) / 2.0f);
            float y5 = y4 - ((0.6f * ((float) height2)) / 15.0f);
            float y6 = y5 + yInRecyclerView;
            float x4 = ((float) ((((float) this.imageWidth) * 1.0f) / 2.0f)) - ((0.8f * ((float) width2)) / 6.0f);
            float x5 = x4 + xInRecyclerView;
            // Left half: the hint extends rightward from X, so only its right edge needs clamping.
            // A hint wider than the screen ends up at a negative X.
            if (x5 < ((float) (this.screenWidth / 2))) {
                if (((float) width2) + x5 > ((float) this.screenWidth)) {
                    x5 = ((float) this.screenWidth) - ((float) width2);
                }
                if (y6 < ((float) (this.screenHeight / 2))) {
                    // Top half: the hint hangs below the point, and a Y smaller than minTopMargin
                    // is raised to it.
                    if (y6 < ((float) this.minTopMargin)) {
                        y6 = (float) this.minTopMargin;
                    }
                    View view = this.block;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        View view2 = this.blockBottom;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                            resId4 = DrawableIds3.img_longpress_1;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("block");
                        throw null;
                    }
                } else {
                    // Bottom half: the hint is lifted by 6.2/7 of its height so it sits above the
                    // point. It is then pulled up so its bottom stays 150 px above the screen's
                    // bottom edge; for example, a height of 150 on a 2000 px screen caps Y at
                    // 1700.
                    y6 -= (6.2f * ((float) height2)) / 7.0f;
                    if (((float) height2) + y6 > ((float) (this.screenHeight - 150))) {
                        y6 = ((float) (this.screenHeight - 150)) - ((float) height2);
                    }
                    View view3 = this.block;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                        View view4 = this.blockBottom;
                        if (view4 != null) {
                            view4.setVisibility(View.VISIBLE);
                            resId4 = DrawableIds3.img_longpress_3;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("block");
                        throw null;
                    }
                }
                resId = resId4;
                x2 = x5;
                y2 = y6;
            } else {
                // Right half: X moves left by 3.5/5 of the hint width (210 px for a width of 300).
                // This branch has no horizontal clamp.
                float x6 = x5 - ((3.5f * ((float) width2)) / 5.0f);
                if (y6 < ((float) (this.screenHeight / 2))) {
                    if (y6 < ((float) this.minTopMargin)) {
                        y6 = (float) this.minTopMargin;
                    }
                    View view5 = this.block;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                        View view6 = this.blockBottom;
                        if (view6 != null) {
                            view6.setVisibility(View.GONE);
                            resId3 = DrawableIds3.img_longpress_2;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("block");
                        throw null;
                    }
                } else {
                    y6 -= (6.2f * ((float) height2)) / 7.0f;
                    if (((float) height2) + y6 > ((float) (this.screenHeight - 150))) {
                        y6 = ((float) (this.screenHeight - 150)) - ((float) height2);
                    }
                    View view7 = this.block;
                    if (view7 != null) {
                        view7.setVisibility(View.GONE);
                        View view8 = this.blockBottom;
                        if (view8 != null) {
                            view8.setVisibility(View.VISIBLE);
                            resId3 = DrawableIds3.img_longpress_4;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("block");
                        throw null;
                    }
                }
                resId = resId3;
                x2 = x6;
                y2 = y6;
            }
            // The background is set after the branch is chosen so the drawable matches the
            // quadrant: 1 and 3 for the left half, 2 and 4 for the right, with the lower number of
            // each pair for the top half.
            clLongPressHint2.setBackground(ResourcesCompat.getDrawable(getResources(), resId, clLongPressHint2.getContext().getTheme()));
            clLongPressHint2.setX(x2);
            clLongPressHint2.setY(y2);
            clLongPressHint2.invalidate();
        }
    }

    /**
     * Places the hint without quadrant logic. It uses the same frame-relative conversion and
     * half-image start, with offsets of 1.3/15 of the hint height and 1.4/6 of its width, and no
     * clamping. It always uses the top-half arrangement (block shown, blockBottom gone) and leaves
     * the background unchanged. For a 300×150 hint the offsets are 70 and 13 px.
     */
    public final void placeHintCentered(final float x, final float y, ConstraintLayout clLongPressHint2) {
        Activity activity = getActivity();
        if (activity != null) {
            int width = clLongPressHint2.getWidth();
            int height = clLongPressHint2.getHeight();
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            float inListX = x - ((float) frame.left);
            float inListY = y - ((float) frame.top);
            float offsetY = (((float) height) * 1.3f) / 15.0f;
            float centerY = ((float) ((((float) this.imageHeight) * 1.0f) / 2.0f)) - offsetY;
            float posY = centerY + inListY;
            float centerX = ((float) ((((float) this.imageWidth) * 1.0f) / 2.0f)) - ((1.4f * ((float) width)) / 6.0f);
            float posX = centerX + inListX;
            clLongPressHint2.setX(posX);
            clLongPressHint2.setY(posY);
            View view = this.block;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                View view2 = this.blockBottom;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    clLongPressHint2.invalidate();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("block");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.dialog_highlight_image, container);
        Dialog dialog = getDialog();
        // Window styling applies only when the fragment already has a dialog with a window;
        // otherwise the inflated view is returned without it.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The default TaskRunner2 is created once and kept, so later dismissals reuse it instead
        // of building a new one.
        if (this.dismissCallback == null) {
            this.dismissCallback = new TaskRunner2(this, 21);
        }
        Lambda abstractLambda2 = this.dismissCallback;
        if (abstractLambda2 != null) {
            ((kotlin.jvm.functions.Function0) abstractLambda2).invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            boolean isLongPressHint = false;
            Bundle args = getArguments();
            if (args != null) {
                isLongPressHint = args.getBoolean("is_hint");
            }
            // Reset on every view creation so that a value changed during an earlier view's life
            // does not carry over.
            this.minTopMargin = (int) 200;

            View clContainerView = view.findViewById(ResourceIds.cl_container);
            Intrinsics.checkNotNullExpressionValue(clContainerView, "view.findViewById(R.id.cl_container)");
            this.clContainer = (ConstraintLayout) clContainerView;
            View collectViewView = view.findViewById(ResourceIds.collect_view);
            Intrinsics.checkNotNullExpressionValue(collectViewView, "view.findViewById(R.id.collect_view)");
            this.collectView = (ItemClickCollectView) collectViewView;
            View clLongPressHintView = view.findViewById(ResourceIds.cl_long_press_hint);
            Intrinsics.checkNotNullExpressionValue(clLongPressHintView, "view.findViewById(R.id.cl_long_press_hint)");
            this.clLongPressHint = (ConstraintLayout) clLongPressHintView;
            View loadingView = view.findViewById(ResourceIds.loading);
            Intrinsics.checkNotNullExpressionValue(loadingView, "view.findViewById(R.id.loading)");
            this.loading = (ProgressBar) loadingView;
            View tvGetView = view.findViewById(ResourceIds.tv_get);
            Intrinsics.checkNotNullExpressionValue(tvGetView, "view.findViewById(R.id.tv_get)");
            this.tvGet = tvGetView;
            View blockView = view.findViewById(ResourceIds.block);
            Intrinsics.checkNotNullExpressionValue(blockView, "view.findViewById(R.id.block)");
            this.block = blockView;
            View blockBottomView = view.findViewById(ResourceIds.block_bottom);
            Intrinsics.checkNotNullExpressionValue(blockBottomView, "view.findViewById(R.id.block_bottom)");
            this.blockBottom = blockBottomView;
            
            View astMain = this.tvGet;
            if (astMain != null) {
                // tvGet's clicks go to HighlightDialogClickListener mode 0; clOutside's clicks,
                // wired below, go to mode 1.
                astMain.setOnClickListener(new HighlightDialogClickListener(this, 0));
                View outsideView = view.findViewById(ResourceIds.outside);
                Intrinsics.checkNotNullExpressionValue(outsideView, "view.findViewById(R.id.outside)");
                this.clOutside = (ConstraintLayout) outsideView;
                // The container starts INVISIBLE in both branches. Without the hint flag the hint
                // is GONE. With the flag the hint is INVISIBLE, which still lays it out, so its
                // width and height are measured by the time the posted HintToggleRunnable runs.
                if (!isLongPressHint) {
                    View view2 = this.clLongPressHint;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        ConstraintLayout constraintLayout = this.clContainer;
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                        throw null;
                    }
                } else {
                    View view3 = this.clLongPressHint;
                    if (view3 != null) {
                        view3.setVisibility(View.INVISIBLE);
                        ConstraintLayout constraintLayout2 = this.clContainer;
                        if (constraintLayout2 != null) {
                            constraintLayout2.setVisibility(View.INVISIBLE);
                            view.post(new HintToggleRunnable(this, 0));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                        throw null;
                    }
                }
                
                View ivCollectView = view.findViewById(ResourceIds.iv_collect);
                Intrinsics.checkNotNullExpressionValue(ivCollectView, "view.findViewById(R.id.iv_collect)");
                this.ivCollect = (ImageView) ivCollectView;
                View ivLineView = view.findViewById(ResourceIds.line);
                Intrinsics.checkNotNullExpressionValue(ivLineView, "view.findViewById(R.id.line)");
                this.ivLine = (ImageView) ivLineView;
                View tvTitleView = view.findViewById(ResourceIds.title);
                Intrinsics.checkNotNullExpressionValue(tvTitleView, "view.findViewById(R.id.title)");
                this.tvTitle = tvTitleView;
                View rvRecommendListView = view.findViewById(ResourceIds.rv_finish_with_recommend_list);
                Intrinsics.checkNotNullExpressionValue(rvRecommendListView, "view.findViewById(R.id.r…nish_with_recommend_list)");
                this.rvRecommendList = (RecyclerView) rvRecommendListView;
                // Screen size in pixels feeds the quadrant tests in placeLongPressHint.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                this.screenWidth = displayMetrics.widthPixels;
                this.screenHeight = displayMetrics.heightPixels;
                // The recommendation grid is set up only when a task with a non-null id is set and
                // an activity exists. Otherwise the list gets no adapter or layout manager.
                PaintingTaskBrief task = this.paintingTask;
                if (task != null) {
                    String id = task.getId();
                    FragmentActivity parentActivity;
                    if (id != null && (parentActivity = getActivity()) != null) {
                        Application application = parentActivity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
                        EventGalleryViewModelFactory viewModelFactory = new EventGalleryViewModelFactory(application, "", "recommend", false);
                        // The view model is kept in this fragment's ViewModelStore, so it lasts as
                        // long as the fragment rather than only the current view.
                        TaskListViewModel2 viewModel = (TaskListViewModel2) new ViewModelProvider(this, viewModelFactory).get(TaskListViewModel2.class);
                        Context applicationContext = parentActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "parentActivity.applicationContext");
                        PaintingTaskAdapter adapter = TaskDetailDialogFactory.createBanner(applicationContext, 0, null, false, 4);
                        // Item taps in the recommendation grid go to collectClickListener.
                        adapter.listener = this.collectClickListener;
                        RecyclerView recyclerView = this.rvRecommendList;
                        if (recyclerView != null) {
                            getActivity();
                            int spanCount = 2;
                            int orientation = 1;
                            int spacing = -14;
                            int spacingBottom = -6;
                            // A vertical two-column grid: GridLayoutManager extends
                            // LinearLayoutManager, and orientation 1 is VERTICAL.
                            LinearLayoutManager llm = new GridLayoutManager(recyclerView.getContext(), spanCount);
                            llm.setOrientation(orientation);
                            recyclerView.setLayoutManager(llm);
                            recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, spacingBottom));
                            recyclerView.setAdapter(adapter);
                            // Observes recommendations for the task's id with this fragment as the
                            // lifecycle owner. SwitchedLiveDataObserver mode 4 gets the adapter
                            // and the dialog.
                            viewModel.liveDataFor(id).observe(this, new SwitchedLiveDataObserver(4, adapter, this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvFinishWithRecommendTaskList");
                            throw null;
                        }
                    }
                }
                View view4 = this.clOutside;
                if (view4 != null) {
                    view4.setOnClickListener(new HighlightDialogClickListener(this, 1));
                    ConstraintLayout constraintLayout3 = this.clContainer;
                    if (constraintLayout3 != null) {
                        // Container clicks get their own listener, ClickActionListener mode 3,
                        // separate from the outside area's listener.
                        constraintLayout3.setOnClickListener(new ClickActionListener(3));
                        // Carries the hint flag into a BooleanCallbackRunner that runs after this
                        // method returns.
                        view.post(new BooleanCallbackRunner(5, this, isLongPressHint));
                        PaintingTaskBrief paintingTaskBrief = this.paintingTask;
                        if (paintingTaskBrief != null) {
                            // The collect controls need the task, a non-null longPressEnabled and
                            // an activity. The flag's value is unboxed and dropped, so false still
                            // goes ahead.
                            Boolean bool = this.longPressEnabled;
                            if (bool != null) {
                                bool.booleanValue();
                                int taskIndex2 = this.taskIndex;
                                FragmentActivity it3 = getActivity();
                                if (it3 != null) {
                                    boolean showCollect = false;
                                    // showCollect is true only when FeatureFlags.enableCollect is
                                    // on and the task's status is not Done. A Done task therefore
                                    // hides the collect icon, the title and the line.
                                    if (FeatureFlags.enableCollect) {
                                        boolean flagValue = FeatureFlags3.enabled;
                                        showCollect = paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Done;
                                    }
                                    if (showCollect) {
                                        ImageView imageView = this.ivCollect;
                                        if (imageView != null) {
                                            imageView.setVisibility(View.VISIBLE);
                                            View view5 = this.tvTitle;
                                            if (view5 != null) {
                                                view5.setVisibility(View.VISIBLE);
                                                ImageView imageView2 = this.ivLine;
                                                if (imageView2 != null) {
                                                    imageView2.setVisibility(View.VISIBLE);
                                                    // An isCollect() value of 0 shows the inactive icon;
                                                    // any other value shows the active one.
                                                    if (paintingTaskBrief.isCollect() == 0) {
                                                        ImageView imageView3 = this.ivCollect;
                                                        if (imageView3 != null) {
                                                            imageView3.setImageResource(DrawableIds3.ic_collect_inactivated);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ImageView imageView4 = this.ivCollect;
                                                        if (imageView4 != null) {
                                                            imageView4.setImageResource(DrawableIds3.ic_collect_activated);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                                            throw null;
                                                        }
                                                    }
                                                    View view6 = this.ivCollect;
                                                    if (view6 != null) {
                                                        // The touch listener receives the task, its index
                                                        // and the activity, so collect touches act on this
                                                        // task.
                                                        View.OnTouchListener onTouchListener = new CollectTouchListener(this, paintingTaskBrief, taskIndex2, it3);
                                                        view6.setOnTouchListener(onTouchListener);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("ivLine");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                            throw null;
                                        }
                                    } else {
                                        ImageView imageView5 = this.ivCollect;
                                        if (imageView5 != null) {
                                            imageView5.setVisibility(View.GONE);
                                            View view7 = this.tvTitle;
                                            if (view7 != null) {
                                                view7.setVisibility(View.GONE);
                                                ImageView imageView6 = this.ivLine;
                                                if (imageView6 != null) {
                                                    // The line becomes INVISIBLE rather than GONE, so it
                                                    // keeps its space in the layout while the icon and
                                                    // title collapse.
                                                    imageView6.setVisibility(View.INVISIBLE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("ivLine");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // The card event is logged only when a task is set. The RecommendList
                            // event below is logged every time the method gets this far.
                            String eventName = AnalyticsConstants.tag;
                            Bundle bundle = new Bundle();
                            bundle.putString("cardName", paintingTaskBrief.getId());
                            AnalyticsLogger.logEvent(bundle, "ListLongPress_Dialog_onCreate");
                        }
                        String eventName = AnalyticsConstants.tag;
                        Analytics2.logEventWithParam("from", "longpress", "RecommendList_onCreate");
                        // Skins are refreshed only when FeatureFlags.enableSkin is true.
                        Boolean enableSkin = FeatureFlags.enableSkin;
                        if (enableSkin.booleanValue()) {
                            SkinManager.INSTANCE.refresh();
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("outside");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvGet");
                throw null;
            }
        }
    }

    /**
     * The daily detail screen's preview: not cancelable, with the long-press hint flag as
     * TaskClickHandler.onPaintingSaved builds it.
     */
    public static HighlightImageDialog newInstance(boolean isHint) {
        HighlightImageDialog dialog = new HighlightImageDialog();
        // With cancelable off, back presses and touches outside the window do not dismiss the
        // dialog on their own.
        dialog.setCancelable(false);
        Bundle args = new Bundle();
        args.putBoolean("is_hint", isHint);
        // is_collect is stored as false; onViewCreated reads back only is_hint.
        args.putBoolean("is_collect", false);
        dialog.setArguments(args);
        return dialog;
    }

    /** The daily detail screen's name for HighlightOverlayUtil.toggleOverlay. */
    public static void updateLongClickState(boolean show, View clickView, View clickCenterView,
                                            RecyclerView recyclerView, View notHighlightArea, ViewGroup container) {
        HighlightOverlayUtil.toggleOverlay(show, clickView, clickCenterView, recyclerView, notHighlightArea, container);
    }

    /** The screen position of the tapped picture (the dialog's position). */
    public final int[] getLocation() {
        // Returns the stored array itself, so changes the caller makes to it show up in the
        // dialog.
        return position;
    }

    public final void setLocation(int[] location) {
        // A null location is ignored, and the previous array stays, zeroed unless set before.
        if (location != null) {
            this.position = location;
        }
    }

    /** The daily detail screen's name for setTaskInfo. */
    public final void setTask(PaintingTaskBrief task, int index, boolean showLongClickTip) {
        setTaskInfo(task, index, showLongClickTip);
    }

    /** The list listener the dialog's taps go to (as dialogHelper, through a bridge). */
    private PaintingTaskAdapter.OnTaskClickListener taskClickListener;

    public final PaintingTaskAdapter.OnTaskClickListener getTaskClickListener() {
        return taskClickListener;
    }

    public final void setTaskClickListener(PaintingTaskAdapter.OnTaskClickListener listener) {
        // The raw listener and its bridge are kept together. A null listener clears both.
        this.taskClickListener = listener;
        this.dialogHelper = listener == null ? null : new PreviewTaskClickBridge(listener);
    }

    /** Records the preview bitmap's size (setImageSize); a missing bitmap leaves it unset. */
    public final void setPreviewBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            setImageSize(bitmap);
        }
    }

    /**
     * The ranking list's long-click preview: opens this dialog over the pressed picture, its taps
     * going to the list's listener; when the dialog is gone the long-click actions' listener is told
     * (onDismiss), so the list drops its highlight.
     */
    public static void showLongClickPreview(int[] location, PaintingTaskBrief task, int index, boolean isCollected,
                                            Bitmap bitmap, boolean isBgColorInit, PaintingTaskAdapter.OnTaskClickListener listener,
                                            com.norsalix.art.activity.fragment.HomeTaskLongClickListener actions,
                                            androidx.fragment.app.FragmentManager fm, boolean isHint) {
        // Arguments, task data, listener and bitmap size are all set before show, because
        // onViewCreated reads them once when the view is built.
        HighlightImageDialog dialog = newInstance(isHint);
        dialog.setLocation(location);
        // Passes false as the long-press flag. onViewCreated checks that flag only for null, so
        // the collect controls are still set up.
        dialog.setTask(task, index, false);
        dialog.setTaskClickListener(listener);
        dialog.setPreviewBitmap(bitmap);
        dialog.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                actions.onDismiss();
            }
        });
        // show commits the fragment transaction without running it at once, so onViewCreated runs
        // after this method has returned.
        dialog.show(fm, "");
    }
}
