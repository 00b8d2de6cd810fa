package com.ralroza.party.business.dynamiceffect

object DynamicEffectCodeMapper {

    // true maps to 1, false maps to 2
    fun Boolean.toCode(): Long {
        // Neither result is zero.
        return if (this) {
            1
        } else {
            2
        }
    }

    /** The same code, called with the flag as its argument. */
    @JvmName("toCodeOf")
    fun toCode(value: Boolean): Long = value.toCode()

}
