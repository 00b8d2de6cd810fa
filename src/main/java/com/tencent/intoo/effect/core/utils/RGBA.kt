/*
 * Immutable holder of four float color channels, with data-class equality and copy.
 */
package com.tencent.intoo.effect.core.utils

data class RGBA(val rgbR: Float, val rgbG: Float, val rgbB: Float, val rgbA: Float)
