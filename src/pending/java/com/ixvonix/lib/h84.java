/*
 * Interface with two callbacks: a takes three values, b takes one.
 */
package com.ixvonix.lib;

public interface h84 {
   void a(l15 first, va1 second, y45 third);

   void b(gh3 data);
}
