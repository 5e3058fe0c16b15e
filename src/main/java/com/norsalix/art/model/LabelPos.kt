/*
 * Immutable label position and radius, each zero by default.
 */
package com.norsalix.art.model

data class LabelPos(val x: Int = 0, val y: Int = 0, val radius: Int = 0)
