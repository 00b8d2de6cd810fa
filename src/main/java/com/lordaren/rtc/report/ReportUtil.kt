/*
 * Provides extension functions that add entries to a possibly null parameter map and return the
 * result. The caller must use the returned map, because some cases return a new map instead of the
 * receiver.
 */
package com.lordaren.rtc.report

/**
 * A null receiver gives a new one-entry read-only map. A HashMap receiver is written in place,
 * which changes the caller's own map. Any other map is copied first.
 */
fun Map<String, String>?.addParam(key: String, value: String): Map<String, String> {
    return if (this == null) {
        mapOf(key to value)
    } else if (this is HashMap) {
        this[key] = value
        this
    } else {
        val map = HashMap<String, String>()
        map.putAll(this)
        map[key] = value
        return map
    }
}

/**
 * Returns the receiver unchanged, possibly null, when params is null or empty. Otherwise both
 * branches build a new map in which params win on key clashes: {a=1} plus {a=2,b=3} gives
 * {a=2,b=3}.
 */
fun Map<String, String>?.addParams(params: Map<String, String>?): Map<String, String>? {
    if (params.isNullOrEmpty()) return this
    if (this is MutableMap) {
        val map = HashMap<String, String>(this)
        map.putAll(params)
        return map
    } else {
        val map = HashMap<String, String>()
        this?.let { map.putAll(it) }
        map.putAll(params)
        return map
    }
}
