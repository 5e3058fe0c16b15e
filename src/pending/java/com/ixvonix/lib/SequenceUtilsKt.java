/*
 * Static sequence helpers that build lazy filtered, mapped and taken sequences and consume them
 * into values, strings or lists. Builders such as filter, map, mapNotNull and take only wrap their
 * source. Terminal helpers such as firstOrNull, joinToString, maxOrNull and toList pull elements
 * through an iterator.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends CollectionExtensions {
    public static FilteredSequence filter(ObjectIterable objectIterable, UnaryFunction predicate) {
        NullChecks.checkParameter(predicate, "predicate");
        // The true flag matches mapNotNull, which passes false.
        return new FilteredSequence(objectIterable, true, predicate);
    }

    public static Object firstOrNull(FilteredSequence sequence) {
        // Pulls only as far as the first match, so later elements are never evaluated.
        FilterIterator it = new FilterIterator(sequence);
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static String joinToString(ObjectIterable objectIterable, String separator) {
        try {
            NullChecks.checkParameter(objectIterable, "<this>");
            StringBuilder sb = new StringBuilder();
            int count = 0;
            ((Appendable) sb).append((CharSequence) "");
            Iterator it = objectIterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                count++;
                // The separator goes before every element except the first; for example, elements
                // a, b, c with ", " give "a, b, c".
                if (count > 1) {
                    ((Appendable) sb).append((CharSequence) separator);
                }
                // No transform is given, so the helper decides how each element is shown.
                StdlibHelpers.appendElement(sb, next, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            String result = sb.toString();
            NullChecks.checkExpression(result, "toString(...)");
            return result;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves the method unwrapped.
            throw rethrow(th);
        }
    }

    public static FlatMappedSequence map(ObjectIterable objectIterable, UnaryFunction transform) {
        NullChecks.checkParameter(objectIterable, "<this>");
        return new FlatMappedSequence(objectIterable, transform, 1);
    }

    public static FilteredSequence mapNotNull(ObjectIterable objectIterable, UnaryFunction transform) {
        // Mapping and null filtering both stay lazy; the transform runs only as the result is
        // iterated.
        FlatMappedSequence mapped = new FlatMappedSequence(objectIterable, transform, 1);
        NegatePredicate nullCheck = NegatePredicate.nullCheck;
        // The flag is false here, where filter uses true, and nullCheck is the predicate.
        return new FilteredSequence(mapped, false, nullCheck);
    }

    /**
     * Returns null for an empty sequence and throws ClassCastException if an element is not
     * Comparable.
     */
    public static Comparable maxOrNull(FlatMappedSequence flatMappedSequence) {
        Iterator it = flatMappedSequence.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Comparable max = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            // Replaces only on a strictly greater element, so among equal maxima the first one is
            // kept.
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }

    public static ObjectIterable take(FlatMappedSequence flatMappedSequence, int n) {
        // Negative counts throw; for example, n = -1 gives "Requested element count -1 is less
        // than zero."
        if (n >= 0) {
            if (n == 0) {
                // A count of zero returns the shared empty sequence without touching the source.
                return EmptySequenceHolder.INSTANCE;
            }
            if ((Object) flatMappedSequence instanceof TakeSequenceSource) {
                // Sources that can take elements themselves handle this directly.
                return ((TakeSequenceSource) (Object) flatMappedSequence).take(n);
            }
            return new TakeSequence(flatMappedSequence, n, 1);
        }
        throw new IllegalArgumentException(StringFormatting.concat("Requested element count ", n, " is less than zero.").toString());
    }

    public static List toList(ObjectIterable objectIterable) {
        NullChecks.checkParameter(objectIterable, "<this>");
        Iterator it = objectIterable.iterator();
        // The list type depends on size: none gives the shared empty list, one gives a
        // single-element list, and more give an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CoroutineLauncher.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
