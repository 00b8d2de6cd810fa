/*
 * Reads Android system properties by running the getprop shell command and caching each answer by
 * property name. The cache is consulted before a process is started and filled after a successful
 * read. A property that reads as empty is cached as an empty string, while an IOException makes
 * the method return null without caching anything.
 */
package com.lordaren.rif.common.utils

import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import com.lordaren.base.util.IoUtil as IoUtils

object SystemPropertyReader {
    /**
     * A plain HashMap with no synchronisation, holding entries for the life of the process; a
     * cached value is never refreshed even if the property changes.
     */
    private val propCache = HashMap<String, String>()

    fun getSystemProperty(prop: String): String? {
        try {
            // Empty names bypass the cache in both directions, so each such call runs getprop
            // again.
            if (!TextUtils.isEmpty(prop)) {
                if (propCache.containsKey(prop)) {
                    return propCache[prop]
                }
            }
        } catch (e: Exception) {
            "[getSystemProperty] failed to readPropCache ,err:$e "
        }
        var reader: BufferedReader? = null
        try {
            // The name is appended to the command string, and only the first output line is taken
            // as the value.
            val process = Runtime.getRuntime().exec("getprop $prop")
            val inputStream = process.inputStream
            reader =
                BufferedReader(InputStreamReader(inputStream), 1024)
            val result = reader.readLine()
            // A missing property prints an empty line or nothing at all (null), and both become
            // "", so "unset" and "set to empty" look the same to callers.
            val res = if (TextUtils.isEmpty(result)) {
                ""
            } else {
                result
            }
            if (!TextUtils.isEmpty(prop)) {
                propCache[prop] = res!!
            }
            return res
        } catch (e: IOException) {
            "[getSystemProperty] failed to getprop ,err:$e "
        } finally {
            IoUtils.closeQuietly(reader)
        }
        // Reached only after an IOException, which leaves the cache unchanged so the next call
        // tries again.
        return null
    }
}
