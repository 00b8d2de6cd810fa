/*
 * Immutable pair of an integer numerator and denominator; it is not reduced, and a zero
 * denominator is accepted as given.
 */
package com.tencent.intoo.effect.core.utils.compact

data class Rational(val numerator: Int, val denominator: Int)
