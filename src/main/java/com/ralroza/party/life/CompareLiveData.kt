/*
 * MutableLiveData that sets or posts a value only when it differs from the current one by equals,
 * returning whether it did; it also makes setValue and postValue public.
 */
package com.ralroza.party.life

import androidx.lifecycle.MutableLiveData

open class CompareLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun compareAndSetValue(newValue: T): Boolean {
        if (newValue != value) {
            setValue(newValue)
            return true
        }
        return false
    }

    /**
     * The comparison reads the value already set, so a value from an earlier post that hasn't been
     * applied yet is not seen here.
     */
    fun compareAndPostValue(newValue: T): Boolean {
        if (newValue != value) {
            postValue(newValue)
            return true
        }
        return false
    }

    /** compareAndPostValue, under the name the song list's view model calls it from its IO collector. */
    fun update(newValue: T): Boolean = compareAndPostValue(newValue)

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }
}
