/*
 * Pairs a level number with a compressed flag and provides fixed instances for levels 0 to 10 plus
 * an ordering test. isAtMost compares levels first. On an equal level it answers true only for an
 * uncompressed instance or for the NINE constant itself.
 */
package com.ixvonix.lib;

public final class PriorityLevel {
  public static final PriorityLevel NONE = new PriorityLevel(0, false);
  public static final PriorityLevel TWO = new PriorityLevel(2, false);
  public static final PriorityLevel FOUR = new PriorityLevel(4, false);
  public static final PriorityLevel SIX = new PriorityLevel(6, false);
  public static final PriorityLevel NINE = new PriorityLevel(9, true);

  /**
   * Index equals level for 0 to 9; indexes 10 and 11 both hold level 10, first uncompressed and
   * then compressed.
   */
  public static final PriorityLevel[] VALUES = new PriorityLevel[] {
      NONE,
      new PriorityLevel(1, true),
      TWO,
      new PriorityLevel(3, true),
      FOUR,
      new PriorityLevel(5, true),
      SIX,
      new PriorityLevel(7, true),
      new PriorityLevel(8, false),
      NINE,
      new PriorityLevel(10, false),
      new PriorityLevel(10, true)
  };

  /**
   * Has the same field values as NONE and is built with the swapped-argument constructor, but it
   * is a separate instance.
   */
  public static final PriorityLevel UNKNOWN = new PriorityLevel(false, 0);

  public final boolean compressed;
  public final int level;

  public PriorityLevel(int level, boolean compressed) {
    this.level = level;
    this.compressed = compressed;
  }

  public boolean isAtMost(PriorityLevel other) {
    int otherLevel = other.level;
    // Example: (5, true) against (5, false) gives false, and NINE against (9, false) gives true.
    // NINE is matched by identity, so a new PriorityLevel(9, true) does not get the exception.
    return this.level < otherLevel
        || ((!compressed || NINE == this) && this.level == otherLevel);
  }

  public PriorityLevel(boolean compressed, int level) {
    this.compressed = compressed;
    this.level = level;
  }

  /** As EXIF data (the argument-swapped constructor): the turn in degrees. */
  public int getRotationDegrees() {
    return level;
  }

  /** As EXIF data (the argument-swapped constructor): whether the image is mirrored. */
  public boolean isFlipped() {
    return compressed;
  }
}
