/*
 * Iterator over one of two sequence kinds, chosen by constructor. In generator mode, index encodes
 * progress: -2 not started, -1 value consumed, 0 exhausted, 1 value ready. A null value from the
 * generator ends the iteration. In constrained mode, index counts elements taken from the inner
 * iterator, skipping to startIndex lazily and stopping at endIndex. For example, start 2 and end 4
 * yields the third and fourth elements.
 */
package com.ixvonix.lib

import java.util.NoSuchElementException

// state 0 walks a generator sequence, state 1 walks a bounded window of another sequence
public class SequenceIterator private constructor(private val state: Int, private val source: Any) :
        Iterator<Any?> {

    private var iterator: Iterator<Any?>? = null
    private var index = 0
    private var nextValue: Any? = null
    constructor(sequence: ConstrainedSequence) : this(1, sequence) {
        this.iterator = sequence.sequence.iterator()
    }

    constructor(sequence: GeneratorSequence) : this(0, sequence) {
        index = -2
    }

    override final fun next(): Any? = when (state) {
        0 -> {
            if (index < 0) {
                computeNext()
            }
            if (index == 0) throw NoSuchElementException()
            index = -1
            nextValue
        }
        else -> {
            skipToOffset()
            if (index >= (source as ConstrainedSequence).endIndex) throw NoSuchElementException()
            index++
            iterator!!.next()
        }
    }

    override final fun hasNext() = when (state) {
        0 -> {
            if (index < 0) {
                computeNext()
            }
            index == 1
        }
        else -> {
            skipToOffset()
            index < (source as ConstrainedSequence).endIndex && iterator!!.hasNext()
        }
    }

    private fun computeNext() {
        // The next value is derived from the previous one, so it is computed only after the
        // earlier value is consumed.
        nextValue = if (index == -2) (source as GeneratorSequence).getInitialValue() else (source as GeneratorSequence).getNextValue(nextValue!!)
        index = if (nextValue == null) 0 else 1
    }

    private fun skipToOffset() {
        while (index < (source as ConstrainedSequence).startIndex && iterator!!.hasNext()) {
            iterator!!.next()
            index++
        }
    }
}
