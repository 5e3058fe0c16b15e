/*
 * Keeps an index array, its inverse and a Random, and grows the array by inserting fresh lowest
 * indices at random slots. The constructor sets inverse[values[i]] = i, so values must hold each
 * of 0..length-1 exactly once. Each copy gets a Random seeded from its parent's.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Random;

public final class IndexPermutation {
  public final int[] values;
  public final Random random;
  public final int[] inverse;

  public IndexPermutation() {
    this(new Random());
  }

  // Returns a copy with the indices 0..count-1 inserted at random positions; existing values shift up by count.
  public final IndexPermutation withInserted(int count) {
    int[] current;
    Random rng;
    int[] positions = new int[count];
    int[] inserted = new int[count];
    int i = 0;
    while (true) {
      current = this.values;
      rng = this.random;
      if(i >= count) {
        break;
      }
      positions[i] = rng.nextInt(current.length + 1);
      // Inside-out shuffle: index i goes to a random slot among the first i+1, and the value it
      // displaces moves to slot i.
      int swapIndex = rng.nextInt(i + 1);
      inserted[i] = inserted[swapIndex];
      inserted[swapIndex] = i;
      ++i;
    }
    Arrays.sort(positions);
    int[] result = new int[current.length + count];
    int i1 = 0;
    int i2 = 0;
    for(int i3 = 0; i1 < current.length + count; ++i1) {
      // Sorting positions lets one pass merge, and equal positions insert one after another before
      // the same old element. Example: values [1,0], count 1 and position 1 give [2,0,1].
      if(i3 < count && i2 == positions[i3]) {
        result[i1] = inserted[i3];
        ++i3;
      }
      else {
        int i4 = i2 + 1;
        int i5 = current[i2];
        result[i1] = i5;
        if(i5 >= 0) {
          result[i1] = i5 + count;
        }
        i2 = i4;
      }
    }
    return new IndexPermutation(result, new Random(rng.nextLong()));
  }

  public IndexPermutation(Random random) {
    this(new int[0], random);
  }

  public IndexPermutation(int[] values, Random random) {
    this.values = values;
    this.random = random;
    this.inverse = new int[values.length];
    for(int i = 0; i < values.length; ++i) {
      this.inverse[values[i]] = i;
    }
  }
}
