/*
 * Bundles a BadgeQuestDialog, its host activity and a task id into one holder whose final fields
 * are set once and travel together.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class TaskLaunchContext {

   public final BadgeQuestDialog controller;
   public final FragmentActivity activity;
   public final String taskId;

   public TaskLaunchContext(BadgeQuestDialog controller, FragmentActivity activity, String taskId) {
      super();
      this.controller = controller;
      this.activity = activity;
      this.taskId = taskId;
   }

}
