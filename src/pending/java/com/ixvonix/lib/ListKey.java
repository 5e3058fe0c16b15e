/*
 * Value key made of a parent node, an optional label and an integer code; two keys are equal when
 * all three match.
 */
package com.ixvonix.lib;

public final class ListKey extends KeyBase {
   public final ParentNode parent;
   public final String label;
   public final int code;

   public ListKey(ParentNode parent, String label, int code) {
      this.parent = parent;
      this.label = label;
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      }
      if (other instanceof ListKey) {
         ListKey key = (ListKey) other;
         ParentNode otherParent = key.parent;
         if (KotlinChecks.areEqual(this.parent, otherParent) && KotlinChecks.areEqual(label, key.label) && code == key.code) {
            return result;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the parts with the usual 31 multiplier: with a parent hash of 2 and a null label,
      // combined is (62 + 0) * 31 = 1922, plus the hash of code.
      int hash = parent.hashCode() * 31;
      String label = this.label;
      int combined = (hash + (label != null ? label.hashCode() : 0)) * 31;
      return WindowUtils.hashCodeOf(code) + combined;
   }
}
