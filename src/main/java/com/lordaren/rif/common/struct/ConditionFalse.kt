/*
 * Singleton condition function, usable wherever a ()->Boolean is expected, that always returns
 * false.
 */
package com.lordaren.rif.common.struct

internal object ConditionFalse : ()->Boolean{
    override fun invoke(): Boolean {
        return false
    }
}
