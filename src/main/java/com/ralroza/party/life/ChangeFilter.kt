/*
 * Predicate over a value change, its flag and the receiving observer.
 */
package com.ralroza.party.life

interface ChangeFilter<T, Flag> {

    /**
     * @param observer 当前观察者
     */
    fun accept(newValue: T?, oldValue: T?, flag: Flag?, observer: ChangeObserver<T, Flag>): Boolean
}
