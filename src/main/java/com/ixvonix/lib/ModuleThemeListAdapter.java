/*
 * Feeds a RecyclerView from the tasks list of PaintingTaskBrief rows, with one holder kind for the
 * whole adapter, chosen by the viewType given at construction. onCreateViewHolder inflates either
 * the banner layout with BannerViewHolder3 or the square layout with TaskViewHolder2, and
 * onBindViewHolder then fills whichever kind it receives. TaskViewHolder2 rows get a title, a
 * percentage progress bar, a posted runnable, an asynchronous load whose result reaches
 * BriefBindCallback, and a click listener. BannerViewHolder3 rows load up to three preview images
 * with Glide and tint their card by position.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.ModuleBannerPreview;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ModuleThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  public boolean loadingEnabled;
  public ModuleThemeActivityRef listener;
  /**
   * Rows shown by the list, indexed by adapter position, and its size is the item count. It is a
   * raw list, so each element is cast to PaintingTaskBrief when bound.
   */
  public final ArrayList tasks;
  /**
   * Fixed per adapter and read by onCreateViewHolder instead of that method's own type argument: 2
   * selects the banner layout, and any other value selects the square layout.
   */
  public final int viewType;
  public final LinkedHashMap briefsById;
  public static final int VIEW_TYPE_DEFAULT = 0;

  /**
   * Both collections start empty, and the context is kept for inflating item layouts.
   */
  public ModuleThemeListAdapter(Context context, int viewType) {
    NullChecks.checkParam(context, "context");
    this.context = context;
    this.viewType = viewType;
    tasks = new ArrayList<>();
    briefsById = new LinkedHashMap<>();
  }

  @Override
  public final int getItemCount() {
    return tasks.size();
  }

  /**
   * Binds the row at position i. A position outside tasks yields no brief, and the method returns
   * without touching the holder. The two instanceof checks are separate, so a holder matching both
   * types would run both branches.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    PaintingTaskBrief paintingTaskBrief;
    NullChecks.checkParam(viewHolder, "viewHolder");
    ArrayList arrayList = tasks;
    if (i >= 0 && i < arrayList.size()) {
      paintingTaskBrief = (PaintingTaskBrief) arrayList.get(i);
    } else {
      paintingTaskBrief = null;
    }
    if (paintingTaskBrief == null) {
      return;
    }
    if (viewHolder instanceof TaskViewHolder2) {
      TaskViewHolder2 taskViewHolder = (TaskViewHolder2) viewHolder;
      String title = paintingTaskBrief.getTitle();
      NullChecks.checkParam(title, "title");
      TextView titleView = taskViewHolder.titleView;
      if (titleView != null) {
        titleView.setText(title);
      }
      int completeCount = paintingTaskBrief.getCompleteCount();
      int resourceTotal = paintingTaskBrief.getResourceTotal();
      ProgressBar progressBar = taskViewHolder.progressBar;
      AppCompatTextView progressText = taskViewHolder.progressText;
      // Progress is shown only when 0 <= completeCount <= resourceTotal and resourceTotal > 0,
      // which also keeps the division below away from zero and the percentage within 0..100.
      // Otherwise both views are hidden with INVISIBLE, so the row keeps its layout space.
      if (completeCount >= 0 && resourceTotal > 0 && completeCount <= resourceTotal) {
        if (progressText != null) {
          progressText.setText(taskViewHolder.itemView.getContext()
              .getString(com.norsalix.art.R.string.m_over_n, Integer.valueOf(completeCount), Integer.valueOf(resourceTotal)));
        }
        if (progressText != null) {
          progressText.setVisibility(View.VISIBLE);
        }
        if (progressBar != null) {
          // Integer percentage, truncated: 3 of 8 gives 300 / 8 = 37.
          progressBar.setProgress(completeCount * 100 / resourceTotal);
        }
        if (progressBar != null) {
          progressBar.setVisibility(View.VISIBLE);
        }
      } else {
        if (progressText != null) {
          progressText.setVisibility(View.INVISIBLE);
        }
        if (progressBar != null) {
          progressBar.setVisibility(View.INVISIBLE);
        }
      }
      // Queued on the item view's message queue, so IndexedRunnable runs on the UI thread after
      // the current bind has returned.
      viewHolder.itemView.post(new IndexedRunnable(13, viewHolder, paintingTaskBrief));
      // A fresh PreloadCounter is created for each bind and handed to BriefBindCallback with the
      // brief, holder and adapter, so no count is shared between binds.
      PreloadCounter preloadCounter = new PreloadCounter();
      AppSingleton instance = AppSingleton.INSTANCE;
      BriefBindCallback briefBindCallback = new BriefBindCallback(paintingTaskBrief, viewHolder, this, preloadCounter);
      // Work runs on the background scheduler; the result is delivered on the UI scheduler.
      IndexedCallable indexedCallable = new IndexedCallable(2);
      ObservableSchedule scheduledSingle = new CallableSingle(indexedCallable, 0).subscribeOn(ConstantsHolder2.ioScheduler);
      Scheduler uiScheduler = SchedulerFactory.mainThread();
      new ObservableSchedule(scheduledSingle, uiScheduler, 0).subscribe(new BadgeCallbackWrapper(0, briefBindCallback));
      // Replaced on every bind, so a click carries the brief bound now, not one from an earlier
      // use of the recycled holder.
      viewHolder.itemView.setOnClickListener(new BannerItemClickListener(5, this, paintingTaskBrief));
    }
    if (viewHolder instanceof BannerViewHolder3) {
      BannerViewHolder3 bannerViewHolder3 = (BannerViewHolder3) viewHolder;
      View itemView = bannerViewHolder3.itemView;
      Resources resources = itemView.getContext().getResources();
      NullChecks.checkValue(resources, "itemView.context.resources");
      // Each slot view is found by the id that i.m returns for a name looked up in the app's
      // package, and checkValue guards each result before the cast.
      View findViewById = itemView.findViewById(com.facebook.appevents.i.m(resources, "iv_preview1", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById, "itemView.findViewById(it\u2026iew.context.packageName))");
      final AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
      View itemView2 = bannerViewHolder3.itemView;
      Resources resources2 = itemView2.getContext().getResources();
      NullChecks.checkValue(resources2, "itemView.context.resources");
      View findViewById2 = itemView2.findViewById(com.facebook.appevents.i.m(resources2, "iv_preview2", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById2, "itemView.findViewById(it\u2026iew.context.packageName))");
      final AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById2;
      View itemView3 = bannerViewHolder3.itemView;
      Resources resources3 = itemView3.getContext().getResources();
      NullChecks.checkValue(resources3, "itemView.context.resources");
      View findViewById3 = itemView3.findViewById(com.facebook.appevents.i.m(resources3, "iv_preview3", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById3, "itemView.findViewById(it\u2026iew.context.packageName))");
      final AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById3;
      View itemView4 = bannerViewHolder3.itemView;
      Resources resources4 = itemView4.getContext().getResources();
      NullChecks.checkValue(resources4, "itemView.context.resources");
      View findViewById4 = itemView4.findViewById(com.facebook.appevents.i.m(resources4, "animation_view1", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById4, "itemView.findViewById(it\u2026iew.context.packageName))");
      final ItemLoadingView itemLoadingView = (ItemLoadingView) findViewById4;
      View itemView5 = bannerViewHolder3.itemView;
      Resources resources5 = itemView5.getContext().getResources();
      NullChecks.checkValue(resources5, "itemView.context.resources");
      View findViewById5 = itemView5.findViewById(com.facebook.appevents.i.m(resources5, "animation_view2", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById5, "itemView.findViewById(it\u2026iew.context.packageName))");
      final ItemLoadingView itemLoadingView2 = (ItemLoadingView) findViewById5;
      View itemView6 = bannerViewHolder3.itemView;
      Resources resources6 = itemView6.getContext().getResources();
      NullChecks.checkValue(resources6, "itemView.context.resources");
      View findViewById6 = itemView6.findViewById(com.facebook.appevents.i.m(resources6, "animation_view3", "id", bannerViewHolder3.itemView.getContext().getPackageName()));
      NullChecks.checkValue(findViewById6, "itemView.findViewById(it\u2026iew.context.packageName))");
      final ItemLoadingView itemLoadingView3 = (ItemLoadingView) findViewById6;
      // Slot n shows preview n of the list: index 0 in the first slot, 1 in the second, 2 in the
      // third. A slot loads only when the list exists, getOrNull yields a preview at that index,
      // and g.y accepts the context. GlideLoadListener2 receives the matching loading view and the
      // slot index.
      List<ModuleBannerPreview> moduleBannerPreviewList = paintingTaskBrief.getModuleBannerPreviewList();
      if (moduleBannerPreviewList != null) {
        final ModuleBannerPreview moduleBannerPreview = (ModuleBannerPreview) CollectionJoinUtil.getOrNull(0, moduleBannerPreviewList);
        if (moduleBannerPreview != null && com.facebook.appevents.g.y(bannerViewHolder3.itemView.getContext())) {
          Glide.with(bannerViewHolder3.itemView.getContext()).load(moduleBannerPreview.getPreviewClean()).addListener(new GlideLoadListener2(itemLoadingView, 0)).into(appCompatImageView);
        }
      }
      List<ModuleBannerPreview> moduleBannerPreviewList2 = paintingTaskBrief.getModuleBannerPreviewList();
      if (moduleBannerPreviewList2 != null) {
        final ModuleBannerPreview moduleBannerPreview2 = (ModuleBannerPreview) CollectionJoinUtil.getOrNull(1, moduleBannerPreviewList2);
        if (moduleBannerPreview2 != null && com.facebook.appevents.g.y(bannerViewHolder3.itemView.getContext())) {
          Glide.with(bannerViewHolder3.itemView.getContext()).load(moduleBannerPreview2.getPreviewClean()).addListener(new GlideLoadListener2(itemLoadingView2, 1)).into(appCompatImageView2);
        }
      }
      List<ModuleBannerPreview> moduleBannerPreviewList3 = paintingTaskBrief.getModuleBannerPreviewList();
      if (moduleBannerPreviewList3 != null) {
        final ModuleBannerPreview moduleBannerPreview3 = (ModuleBannerPreview) CollectionJoinUtil.getOrNull(2, moduleBannerPreviewList3);
        if (moduleBannerPreview3 != null && com.facebook.appevents.g.y(bannerViewHolder3.itemView.getContext())) {
          Glide.with(bannerViewHolder3.itemView.getContext()).load(moduleBannerPreview3.getPreviewClean()).addListener(new GlideLoadListener2(itemLoadingView3, 2)).into(appCompatImageView3);
        }
      }
      // Card colour cycles every four positions: 0 gives #D6CFFF, 1 gives #FEFBCD, 2 gives #FFCAC8
      // and 3 gives #E7FABE. Position 6 gives 6 % 4 = 2, so #FFCAC8.
      final int i2 = i % 4;
      String circleBackgroundColor = i2 != 0 ? i2 != 1 ? i2 != 2 ? "#E7FABE" : "#FFCAC8" : "#FEFBCD" : "#D6CFFF";
      int parseColor = Color.parseColor(circleBackgroundColor);
      // The tint applies only when the item root itself is a CardView; any other root keeps its
      // colour.
      CardView cardView = (CardView) (bannerViewHolder3.itemView instanceof CardView ? bannerViewHolder3.itemView : null);
      if (cardView != null) {
        cardView.setCardBackgroundColor(parseColor);
      }
    }
  }

  /**
   * Layout and holder come from the adapter's viewType field, not the parameter i, so every row of
   * one adapter uses the same kind. viewType 2 gives the banner layout with BannerViewHolder3, and
   * 0, 1 or any other value gives the square layout with TaskViewHolder2. Inflating with
   * attachToRoot false leaves attaching the view to RecyclerView.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    TaskViewHolder2 bannerViewHolder3;
    NullChecks.checkParam(viewGroup, "parent");
    int i2 = this.viewType;
    int i3;
    if (i2 != 1) {
      if (i2 != 2) {
        i3 = LayoutRes.layout_module_theme_list_square_item;
      } else {
        i3 = LayoutRes.layout_module_theme_list_banner_item;
      }
    } else {
      i3 = LayoutRes.layout_module_theme_list_square_item;
    }
    View inflate = LayoutInflater.from(this.context).inflate(i3, viewGroup, false);
    if (i2 != 2) {
      NullChecks.checkValue(inflate, "itemView");
      bannerViewHolder3 =  new TaskViewHolder2(inflate);
    } else {
      NullChecks.checkValue(inflate, "itemView");
      bannerViewHolder3 =  new BannerViewHolder3(inflate);
    }
    return bannerViewHolder3;
  }
}
