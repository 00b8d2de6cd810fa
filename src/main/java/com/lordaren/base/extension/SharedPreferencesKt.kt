package com.lordaren.base.extension

import android.content.SharedPreferences

/**
 * A null defaultValue makes reads fall back to 0, false or an empty string.
 */
fun SharedPreferences.spDelegate(
    keyName: String? = null,
    defaultValue: Any? = null,
): SpDelegate {
    return SpDelegate(this, keyName, defaultValue)
}

@JvmName("spDelegateOf")
fun spDelegate(
    preferences: SharedPreferences,
    keyName: String? = null,
    defaultValue: Any? = null,
): SpDelegate = preferences.spDelegate(keyName, defaultValue)


/** A delegate whose default value gives the property its type, for properties that declare none. */
@JvmName("spDelegateTyped")
fun <T : Any> SharedPreferences.spDelegate(
    keyName: String? = null,
    defValue: T,
): TypedSpDelegate<T> = TypedSpDelegate(SpDelegate(this, keyName, defValue), defValue.javaClass)

/** SpDelegate read and written as the type of its default value. */
class TypedSpDelegate<T : Any>(val delegate: SpDelegate, private val type: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T =
        delegate.getValue(delegate.keyName ?: property.name, type) as T

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) =
        delegate.setValue(delegate.keyName ?: property.name, type, value)
}
