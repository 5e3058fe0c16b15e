/*
 * Supplies library tab descriptors lazily. Each static instance carries an index, and invoking it
 * builds a new LibraryTaskData for that index. Every descriptor shares the same Name number and
 * trailing number; only the key and the display name differ.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

public final class LibraryTaskFactory extends Lambda implements Function0 {
   /**
    * One shared instance for each index from 0 through 5, created in the static block.
    */
   public static final LibraryTaskFactory COLLECTION;
   public static final LibraryTaskFactory BONUS;
   public static final LibraryTaskFactory GIFT;
   public static final LibraryTaskFactory TEST_DEV;
   public static final LibraryTaskFactory TEST;
   /** The badge quest tab (index 5). */
   public static final LibraryTaskFactory BADGE_QUEST;
   public final int index;

   public LibraryTaskFactory(int index) {
      super(0);
      this.index = index;
   }

   public final LibraryTaskData createTask() {
      // Index 4, and any index other than 0, 1, 2, 3 and 5, falls through to the default Test
      // descriptor.
      switch (this.index) {
          case 0:
              return new LibraryTaskData(NavigationFlags.collectionKey, new Name("Collection", 64511), 28);
          case 1:
              // The Bonus tab uses the EMPTY key constant rather than a literal key.
              return new LibraryTaskData(LibraryTaskData.EMPTY, new Name("Bonus", 64511), 28);
          case 2:
              return new LibraryTaskData("ra3KHGX2fm", new Name("Gift", 64511), 28);
          case 3:
              return new LibraryTaskData("AldNqOY7JM", new Name("Test (Dev server)", 64511), 28);
          case 5:
              return new LibraryTaskData(TaskListHelper.BADGE_QUEST_LIST_KEY, new Name("Badge Quest", 64511), 28);
          default:
              return new LibraryTaskData("1fcvxMuKsr", new Name("Test", 64511), 28);
      }
   }

   @Override
   public Object invoke() {
       // Every branch calls createTask, so the result depends on the index only through
       // createTask, and a new object is built on each call.
       switch (this.index) {
           case 0:
               return this.createTask();
           case 1:
               return this.createTask();
           case 2:
               return this.createTask();
           case 3:
               return this.createTask();
           default:
               return this.createTask();
       }
   }

   static {
      COLLECTION = new LibraryTaskFactory(0);
      BONUS = new LibraryTaskFactory(1);
      GIFT = new LibraryTaskFactory(2);
      TEST_DEV = new LibraryTaskFactory(3);
      TEST = new LibraryTaskFactory(4);
      BADGE_QUEST = new LibraryTaskFactory(5);
   }
}
