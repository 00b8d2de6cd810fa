/*
 * Singleton condition function, usable wherever a ()->Boolean is expected, that always returns
 * true.
 */
package com.lordaren.rif.common.struct

internal object ConditionTrue : ()->Boolean{
    override fun invoke(): Boolean {
        return true
    }
}
