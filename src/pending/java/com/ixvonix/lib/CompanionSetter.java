/*
 * Applies one value to a companion ad builder, with the id fixed at construction choosing the
 * setter. Ids 0 to 10 set a single string or float property, and any other id sets the
 * tracking-event list. The value is cast before the call, so a value of the wrong type throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionSetter implements Consumer {

   public final Companion.Builder builder;

   /**
    * id is stored without a range check; every value outside 0 to 10 selects setTrackingEvents.
    */
   public CompanionSetter(Companion.Builder builder, int id) {
      super();
      this.id = id;
      this.builder = builder;
   }

   @Override
   public final void accept(Object o) {
      switch (this.id) {
         case 0:
            builder.setCompanionClickThrough((String) o);
            break;
         case 1:
            builder.setId((String) o);
            break;
         case 2:
            builder.setApiFramework((String) o);
            break;
         case 3:
            builder.setAdSlotID((String) o);
            break;
         case 4:
            // The Float ids are 4, 6, 7, 8 and 9; a String or Double passed for them fails the
            // cast.
            builder.setPxRatio((Float) o);
            break;
         case 5:
            builder.setRenderingMode((String) o);
            break;
         case 6:
            builder.setAssetWidth((Float) o);
            break;
         case 7:
            builder.setAssetHeight((Float) o);
            break;
         case 8:
            builder.setExpandedWidth((Float) o);
            break;
         case 9:
            builder.setExpandedHeight((Float) o);
            break;
         case 10:
            builder.setAltText((String) o);
            break;
         default:
            builder.setTrackingEvents((List) o);
            break;
      }
   }

   public final int id;
}
