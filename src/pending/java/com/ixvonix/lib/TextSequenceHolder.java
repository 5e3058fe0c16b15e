/*
 * Separator iterator over a sequence that also keeps the SeparatorMatcher it was created with.
 */
package com.ixvonix.lib;

public final class TextSequenceHolder extends SeparatorIterator {
   public final SeparatorMatcher pattern;

   public TextSequenceHolder(SeparatorMatcher pattern, TextSplitter splitter, CharSequence sequence) {
      super(splitter, sequence);
      this.pattern = pattern;
   }
}
