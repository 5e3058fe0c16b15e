/*
 * Contract for a float range: bound tests, stepped iteration, last value and emptiness.
 */
package com.ixvonix.lib;

public interface FloatSequence {
    boolean isBelow(float value);
    boolean isAbove(float value);

    FloatSequenceIterator getIterator();

    float getStep();

    float getLast();

    boolean isEmpty();
}
