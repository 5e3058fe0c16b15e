/*
 * Forwards ad-load style callbacks to a fragment, chosen by kind. Kind 0 casts the fragment to n
 * and sets the enabled state of its r field; any other kind casts it to a SelectionFragment and
 * relays each callback to every listener in its listeners collection, in iteration order.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.n;

import java.util.Iterator;

public final class DelegatingListener extends AdLoadListener2 {
   public final int kind;
   public final Fragment target;

   public DelegatingListener(Fragment target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailed(Object value) {
      int kind = this.kind;
      Fragment target = this.target;
      switch(kind) {
         case 0:
            n picker = (n)target;
            kind = n.s;
            // f runs before the enabled state is read from g.t().
            picker.f();
            picker.r.setEnabled(picker.g.t());
            break;
         default:
            // Every listener receives the same value; one that throws stops delivery to the rest.
            Iterator iterator = ((SelectionFragment)target).listeners.iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  break;
               }

               ((AdLoadListener2)iterator.next()).onFailed(value);
            }
      }

   }

   @Override
   public final void onLoaded() {
      int kind = this.kind;
      Fragment target = this.target;
      switch(kind) {
         case 0:
            ((n)target).r.setEnabled(false);
            break;
         default:
            Iterator iterator = ((SelectionFragment)target).listeners.iterator();

            while(iterator.hasNext()) {
               ((AdLoadListener2)iterator.next()).onLoaded();
            }
      }

   }
}
