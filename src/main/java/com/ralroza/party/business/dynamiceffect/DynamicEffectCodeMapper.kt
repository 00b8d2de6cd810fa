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

}
