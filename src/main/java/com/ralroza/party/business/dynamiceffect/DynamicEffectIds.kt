/*
 * Groups four fixed three-element integer arrays of ids under one internal object.
 */
package com.ralroza.party.business.dynamiceffect

internal object DynamicEffectIds {
    val primaryIds = intArrayOf(247, 247951, 247951382)
    val secondaryIds = intArrayOf(248, 248951, 248951383)
    val tertiaryIds = intArrayOf(247, 247951, 247951384)
    val quaternaryIds = intArrayOf(248, 248951, 248951386)
}
