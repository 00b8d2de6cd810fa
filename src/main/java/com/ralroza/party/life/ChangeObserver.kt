/*
 * Callback taking changed data, which may be null, with a non-null mask.
 */
package com.ralroza.party.life

interface ChangeObserver<T, Flag> {

    fun onChanged(data: T?, mask: Flag)
}
