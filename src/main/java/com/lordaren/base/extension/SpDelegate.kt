/*
 * Backs delegated properties with SharedPreferences: the operator functions resolve a key and a
 * boxed Java class and pass them to the typed getValue and setValue. Those choose the matching
 * getter or putter, so both paths share one type table.
 */
package com.lordaren.base.extension

import android.content.SharedPreferences
import com.tencent.component.utils.LogUtil
import kotlin.reflect.KProperty
import kotlin.reflect.KClass

class SpDelegate(
    private val sharedPreferences: SharedPreferences,
    val keyName: String?,
    private val defaultValue: Any?
) {
    /** The stored key, as the record settings read it; null means the property's own name. */
    val key: String?
        get() = keyName

    /** The stored key under the name the storage cleaner reads it by; null means a fixed key of the caller's. */
    val name: String?
        get() = keyName

    /**
     * When true, each read and write logs its key and value.
     */
    var logEnabled = false

    /**
     * Both boxed and primitive class objects are matched, so direct callers may pass either the
     * primitive or the boxed class.
     */
    fun getValue(name: String, clazz: Class<*>): Any {
        val value: Any = if (
            clazz == java.lang.Integer::class.java
            || clazz == java.lang.Integer.TYPE
        ) {
            // The defaultValue is used only if it has the requested type: a default of 5 read as
            // Long fails the as? Long cast and gives 0L.
            sharedPreferences.getInt(name, defaultValue as? Int ?: 0)
        } else if (
            clazz == java.lang.Long::class.java
            || clazz == java.lang.Long.TYPE
        ) {
            sharedPreferences.getLong(name, defaultValue as? Long ?: 0)
        } else if (
            clazz == java.lang.Float::class.java
            || clazz == java.lang.Float.TYPE
        ) {
            sharedPreferences.getFloat(name, defaultValue as? Float ?: 0f)
        } else if (
            clazz == java.lang.Boolean::class.java
            || clazz == java.lang.Boolean.TYPE
        ) {
            sharedPreferences.getBoolean(name, defaultValue as? Boolean ?: false)
        } else if (clazz == String::class.java) {
            sharedPreferences.getString(name, defaultValue as? String ?: "") ?: ""
        } else {
            // Unsupported types, such as Double or string sets, throw here.
            throw IllegalArgumentException("SpDelegate not support class $clazz")
        }
        if (logEnabled) {
            LogUtil.d("SPDelegate", "getValue $name $value")
        }
        return value
    }

    fun <T> setValue(name: String, clazz: Class<*>, value: T) {
        if (logEnabled) {
            LogUtil.d("SPDelegate", "setValue $name: $value")
        }
        val edit = sharedPreferences.edit()
        if (
            clazz == java.lang.Integer::class.java
            || clazz == java.lang.Integer.TYPE
        ) {
            edit.putInt(name, value as Int)
        } else if (
            clazz == java.lang.Long::class.java
            || clazz == java.lang.Long.TYPE
        ) {
            edit.putLong(name, value as Long)
        } else if (
            clazz == java.lang.Float::class.java
            || clazz == java.lang.Float.TYPE
        ) {
            edit.putFloat(name, value as Float)
        } else if (
            clazz == java.lang.Boolean::class.java
            || clazz == java.lang.Boolean.TYPE
        ) {
            edit.putBoolean(name, value as Boolean)
        } else if (clazz == String::class.java) {
            // Passing a null String to putString removes the key, so the next read returns the
            // default.
            edit.putString(name, value as String?)
        } else {
            throw IllegalArgumentException("SpDelegate not support class $clazz")
        }
        // apply updates the in-memory values at once and writes to disk in the background; an
        // unsupported type throws before this point, so nothing is saved.
        edit.apply()
    }

    /**
     * The property's value, stored under keyName or, when that is null, under the property's name;
     * the property's type picks the kind of value.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        getValue(keyName ?: property.name, (property.returnType.classifier as KClass<*>).javaObjectType) as T

    /**
     * javaObjectType maps an Int property to java.lang.Integer, so a property count: Int with no
     * keyName is stored with putInt under the key count.
     */
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        setValue(keyName ?: property.name, (property.returnType.classifier as KClass<*>).javaObjectType, value)
}
