/*
 * Maps ProtoSyntax ordinals to switch cases: PROTO3 gets 1, other values stay 0, and a missing
 * PROTO3 constant is ignored.
 */
package com.ixvonix.lib;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxOrdinals {
   static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

   static {
      try {
         $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
   }
}
