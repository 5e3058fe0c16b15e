package com.norsalix.art.model;

/**
 * The twelve signs of the constellation event, in zodiac order.
 */
public enum Constellation {
    ARIES,
    TAURUS,
    GEMINI,
    CANCER,
    LEO,
    VIRGO,
    LIBRA,
    SCORPIO,
    SAGITTARIUS,
    CAPRICORN,
    AQUARIUS,
    PISCES
}
