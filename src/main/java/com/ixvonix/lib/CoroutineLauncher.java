package com.ixvonix.lib;

import java.io.Closeable;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Static members of the Kotlin stdlib and kotlinx.coroutines as the code calls them: coroutine
 * builders, lazy values, list helpers and thread context handling. Each hands on to the library.
 */
public final class CoroutineLauncher {
    /** Marks a context that holds no thread context elements. */
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineLauncher() {
    }

    /**
     * Launches block in scope. Bit 1 of defaults means "no context given", bit 2 "default start";
     * start is the ordinal of the CoroutineStart otherwise.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, SuspendAction block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, suspendBlock(block));
    }

    /** Starts block on a background thread of the app's scope (GlobalScope, Dispatchers.IO). */
    public static Job launch(Function0 block) {
        return BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke());
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, SuspendAction block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** Runs block in context from a suspending caller; returns COROUTINE_SUSPENDED when it suspends. */
    public static Object runWithContext(Continuation continuation, CoroutineContext context, SuspendAction block) {
        return BuildersKt.withContext(context, suspendBlock(block), continuation);
    }

    /**
     * Blocks the calling thread until block has finished. As in Kotlin, an interrupt while waiting
     * comes out as the InterruptedException itself, without being declared.
     */
    public static Object runBlocking(SuspendAction block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, suspendBlock(block));
        } catch (InterruptedException e) {
            throw CoroutineLauncher.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }

    /** A suspend lambda of the project as the two-argument function the builders take. */
    private static Function2 suspendBlock(SuspendAction block) {
        if (block instanceof Function2) {
            return (Function2) block;
        }
        return (receiver, continuation) -> block.invoke(receiver, continuation);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazy(LegacyMarker initializer) {
        return LazyKt.lazy(noArgFunction(initializer));
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyOf(LegacyMarker initializer) {
        return LazyKt.lazy(noArgFunction(initializer));
    }

    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy createLazy(LegacyMarker initializer) {
        return LazyKt.lazy(noArgFunction(initializer));
    }

    public static Lazy lazyValueOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyValueOf(LegacyMarker initializer) {
        return LazyKt.lazy(noArgFunction(initializer));
    }

    public static Lazy lazyFormatter(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyFormatter(LegacyMarker initializer) {
        return LazyKt.lazy(noArgFunction(initializer));
    }

    /**
     * The project's own no-argument function types (which all extend LegacyMarker) as Kotlin's
     * Function0: their invoke() is looked up once and called when the lazy value is first read.
     */
    private static Function0 noArgFunction(LegacyMarker function) {
        if (function instanceof Function0) {
            return (Function0) function;
        }
        final java.lang.reflect.Method invoke;
        try {
            invoke = function.getClass().getMethod("invoke");
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("not a no-argument function: " + function, e);
        }
        return () -> {
            try {
                return invoke.invoke(function);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** Thrown when a counted number of elements passes Integer.MAX_VALUE. */
    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> arrayToList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static Iterator iteratorOf(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** An iterator whose elements block yields, as Kotlin's iterator { } builder. */
    public static Iterator buildIterator(SuspendAction block) {
        return SequencesKt.iterator(suspendBlock(block));
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
