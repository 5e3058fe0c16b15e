package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin collection functions under the names the code uses; each hands on to
 * kotlin.collections.CollectionsKt. The join functions take Kotlin's defaults mask: a set bit
 * means that argument takes its default (1 separator ", ", 2 prefix "", 4 postfix "", 32 no
 * transform).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionJoinUtil {
    private CollectionJoinUtil() {
    }

    /** The element at index, or null when index is out of range. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** Same as {@link #first}. */
    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }

    /** Same as {@link #first}. */
    public static Object getFirstItem(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static int indexOf(List list, Object element) {
        return CollectionsKt.indexOf(list, element);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** Same as {@link #contains}. */
    public static boolean containsItem(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List sortedWith(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements as a plain Iterable. */
    public static Iterable toIterable(Iterable iterable) {
        return iterable;
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A new ArrayList holding the elements. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    /** Same as {@link #toArrayList}. */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static long[] toLongArray(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    /** The elements of first followed by those of second. */
    public static List combine(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** The distinct elements as a set, in their first order. */
    public static java.util.Set join(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** The elements without the first occurrence of element. */
    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static Object randomElement(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** The elements the predicate accepts, in order. */
    public static List filterToList(Function1 predicate, Iterable iterable) {
        ArrayList result = new ArrayList();
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            if ((Boolean) predicate.invoke(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return SequencesKt.joinToString(sequence, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** Same as {@link #joinToString(Iterable, CharSequence, CharSequence, CharSequence, Function1, int)}. */
    public static String joinItems(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }
}
