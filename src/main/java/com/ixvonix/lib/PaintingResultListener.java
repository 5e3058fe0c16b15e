/*
 * Reacts to the outcome of filling one section on the painting screen, driving the activity's
 * views from a single onResult call. A failed result only clears the section reveal. A successful
 * one may grow a reveal from the reveal point and post a meteor effect in the group's colour when
 * the bucket display is enabled. When the filled section was the last open one in the active
 * group, it tints and plays the colour-done Lottie animation over that group's list item. Two
 * callbacks run afterwards, the first always before the second. Once the task reports Done, it
 * handles the finished image, updates the activity flags and reports completion to the activity.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no state beyond the activity; every view and the task are read from it again on each call,
 * so a field that is null at that moment takes the uninitialized-throw path.
 */
public final class PaintingResultListener implements EmptyMarker {
    public final PaintingTaskActivity activity;

    public PaintingResultListener(PaintingTaskActivity paintingTaskActivity) {
        this.activity = paintingTaskActivity;
    }

    /**
     * z is the outcome of the fill and section is the section it concerned; a null section makes
     * both callbacks run at once, with no group check.
     */
    public final void onResult(boolean z, Section section) {
        int i = PaintingTaskActivity.INITIAL_STATE;
        com.facebook.appevents.i.c("PaintingTaskActivity", "onResult: " + z);
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (z) {
            if (paintingTaskActivity.isAnimEffectThumbnail()) {
                PaintingRevealImageView paintingRevealImageView = paintingTaskActivity.ivSectionReveal;
                if (paintingRevealImageView == null) {
                    // If throwUninitialized ever returned, the following throw null would still
                    // stop here with a NullPointerException, so nothing below runs on a missing
                    // view; the same pair guards every late-initialized view in this method.
                    KotlinChecks.throwUninitialized("ivSectionReveal");
                    throw null;
                }
                com.facebook.appevents.i.c("PaintingRevealImageView", "reveal");
                // Without a bitmap nothing is animated, but the rest of the success path still
                // runs.
                if (paintingRevealImageView.revealBitmap != null) {
                    PointF center = paintingRevealImageView.revealPoint;
                    // The radius reaches from the reveal point to the farthest corner: for edges
                    // 0..300 by 0..400 and a point at (100, 100), maxX is 200, maxY is 300 and the
                    // radius is about 360.6, which the clamp below turns into a 360 ms run.
                    float maxX = Math.max(center.x - paintingRevealImageView.getLeft(), paintingRevealImageView.getRight() - center.x);
                    float maxY = Math.max(center.y - paintingRevealImageView.getTop(), paintingRevealImageView.getBottom() - center.y);
                    double exponent = 2;
                    float radius = (float) Math.sqrt((float) Math.pow(maxX, exponent) + (float) Math.pow(maxY, exponent));
                    ValueAnimator animator = paintingRevealImageView.revealAnimator;
                    animator.setFloatValues(0.0F, radius);
                    animator.addUpdateListener(new ViewAnimatorListener(paintingRevealImageView, 13));
                    // duration follows the radius, kept between 200 and 400 ms
                    animator.setDuration(Math.max(Math.min((long) (radius / 1), 400L), 200L));
                    animator.start();
                }
            } else {
                PaintingRevealImageView paintingRevealImageView2 = paintingTaskActivity.ivSectionReveal;
                if (paintingRevealImageView2 == null) {
                    KotlinChecks.throwUninitialized("ivSectionReveal");
                    throw null;
                }
                // Effects other than the thumbnail show no reveal, so any reveal left from an
                // earlier result is cleared.
                paintingRevealImageView2.clearReveal();
            }
            if (this.activity.isAnimEffectThumbnail() && this.activity.getHasPainted()) {
                if (this.activity.paintingViewModel == null) {
                    KotlinChecks.throwUninitialized("paintingViewModel");
                    throw null;
                }
                // When this check passes, hasPainted is reset before the effect is posted, so a
                // later result with no new painting skips this block.
                if (PaintingTaskViewModel2.isBucketDisplayEnabled(paintingTaskActivity, paintingTaskActivity.getPaintBuckInfo().getAlreadyUseBucket())) {
                    this.activity.setHasPainted(false);
                    PaintingTaskView paintingTaskView = this.activity.taskView;
                    if (paintingTaskView == null) {
                        KotlinChecks.throwUninitialized("taskView");
                        throw null;
                    }
                    Point touchPoint = paintingTaskView.getTouchPoint();
                    PaintingTask paintingTask = this.activity.paintingTask;
                    if (paintingTask != null) {
                        Collection<SectionGroup> sectionGroupSet = paintingTask.getSectionGroupSet();
                        if (sectionGroupSet != null) {
                            SectionGroup sectionGroup = null;
                            // The first group whose section list contains this section supplies
                            // the colour; groups with a null list are skipped, and if none
                            // matches, no effect is posted.
                            for (SectionGroup group : sectionGroupSet) {
                                List sections = group.sections;
                                if (sections != null && sections.contains(section)) {
                                    sectionGroup = group;
                                    break;
                                }
                            }
                            if (sectionGroup != null) {
                                int i2 = sectionGroup.color;
                                long currentTimeMillis = System.currentTimeMillis();
                                Rect rect = new Rect();
                                View view = this.activity.waveProgress;
                                if (view != null) {
                                    // The effect is queued on waveProgress instead of running
                                    // inline; it gets an empty Rect, the current time, the touch
                                    // point and the group colour.
                                    view.post(new MeteorAnimationTask(this.activity, rect, touchPoint, i2, currentTimeMillis));
                                } else {
                                    KotlinChecks.throwUninitialized("waveProgress");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
            // On each branch that runs them, callback3 is invoked before fVar; only the
            // colour-done branch below holds fVar back.
            Callback3 callback3 = new Callback3(section, this.activity);
            com.moloco.sdk.internal.f fVar = new com.moloco.sdk.internal.f(7, this.activity, this);
            if (section == null) {
                callback3.invoke();
                fVar.invoke();
            } else {
                PaintingTask paintingTask2 = this.activity.paintingTask;
                if (paintingTask2 != null) {
                    int activatedGroup = paintingTask2.getActivatedGroup();
                    List<Section> groupNotExecutedSectionList = paintingTask2.getGroupNotExecutedSectionList(activatedGroup);
                    // True only when this section is the sole unfilled one left in the active
                    // group, so this fill completes that group.
                    if (groupNotExecutedSectionList.size() == 1 && groupNotExecutedSectionList.get(0).id == section.id) {
                        ColorDoneLottieAnimationView colorDoneLottieAnimationView = this.activity.getColorDoneAnimationView();
                        if (colorDoneLottieAnimationView != null) {
                            // Linear search for the active group's position in the group list,
                            // used as the RecyclerView layout position; for group ids [4, 7, 9]
                            // and active group 7 it yields 1, and -1 when the id is absent.
                            Iterator it2 = CollectionJoinUtil.toList((Collection) paintingTask2.getGroupList()).iterator();
                            int i5 = 0;
                            while (true) {
                                if (!it2.hasNext()) {
                                    i5 = -1;
                                    break;
                                } else if (((Group2) it2.next()).id == activatedGroup) {
                                    break;
                                } else {
                                    i5++;
                                }
                            }
                            int[] iArr = new int[2];
                            RecyclerView recyclerView = this.activity.rvGroupIdList;
                            if (recyclerView == null) {
                                KotlinChecks.throwUninitialized("rvGroupIdList");
                                throw null;
                            }
                            RecyclerView.ViewHolder findViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(i5);
                            // The animation needs a laid-out item to anchor to; if the holder, the
                            // group colour or the animation view is missing, both callbacks run at
                            // once with no animation.
                            if (findViewHolderForLayoutPosition != null) {
                                findViewHolderForLayoutPosition.itemView.getLocationInWindow(iArr);
                                SectionGroup sectionGroupById = paintingTask2.getSectionGroupById(activatedGroup);
                                Integer valueOf = sectionGroupById != null ? Integer.valueOf(sectionGroupById.color) : null;
                                if (valueOf != null) {
                                    // Aligns the animation horizontally with the item's x position
                                    // in the window, shifted left by 1 dp.
                                    colorDoneLottieAnimationView.setTranslationX(iArr[0] - DeviceUtils.dpToPx(1.0f));
                                    callback3.invoke();
                                    // fVar is not called here: it is wrapped in SwitchingAction,
                                    // which is posted 500 ms later, after the animation has been
                                    // started.
                                    SwitchingAction switchingAction = new SwitchingAction(fVar, 2);
                                    // Stops any earlier colour-done run before new colour
                                    // callbacks and a listener are attached.
                                    colorDoneLottieAnimationView.cancelAnimation();
                                    // Both the color_done and animations key paths get a colour
                                    // filter built from the active group's colour through
                                    // ViewValueCallback.
                                    KeyPath keyPath = new KeyPath("color_done");
                                    ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
                                    ValueBinding valueBinding = new ValueBinding(valueOf.intValue(), 5);
                                    ViewValueCallback valueCallback = new ViewValueCallback(colorDoneLottieAnimationView, valueBinding, 0);
                                    colorDoneLottieAnimationView.addValueCallback(keyPath, colorFilter, valueCallback);
                                    KeyPath keyPath2 = new KeyPath("animations");
                                    ValueBinding valueBinding2 = new ValueBinding(valueOf.intValue(), 6);
                                    ViewValueCallback valueCallback2 = new ViewValueCallback(colorDoneLottieAnimationView, valueBinding2, 0);
                                    colorDoneLottieAnimationView.addValueCallback(keyPath2, colorFilter, valueCallback2);
                                    AnimationListenerImpl animationListenerImpl = new AnimationListenerImpl(colorDoneLottieAnimationView, 6);
                                    colorDoneLottieAnimationView.addAnimatorListener(animationListenerImpl);
                                    colorDoneLottieAnimationView.postDelayed(new CallbackRunnable2(2, switchingAction), 500L);
                                    colorDoneLottieAnimationView.setVisibility(0);
                                    colorDoneLottieAnimationView.playAnimation();
                                    GroupIdAdapter groupIdAdapter = this.activity.groupIdAdapter;
                                    if (groupIdAdapter != null) {
                                        // The adapter records the completed group as hiddenId,
                                        // then gets a change notice for that group with the
                                        // color_done payload.
                                        groupIdAdapter.hiddenId = activatedGroup;
                                        groupIdAdapter.notifyGroupChanged(activatedGroup, "color_done");
                                    } else {
                                        KotlinChecks.throwUninitialized("groupIdAdapter");
                                        throw null;
                                    }
                                } else {
                                    callback3.invoke();
                                    fVar.invoke();
                                }
                            } else {
                                callback3.invoke();
                                fVar.invoke();
                            }
                        } else {
                            callback3.invoke();
                            fVar.invoke();
                        }
                    } else {
                        callback3.invoke();
                        fVar.invoke();
                    }
                }
            }
            // Developer switch: when set, every section is executed at once, which can let the
            // Done check below pass in this same call.
            if (DeveloperActivity.autoCompleteEnabled) {
                PaintingTask paintingTask3 = this.activity.paintingTask;
                if (paintingTask3 != null) {
                    paintingTask3.executeAllSection();
                }
            }
            PaintingTask paintingTask4 = this.activity.paintingTask;
            // A null task counts as not done; completion work runs only when the task reports
            // ExecuteStatus.Done and has a non-null id.
            if ((paintingTask4 != null ? paintingTask4.getExecuteStatus() : null) == ExecuteStatus.Done) {
                PaintingTask paintingTask5 = this.activity.paintingTask;
                if (paintingTask5 != null) {
                    String id = paintingTask5.getId();
                    if (id != null) {
                        // Zoom is reset both on the task view and through the reset-scale button's
                        // click handler.
                        this.activity.taskView.resetScaleAndCenter();
                        View view2 = this.activity.ivResetScale;
                        if (view2 == null) {
                            KotlinChecks.throwUninitialized("ivResetScale");
                            throw null;
                        }
                        view2.performClick();
                        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                        TaskIdCallable taskIdCallable = new TaskIdCallable(id);
                        // TaskIdCallable runs on the I/O scheduler and its result reaches
                        // BadgeCallbackWrapper on the main thread; this call does not wait for it.
                        ObservableSchedule subscribed = new CallableSingle(taskIdCallable, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                        Scheduler scheduler = SchedulerFactory.mainThread();
                        new ObservableSchedule(subscribed, scheduler, 0).subscribe(new BadgeCallbackWrapper(3, null));
                        PaintingTask paintingTask6 = this.activity.paintingTask;
                        if (paintingTask6 != null) {
                            paintingTaskActivity.setOneTimeDone(true);
                            paintingTaskActivity.setTaskChanged(true);
                            // While the id is listed as processing, image handling is put off:
                            // DispatchRunnable7 is posted on the activity handler for 500 ms later
                            // instead.
                            if (!TaskTracker.processingTasks.isProcessing(id)) {
                                AppCompatImageView appCompatImageView = paintingTaskActivity.ivSave;
                                if (appCompatImageView == null) {
                                    KotlinChecks.throwUninitialized("ivSave");
                                    throw null;
                                }
                                appCompatImageView.setVisibility(0);
                                // Type 1 loads the finished image file into ivSave with Glide's
                                // memory and disk caches bypassed, so a file rewritten at the same
                                // path is read fresh; other types hand the work to
                                // SaveFinishedImageJob on the background dispatcher in a new job
                                // scope.
                                if (paintingTask6.getType() == 1) {
                                    String imagePath = PaintingTask.Companion.getFinishedImagePath(paintingTaskActivity, id);
                                    RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(paintingTaskActivity.getApplicationContext())
                                            .load(imagePath).skipMemoryCache(true))
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)).addListener(new FinishedImageLoadListener(paintingTaskActivity, paintingTask6, id));
                                    AppCompatImageView appCompatImageView2 = paintingTaskActivity.ivSave;
                                    if (appCompatImageView2 == null) {
                                        KotlinChecks.throwUninitialized("ivSave");
                                        throw null;
                                    }
                                    requestBuilder.into(appCompatImageView2);
                                } else {
                                    CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.newJob()), CoroutineDispatchers.background, 0, new SaveFinishedImageJob(paintingTask6, paintingTaskActivity, id, null), 2);
                                }
                            } else {
                                paintingTaskActivity.handler.postDelayed(new DispatchRunnable7(4, paintingTaskActivity, paintingTask6, id), 500L);
                            }
                            // Runs whether image handling happened now or was put off, so each
                            // Done result reports completion once.
                            paintingTaskActivity.setColorDoneShown(true);
                            paintingTaskActivity.onTaskCompleted(paintingTask6, paintingTask6.getId());
                        }
                        // Off by default: the preference is read with false as the fallback.
                        if (AnalyticsLogger.getBoolean(paintingTaskActivity, "prefFinishedVibration", false)) {
                            DeviceUtils.prefetchData(paintingTaskActivity);
                        }
                        return;
                    }
                }
                // A Done task whose id is null skips all completion work.
                return;
            }
        } else {
            // A failed result only clears any reveal; no callbacks run and completion is not
            // checked.
            PaintingRevealImageView paintingRevealImageView3 = paintingTaskActivity.ivSectionReveal;
            if (paintingRevealImageView3 == null) {
                KotlinChecks.throwUninitialized("ivSectionReveal");
                throw null;
            }
            paintingRevealImageView3.clearReveal();
        }
    }
}
