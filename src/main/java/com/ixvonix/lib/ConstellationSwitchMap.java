/*
 * Builds a lookup table, indexed by Constellation ordinal, that gives each of the twelve listed
 * signs a number from 1 (ARIES) to 12 (PISCES) in the order written. A switch can then rely on
 * those fixed numbers whatever the enum's ordinals are. For example, if LEO's ordinal were 4,
 * entry 4 would hold 5.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Constellation;

public abstract class ConstellationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum at runtime, and any ordinal without an entry keeps the
        // default 0.
        int[] mapping = new int[Constellation.values().length];
        try {
            mapping[Constellation.ARIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.TAURUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.GEMINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.CANCER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.LEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.VIRGO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.LIBRA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.SCORPIO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.SAGITTARIUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.CAPRICORN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.AQUARIUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Constellation.PISCES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
