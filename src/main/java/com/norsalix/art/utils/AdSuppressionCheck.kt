/*
 * Combines a fixed series of PlatformChecks results into one Boolean, exposed as a function object
 * so callers can invoke it like a lambda.
 */
package com.norsalix.art.utils

import com.ixvonix.lib.PlatformChecks

object AdSuppressionCheck : () -> Boolean {
    override fun invoke(): Boolean {
        // Short-circuit OR: evaluation stops at the first check that returns true, so later checks
        // run only when every earlier one returned false; the result is false only when all
        // nineteen return false.
        return PlatformChecks.checkAlpha()
                || PlatformChecks.checkBravo()
            || PlatformChecks.checkCharlie()
            || PlatformChecks.checkDelta()
            || PlatformChecks.checkEcho()
            || PlatformChecks.checkFoxtrot()
            || PlatformChecks.checkGolf()
            || PlatformChecks.checkHotel()
            || PlatformChecks.checkIndia()
            || PlatformChecks.checkJuliett()
            || PlatformChecks.checkKilo()
            || PlatformChecks.checkLima()
            || PlatformChecks.checkMike()
            || PlatformChecks.checkNovember()
            || PlatformChecks.checkOscar()
            || PlatformChecks.checkPapa()
            || PlatformChecks.checkQuebec()
            || PlatformChecks.checkRomeo()
            || PlatformChecks.checkSierra()
    }
}
