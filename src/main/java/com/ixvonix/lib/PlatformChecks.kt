package com.ixvonix.lib

/**
 * The checks for the app's variant builds (differently skinned or priced releases of the same
 * app). This is the base build ({@link AppFlavor#FLAVOR} "base"), so every check answers false.
 */
object PlatformChecks {
    /** Whether this is the alpha variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkAlpha(): Boolean = false

    /** Whether this is the bravo variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkBravo(): Boolean = false

    /** Whether this is the charlie variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkCharlie(): Boolean = false

    /** Whether this is the delta variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkDelta(): Boolean = false

    /** Whether this is the echo variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkEcho(): Boolean = false

    /** Whether this is the foxtrot variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkFoxtrot(): Boolean = false

    /** Whether this is the golf variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkGolf(): Boolean = false

    /** Whether this is the hotel variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkHotel(): Boolean = false

    /** Whether this is the india variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkIndia(): Boolean = false

    /** Whether this is the juliett variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkJuliett(): Boolean = false

    /** Whether this is the kilo variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkKilo(): Boolean = false

    /** Whether this is the lima variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkLima(): Boolean = false

    /** Whether this is the mike variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkMike(): Boolean = false

    /** Whether this is the november variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkNovember(): Boolean = false

    /** Whether this is the oscar variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkOscar(): Boolean = false

    /** Whether this is the papa variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkPapa(): Boolean = false

    /** Whether this is the quebec variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkQuebec(): Boolean = false

    /** Whether this is the romeo variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkRomeo(): Boolean = false

    /** Whether this is the sierra variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkSierra(): Boolean = false

    /** Whether this is the tango variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkTango(): Boolean = false

    /** Whether this is the uniform variant build; the base build is none of the variants. */
    @JvmStatic
    fun checkUniform(): Boolean = false
}
