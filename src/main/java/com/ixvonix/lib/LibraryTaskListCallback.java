/*
 * A Retrofit callback serving two flows chosen by mode, with untyped receiver and argument fields
 * whose real types depend on that mode. Mode 0 treats the receiver as a DeeplinkTaskHistory and
 * the argument as its mutable List; a usable response moves or inserts the deeplinked task at the
 * front, and both success and failure end in persistHistory. Any other mode treats the receiver as
 * a LibraryTaskListResource and the argument as a Context; a non-empty remote list is cached in
 * preferences and resolved, while failure, a null body or an empty list falls back to the stored
 * local list. Each path ends by handing a list to the MultiCallback.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.model.DeeplinkTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LibraryTaskListCallback implements Callback {
   /**
    * Mode must agree with the runtime types of receiver, argument and callback, or the casts throw
    * ClassCastException.
    */
   public final int mode;
   public final Object receiver;
   public final Object argument;
   public final ResultObserver callback;

   public LibraryTaskListCallback(Object receiver, Object argument, MultiCallback callback, int mode) {
      super();
      this.mode = mode;
      this.receiver = receiver;
      this.argument = argument;
      this.callback = callback;
   }

   @Override
   public final void onFailure(Call p0, Throwable p1) {
      int mode = this.mode;
      ResultObserver callback = this.callback;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch (mode) {
         case 0:
            e62.t(p0, "p0");
            e62.t(p1, "p1");
            // A failed deeplink fetch persists the history without reordering it.
            DeeplinkTaskHistory deeplinkTaskHistory = (DeeplinkTaskHistory) receiver;
            List list = (List) argument;
            MultiCallback multiCallback = (MultiCallback) callback;
            DeeplinkTaskHistory.persistHistory(deeplinkTaskHistory, list, multiCallback);
            return;
         default:
            e62.t(p0, "call");
            e62.t(p1, "t");
            // The throwable is logged before the local list is used in place of the remote one.
            com.facebook.appevents.i.D("LibraryTaskListResource", "LibraryTaskListResource.onFailure", p1);
            LibraryTaskListResource libraryTaskListResource = (LibraryTaskListResource) receiver;
            Context context = (Context) argument;
            List taskList = LibraryTaskListResource.loadLocalTaskList(libraryTaskListResource, context).getTaskList();
            libraryTaskListResource.resolveTaskList(taskList, (MultiCallback) callback);
            return;
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      int mode = this.mode;
      Object receiver = this.receiver;
      Object argument = this.argument;
      ResultObserver callback = this.callback;
      switch(mode) {
         case 0:
            e62.t(call, "p0");
            e62.t(response, "p1");
            // A null body, data, deeplinkResource or first entry skips the reordering, but the
            // history is still persisted below.
            ResultData deeplinkResult = (ResultData)response.body();
            if(deeplinkResult != null) {
               DeeplinkTaskInfo info = (DeeplinkTaskInfo)deeplinkResult.data;
               if(info != null) {
                  List deeplinkResource = info.getDeeplinkResource();
                  if(deeplinkResource != null) {
                     // Only the first deeplink entry is used; getOrNull yields null for an empty
                     // list.
                     PaintingTaskBrief brief = (PaintingTaskBrief)CollectionJoinUtil.getOrNull(0, deeplinkResource);
                     if(brief != null) {
                        List history = (List)argument;
                        Iterator iterator = history.iterator();
                        // The loop yields the index of the first entry whose id matches the
                        // brief's id, or -1 when none does.
                        int position = 0;

                        int found;
                        while(true) {
                           if(!iterator.hasNext()) {
                              found = -1;
                              break;
                           }

                           if(e62.j(((PaintingTaskBrief)iterator.next()).getId(), brief.getId())) {
                              found = position;
                              break;
                           }

                           position = position + 1;
                        }

                        // Move the deeplinked task to the front of the history
                        if(found < 0) {
                           history.add(0, brief);
                        } else if(found > 0) {
                           // The moved object is the entry already in the list, not the freshly
                           // fetched brief.
                           history.add(0, history.remove(found));
                        }
                     }
                  }
               }
            }

            DeeplinkTaskHistory taskHistory = (DeeplinkTaskHistory)receiver;
            List historyList = (List)argument;
            MultiCallback historyCallback = (MultiCallback)callback;
            DeeplinkTaskHistory.persistHistory(taskHistory, historyList, historyCallback);
            return;
         default:
            e62.t(call, "call");
            e62.t(response, "response");
            ResultData taskListResult = (ResultData)response.body();
            // A null body is logged and handled like a failure, using the local list.
            if(taskListResult == null) {
               com.facebook.appevents.i.c("LibraryTaskListResource", "Null request response");
               LibraryTaskListResource resource = (LibraryTaskListResource)receiver;
               Context context = (Context)argument;
               List localTaskList = LibraryTaskListResource.loadLocalTaskList(resource, context).getTaskList();
               resource.resolveTaskList(localTaskList, (MultiCallback)callback);
            } else {
               LibraryTaskList data = (LibraryTaskList)taskListResult.data;
               StringBuilder message = new StringBuilder("LibraryTaskListResource.data: ");
               message.append(data);
               com.facebook.appevents.i.c("LibraryTaskListResource", message.toString());
               // A null or empty remote list is never cached, so stored data is not overwritten
               // with an empty list.
               if(data != null && !data.getTaskList().isEmpty()) {
                  LibraryTaskListResource resource = (LibraryTaskListResource)receiver;
                  // The badge guide is posted to loadState before the list is resolved.
                  resource.loadState.postValue(data.getBadgeGuide());

                  // Serialisation or storage errors are logged and recorded, but the remote list
                  // is still kept and resolved.
                  try {
                     Context context = (Context)argument;
                     String json = (new Gson()).toJson(data);
                     e62.s(json, "Gson().toJson(data)");
                     AnalyticsLogger.putString(context, "prefLibraryTaskList", json);
                  } catch (Exception exception) {
                     String errorMessage = exception.getMessage();
                     com.facebook.appevents.i.e("LibraryTaskListResource", errorMessage);
                     DescriptorHashUtil.recordException(exception);
                  }

                  // The resource keeps the remote list in its taskList field.
                  resource.taskList = data;
                  List remoteTaskList = data.getTaskList();
                  resource.resolveTaskList(remoteTaskList, (MultiCallback)callback);
               } else {
                  LibraryTaskListResource resource = (LibraryTaskListResource)receiver;
                  MultiCallback multiCallback = (MultiCallback)callback;
                  Context context = (Context)argument;
                  List localTaskList = LibraryTaskListResource.loadLocalTaskList(resource, context).getTaskList();
                  resource.resolveTaskList(localTaskList, multiCallback);
               }
            }
            break;
      }

   }
}
