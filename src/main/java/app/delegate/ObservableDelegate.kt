/*
 * Backs a delegated property with a stored value and lets subclasses veto or react to each
 * assignment. The veto hook runs before the store, and the after-hook runs only when the veto did
 * not stop it.
 */
package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value = initialValue


    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false from beforeChange drops the assignment, and afterChange is not called.
        if (!beforeChange(property, oldValue, value))
            return
        this.value = value
        afterChange(property, oldValue, value)
    }
}
