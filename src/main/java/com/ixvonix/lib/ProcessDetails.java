/*
 * Holds a process's name, pid, importance and whether it is the default process, as an immutable
 * value. equals compares all four fields, and hashCode and toString also use all four.
 */
package com.ixvonix.lib;

public final class ProcessDetails {
   public final boolean isDefaultProcess;
   public final int pid;
   public final String processName;
   public final int importance;

   public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessDetails)) {
         return false;
      } else {
         ProcessDetails details = (ProcessDetails) other;
         // Intrinsics.areEqual compares the names even when either one is null.
         if (!Intrinsics.areEqual(this.processName, details.processName)) {
            return false;
         } else if (this.pid != details.pid) {
            return false;
         } else if (this.importance != details.importance) {
            return false;
         } else {
            return this.isDefaultProcess == details.isDefaultProcess;
         }
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.processName.hashCode() * 31;
      int pidHash = StringBuilderUtil.hashInt(this.pid, nameHash, 31);
      int importanceHash = StringBuilderUtil.hashInt(this.importance, pidHash, 31);
      int defaultFlag = this.isDefaultProcess ? 1 : 0;
      // The flag term is 1 for a default process and 0 otherwise, so two details that differ only
      // in the flag hash one apart.
      return importanceHash + (defaultFlag != 0 ? 1 : defaultFlag);
   }

   @Override
   public final String toString() {
      // Produces text such as ProcessDetails(processName=main, pid=42, importance=100,
      // isDefaultProcess=true).
      return StringBuilderUtils.appendAndClose(new StringBuilder("ProcessDetails(processName=").append(this.processName).append(", pid=").append(this.pid)
            .append(", importance=").append(this.importance).append(", isDefaultProcess="), this.isDefaultProcess, ')');
   }
}
