/*
 * Marks a dynamic-effect switch as either the main switch or a sub switch.
 */
package com.ralroza.party.business.dynamiceffect

enum class DynamicEffectSwitchType {
    MAIN_SWITCH,
    SUB_SWITCH
}
