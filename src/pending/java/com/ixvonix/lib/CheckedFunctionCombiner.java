/*
 * A CheckedFunction that holds two other CheckedFunctions and applies them to one argument through
 * CheckedFunctionUtils.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

public final class CheckedFunctionCombiner implements CheckedFunction {
   public final int mode;
   public final CheckedFunction first;
   public final CheckedFunction second;

   public CheckedFunctionCombiner(CheckedFunction first, CheckedFunction second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object param) throws Exception {
      int mode = this.mode;
      CheckedFunction second = this.second;
      CheckedFunction first = this.first;
      // Mode 0 routes to CheckedFunctionUtils.a; any other mode value, including a negative one,
      // routes to CheckedFunctionUtils.b. Both paths receive both functions and the argument, and
      // any exception they throw propagates from apply.
      switch (mode) {
         case 0:
            return CheckedFunctionUtils.a(first, second, param);
         default:
            return CheckedFunctionUtils.b(first, second, param);
      }
   }
}
