/*
 * Reflection helpers that look up fields by name, make them accessible and optionally read their
 * values. The instance overload climbs the superclass chain and throws when nothing is found. The
 * class and class-name overloads search only the one class and turn any failure into null. The
 * class-name variants resolve the name with Class.forName and then delegate to their Class
 * counterparts.
 */
package com.lordaren.rif.common.utils

import java.lang.reflect.Field

object ReflectHelper {
    private const val TAG = "ReflectHelper"

    @Throws(NoSuchFieldException::class)
    @JvmStatic
    fun findField(instance: Any, name: String): Field {
        // Starts at the runtime class rather than the declared type, so fields that only a
        // subclass declares are found.
        var clazz: Class<*>? = instance.javaClass
        while (clazz != null) {
            try {
                val field = clazz.getDeclaredField(name)
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                return field
            } catch (e: NoSuchFieldException) {
                // 当前类没找到，进入父类继续查找
                clazz = clazz.superclass
            }
        }
        // Thrown only after every class up to Object has been checked.
        throw NoSuchFieldException("Field $name not found in ${instance.javaClass}")
    }

    /**
     * Unlike the instance overload, this does not search superclasses, so an inherited field
     * yields null.
     */
    @JvmStatic
    fun findField(clazz: Class<*>, fieldName: String): Field? {
        return try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            field
        } catch (e: Exception) {
            "[findField] $e"
            null
        }
    }

    @JvmStatic
    fun findField(className: String, fieldName: String): Field? {
        return try {
            // A class that cannot be loaded, or a missing field, both end in null, so callers
            // cannot tell the two cases apart.
            val clazz = Class.forName(className)
            return findField(clazz, fieldName)
        } catch (e: Exception) {
            "[findField] $e"
            null
        }
    }

    @JvmStatic
    fun getField(className: String, fieldName: String, obj: Any?): Any? {
        try {
            val clazz = Class.forName(className)
            return getField(clazz, fieldName, obj)
        } catch (e: Exception) {
            "[getField] $e"
            return null
        }
    }

    /**
     * Pass null for obj to read a static field; a non-static field with a null obj fails and
     * returns null.
     */
    @JvmStatic
    fun getField(clazz: Class<*>, fieldName: String, obj: Any?): Any? {
        try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            // Reads the field through Field.get, boxing primitive values; a field whose value is
            // null also returns null.
            return field[obj]
        } catch (e: Exception) {
            "[getField] $e"
            return null
        }
    }
}
