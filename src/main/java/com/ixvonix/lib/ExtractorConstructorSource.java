package com.ixvonix.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Finds the constructor of an optional media extractor, or null when it is not in the build. */
public interface ExtractorConstructorSource {
    Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
}
