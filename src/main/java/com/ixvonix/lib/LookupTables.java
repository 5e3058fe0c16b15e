/*
 * Singleton holding a 128-slot array of int tables; each slot starts null, and INSTANCE is created
 * in the static initializer.
 */
package com.ixvonix.lib;

final public class LookupTables {

    public static final LookupTables INSTANCE;

    public int[][] tables;

    static {
        LookupTables lookupTables = new LookupTables();
        lookupTables.tables = new int[128][];
        INSTANCE = lookupTables;
    }
}
