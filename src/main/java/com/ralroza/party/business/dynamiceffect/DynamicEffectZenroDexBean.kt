/*
 * Serializable snapshot of the main, gift, entry and theme dynamic-effect switch states, one
 * boolean each.
 */
package com.ralroza.party.business.dynamiceffect

import java.io.Serializable

public data class DynamicEffectZenroDexBean(
    public val mainSwitch: Boolean,
    public val giftSwitch: Boolean,
    public val entrySwitch: Boolean,
    public val themeSwitch: Boolean
) : Serializable
