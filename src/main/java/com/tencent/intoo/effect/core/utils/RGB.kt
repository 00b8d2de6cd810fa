/*
 * Immutable holder of three float color channels, with data-class equality and copy.
 */
package com.tencent.intoo.effect.core.utils

data class RGB(val rgbR:Float, val rgbG: Float, val rgbB: Float)
