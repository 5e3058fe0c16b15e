/*
 * Periodically captures the stack of one thread. Each sample stores the raw trace in the static
 * lastStack and a text copy in the static snapshots map, one frame per line ending in \r\n, keyed
 * by the current time in milliseconds. The map keeps insertion order, holds at most maxSnapshots
 * (20) entries by dropping the oldest key first, and is also the lock getLastStack uses.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;

public final class StackSampleTask extends PeriodicSampler {
   public final Thread thread;
   public final int maxSnapshots = 20;
   /**
    * Static, so every instance shares one history and one lastStack.
    */
   public static final LinkedHashMap snapshots = new LinkedHashMap();
   /**
    * Empty until the first sample runs.
    */
   public static StackTraceElement[] lastStack = new StackTraceElement[0];

   public StackSampleTask(Thread thread, long periodMillis) {
      super(periodMillis, null);
      this.thread = thread;
   }

   public static StackTraceElement[] getLastStack() {
      LinkedHashMap lock = snapshots;
      synchronized(lock) {
         StackTraceElement[] stack = lastStack;
         return stack;
      }
   }

   @Override
   public final void sample() {
      StringBuilder builder = new StringBuilder();
      StackTraceElement[] stackTrace = this.thread.getStackTrace();
      Intrinsics.o(stackTrace, "currentThread.stackTrace");
      StackSampleTask.lastStack = stackTrace;
      int count = stackTrace.length;

      for(int index = 0; index < count; ++index) {
         StackTraceElement element = stackTrace[index];
         builder.append(element.toString());
         builder.append("\r\n");
      }

      LinkedHashMap map = snapshots;
      synchronized(map) {
         // Drop the oldest snapshot once the limit is reached
         if(map.size() == this.maxSnapshots && this.maxSnapshots > 0) {
            Object oldestKey = map.keySet().iterator().next();
            map.remove(oldestKey);
         }

         // Two samples taken in the same millisecond share a key, so the later text replaces the
         // earlier one.
         map.put(Long.valueOf(System.currentTimeMillis()), builder.toString());
      }
   }
}
