package com.ixvonix.lib;

/**
 * Adds nothing to SourceContract; it only names a subtype of it.
 */
public interface ObservableSource2 extends SourceContract {}
