/*
 * A two-argument function object whose behaviour is picked by mode. Mode 0 computes a retry delay
 * in milliseconds from a wrapped delay function and can raise it to the server's Retry-After
 * value. Modes 1 and 2 search a CharSequence from a start index and return the match start and
 * length. Any other mode adds a keyed entry to a coroutine context. The typed invoke(int,
 * CharSequence) holds the search: mode 1 looks for any character of a char array, and the other
 * modes look for any string of a list.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RetryDelayOrSearchFunction extends Lambda implements SuspendAction {
    public final int mode;
    /**
     * Holds the delay function in mode 0, a char array in mode 1 and a list of strings in mode 2;
     * a type that does not fit the mode fails at its cast.
     */
    public final Object target;
    /**
     * In mode 0 this turns on Retry-After handling; in modes 1 and 2 it makes matching ignore
     * case.
     */
    public final boolean flag;

    public RetryDelayOrSearchFunction(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
        super(2);
    }

    /**
     * Returns a pair of the match index and the match length, or null when nothing matches.
     */
    public final KeyValuePair invoke(int i, CharSequence charSequence) {
        KeyValuePair keyValuePair = null;
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                int index = StringUtils.indexOfAny(i, charSequence, this.flag, (char[]) this.target);
                // A single character always has length 1, so an index of 5 gives the pair (5, 1),
                // and a negative index gives null.
                if (index >= 0) {
                    keyValuePair = new KeyValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return keyValuePair;
            }
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                Collection collection = (List) this.target;
                boolean ignoreCase = this.flag;
                KeyValuePair match;
                search:
                {
                    // Only a case-sensitive search with exactly one candidate takes the direct
                    // lookup. Ignoring case, or having zero or several candidates, leads to the
                    // position-by-position scan below.
                    if (!ignoreCase && collection.size() == 1) {
                        // A single candidate is searched for directly
                        Iterable iterable = collection;
                        Object single;
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int size = list.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            single = list.get(0);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        }
                        String string = (String) single;
                        int index = StringUtils.indexOf(charSequence, string, i, false, 4);
                        if (index >= 0) {
                            match = new KeyValuePair(Integer.valueOf(index), string);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and the range runs up to and including
                        // charSequence.length().
                        i = i < 0 ? 0 : i;
                        IntProgression range = new IntRange(i, charSequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // String input uses the String region comparison, and any other
                        // CharSequence uses the general implementation; otherwise both scans are
                        // the same.
                        if (charSequence instanceof String) {
                            // With step 1, the scan runs only when the start is not past the end;
                            // a start beyond the text gives null.
                            if (step > 0 && i <= last || step < 0 && last <= i) {
                                while (true) {
                                    String found = null;
                                    // At each position, candidates are tried in list order and the
                                    // first that matches wins. For example, ["ab", "abc"] at a
                                    // position holding "abc" gives "ab".
                                    for (Object next : collection) {
                                        String candidate = (String) next;
                                        if (StringUtils.regionMatches(candidate, 0, (String) charSequence, i, candidate.length(), ignoreCase)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new KeyValuePair(Integer.valueOf(i), found);
                                        break search;
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i += step;
                                }
                            }
                            match = null;
                        } else {
                            if (step > 0 && i <= last || step < 0 && last <= i) {
                                while (true) {
                                    String found = null;
                                    for (Object next : collection) {
                                        String candidate = (String) next;
                                        if (StringUtils.regionMatchesImpl(candidate, 0, charSequence, i, candidate.length(), ignoreCase)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new KeyValuePair(Integer.valueOf(i), found);
                                        break search;
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i += step;
                                }
                            }
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched string is reduced to its length; for example, "ab" found at 3
                    // becomes (3, 2).
                    keyValuePair = new KeyValuePair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return keyValuePair;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                RetryContext retryContext = (RetryContext) obj;
                // The context and the int are both passed unchanged to the wrapped delay function.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(retryContext, "$this$null");
                long j;
                if (this.flag) {
                    // Honour the server's Retry-After header when it asks for a longer delay
                    HttpResponse2 response = retryContext.response;
                    Long l = null;
                    if (response != null) {
                        Headers headers = response.getHeaders();
                        if (headers != null) {
                            List list = RetryConstants.defaults;
                            String str = headers.get("Retry-After");
                            if (str != null) {
                                // The header is read as whole seconds and converted to
                                // milliseconds, so "3" becomes 3000. A value that is not a number
                                // leaves no header delay.
                                Long seconds = StringNumberKt.toLongOrNull(str);
                                if (seconds != null) {
                                    l = seconds * 1000;
                                }
                            }
                        }
                    }
                    // The larger delay wins. A computed 1000 with Retry-After 3 gives 3000, and a
                    // missing header counts as 0, which leaves the computed delay.
                    j = Math.max(((Number) ((SuspendAction) this.target).invoke(retryContext, Integer.valueOf(intValue))).longValue(), l != null ? l.longValue() : 0L);
                } else {
                    j = ((Number) ((SuspendAction) this.target).invoke(retryContext, Integer.valueOf(intValue))).longValue();
                }
                return Long.valueOf(j);
            }
            case 1: {
                CharSequence charSequence = (CharSequence) obj;
                return invoke(((Number) obj2).intValue(), charSequence);
            }
            case 2: {
                CharSequence charSequence = (CharSequence) obj;
                return invoke(((Number) obj2).intValue(), charSequence);
            }
            default:
                // Any other mode combines the context with the keyed entry and returns the
                // combined context.
                return ((CoroutineContext) obj).plus((KeyedEntry) obj2);
        }
    }

    /**
     * Sets mode 0 directly, pairing the Retry-After flag with the delay function being wrapped.
     */
    public RetryDelayOrSearchFunction(boolean z, SuspendAction suspendAction) {
        this.mode = 0;
        this.flag = z;
        this.target = suspendAction;
        super(2);
    }
}
