package com.ixvonix.lib;

import kotlin.collections.MapsKt;
import java.util.Map;

/** A set of tags. */
public final class TagSet {

  /** An empty set. */
  public static final TagSet EMPTY = new TagSet(MapsKt.emptyMap());

  /** All tags in the set. */
  public final Map tags;

  /**
   * Creates the tag set.
   *
   * @param tags Map containing all tags.
   */
  public TagSet(Map tags) {
    // The map is stored by reference, so later changes to it also change equality and the hash
    // code.
    this.tags = tags;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TagSet)) {
      return false;
    }
    TagSet tags1 = (TagSet) o;
    // Two sets are equal when their maps hold equal entries.
    return RuntimeChecks.areEqual(this.tags, tags1.tags);
  }

  @Override
  public int hashCode() {
    // A null map makes this throw, although equals accepts it.
    return tags.hashCode();
  }

  @Override
  public String toString() {
    return "Tags(tags=" + tags + ")";
  }
}
