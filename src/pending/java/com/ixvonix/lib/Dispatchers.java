/*
 * Chooses the Main dispatcher once, when the class is initialized. It loads the ReflectiveInvoker
 * services, takes the one with the highest getId, and uses what its invoke returns when given the
 * whole list. If no service is found, or invoke throws or returns null, initialization fails with
 * IllegalStateException. After that, any later use of Dispatchers fails with NoClassDefFoundError.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

public abstract class Dispatchers {
    public static final AbstractBaseHolder Main;

    static {
        int systemPropsFlag = SystemPropsHolder.value;
        AbstractBaseHolder invoke = null;
        String fastServiceLoader = null;
        // getProperty can throw SecurityException under a security manager; the property is then
        // treated as absent.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        List list = kotlin.sequences.SequencesKt.toList(CollectionUtils.asSequence(StringFormatter.loadServices()));
        Iterator it = ((Iterable) list).iterator();
        Object next;
        // Keeps the entry with the highest id. Only a strictly greater id replaces the current
        // one, so ties keep the first; for ids 1, 3, 3 the first 3 wins.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                int id = ((ReflectiveInvoker) next).getId();
                do {
                    Object next2 = it.next();
                    int id2 = ((ReflectiveInvoker) next2).getId();
                    if (id < id2) {
                        next = next2;
                        id = id2;
                    }
                } while (it.hasNext());
            }
        }
        ReflectiveInvoker reflectiveInvoker = (ReflectiveInvoker) next;
        found: {
            if (reflectiveInvoker != null) {
                try {
                    invoke = reflectiveInvoker.invoke(list);
                } catch (Throwable unused) {
                    reflectiveInvoker.getName();
                }
                if (invoke != null) {
                    Main = invoke;
                    break found;
                }
            }
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
