/*
 * A collect result for a fixed list of tasks is received, and the owning PaintingTaskListFragment
 * is refreshed. On success, each task's collect flag is set from the result, then the adapter is
 * reloaded. On failure, the fragment's list visibility is updated with true. The type field picks
 * one of two reload styles in handleResult, while onFailure and onSuccess act the same for every
 * type.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

public final class PaintingTaskCallback3 implements ResultCallback9 {
  public final int type;
  public final List tasks;
  public final PaintingTaskListFragment callbackTarget;

  @Override
  public final void onFailure(Throwable throwable) {
    int i = this.type;
    PaintingTaskListFragment paintingTaskListFragment = this.callbackTarget;
    // Both branches end in the same call, so type does not change failure handling.
    switch (i) {
      default:
        paintingTaskListFragment.updateListVisibility(true);
        return;
      case 0:
        break;
    }
    paintingTaskListFragment.updateListVisibility(true);
  }

  @Override
  public final void onSuccess(Object object) {
    switch (this.type) {
      default:
        // The result must be a CollectResult; any other object throws ClassCastException here.
        handleResult((CollectResult)object);
        return;
      case 0:
        break;
    }
    handleResult((CollectResult)object);
  }

  public final void handleResult(CollectResult collectResult) {
    int i = this.type;
    PaintingTaskListFragment paintingTaskListFragment = this.callbackTarget;
    List list = this.tasks;
    switch (i) {
      default:
        NullChecks.checkParameter(collectResult, "result");
        // Tasks are changed in place: a task whose id is in collectedIds gets collect 1, and all
        // others get 0. For example, ids a and b with collectedIds {b} leave a at 0 and b at 1.
        for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) list) {
          String str = paintingTaskBrief.getId();
          if (collectResult.collectedIds.contains(str)) {
            paintingTaskBrief.setCollect(1);
          } else {
            paintingTaskBrief.setCollect(0);
          } 
        } 
        if (paintingTaskListFragment.adapter != null) {
          PaintingTaskAdapter taskBriefAdapter = paintingTaskListFragment.adapter;
          // Tasks whose taskType is 2 are left out of the new list given to the adapter, although
          // they were still marked above. The stored tasks list itself is not shortened.
          Iterable iterable1 = (Iterable)list;
          ArrayList collection1 = new ArrayList();
          for (Object object2 : iterable1) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief)object2;
            if (paintingTaskBrief.getTaskType() != 2)
              collection1.add(object2); 
          } 
          taskBriefAdapter.applyOriginList(collection1);
          if (paintingTaskListFragment.recyclerView != null) {
              View view = paintingTaskListFragment.recyclerView;
              // The view task with code 3 is posted, so it runs on a later pass of the view's
              // message queue, after the adapter update. It is skipped when recyclerView is null.
              ViewTaskRunnable viewTaskRunnable = new ViewTaskRunnable(paintingTaskListFragment, 3);
              view.post(viewTaskRunnable);
          } 
          paintingTaskListFragment.updateListVisibility(false);
          return;
        } 
        // A null adapter is an error: throwUninitialized is called with the field name, and throw
        // null raises a NullPointerException should that call return.
        NullChecks.throwUninitialized("mPaintingTaskAdapter");
        throw null;
      case 0:
        break;
    } 
    NullChecks.checkParameter(collectResult, "result");
    for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) list) {
      String str = paintingTaskBrief.getId();
      if (collectResult.collectedIds.contains(str)) {
        paintingTaskBrief.setCollect(1);
      } else {
        paintingTaskBrief.setCollect(0);
      } 
    } 
    if (paintingTaskListFragment.adapter != null) {
      PaintingTaskAdapter taskBriefAdapter = paintingTaskListFragment.adapter;
      // Type 0 hands over the same list object, including tasks of type 2, and then makes the
      // adapter redraw everything through notifyDataSetChanged.
      taskBriefAdapter.applyOriginList(list);
      paintingTaskListFragment.updateListVisibility(false);
      RecyclerView.Adapter adapter = paintingTaskListFragment.adapter;
      if (adapter != null) {
        adapter.notifyDataSetChanged();
        return;
      } 
      NullChecks.throwUninitialized("mPaintingTaskAdapter");
      throw null;
    } 
    NullChecks.throwUninitialized("mPaintingTaskAdapter");
    throw null;
  }

  public PaintingTaskCallback3(List tasks, PaintingTaskListFragment callbackTarget, int type) {
    this.type = type;
    this.tasks = tasks;
    this.callbackTarget = callbackTarget;
  }
}
