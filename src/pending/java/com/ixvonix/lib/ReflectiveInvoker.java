/*
 * Names an invocable by id and name and calls it with a parameter list to produce a holder; invoke
 * may throw the reflection exceptions it declares.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveInvoker {
    int getId();
    String getName();
    AbstractBaseHolder invoke(List parameters) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
