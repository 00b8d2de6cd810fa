/*
 * Converts data into Hippy's HippyMap and HippyArray and back: a Kotlin map or an org.json object
 * tree is walked key by key, and each value is pushed with the typed push call that fits its
 * runtime class. jsonToEvvivoMap and jsonToEvvivoArray call each other for nested objects and
 * arrays, so a JSON tree becomes a matching tree of Hippy containers. The EvvivoMapUtil object
 * only forwards to these functions as static methods.
 */
package app.bridge

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks run in the order Int, String, Double, Long, Boolean. Any other value, including null or a
 * Float, is handed to pushObject as is. For example, mapOf("n" to 3, "f" to 1.5f) gives pushInt
 * for n and pushObject for f.
 */
fun Map<String, Any?>.mapToEvvivoMap(): HippyMap {
    val map = HippyMap()
    for ((key, value) in this) {
        when (value) {
            is Int -> map.pushInt(key, value)
            is String -> map.pushString(key, value)
            is Double -> map.pushDouble(key, value)
            is Long -> map.pushLong(key, value)
            is Boolean -> map.pushBoolean(key, value)
            else -> map.pushObject(key, value)
        }
    }
    return map
}

/**
 * Copies each key and its value into a new HashMap. Nested HippyMap or HippyArray values are put
 * in as they are, not converted.
 */
fun HippyMap.evvivoMapToHashMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    for (key in this.keySet()) {
        val value: Any = this[key]
        map[key] = value
    }
    return map
}



/**
 * The try wraps the whole loop, so an exception ends the walk and the keys pushed so far are
 * returned. A nested call catches its own errors and returns its partial result, so the outer loop
 * goes on. For example, {"a":1,"b":[true,"x"]} gives pushInt for a, then pushArray for b holding a
 * boolean and a string.
 */
fun jsonToEvvivoMap(jsonObject: JSONObject): HippyMap {
    val map = HippyMap()
    try {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val s = keys.next()
            val obj = jsonObject.get(s)
            // JSONObject.get can also return JSONObject.NULL. This reaches the else
            // branch and is logged, not added.
            when (obj) {
                is Int -> {
                    map.pushInt(s, obj)
                }
                is Long -> {
                    map.pushLong(s, obj)
                }
                is Double -> {
                    map.pushDouble(s, obj)
                }
                is String -> {
                    map.pushString(s, obj)
                }
                is Boolean -> {
                    map.pushBoolean(s, obj)
                }
                is JSONObject -> {
                    map.pushMap(s, jsonToEvvivoMap(obj))
                }
                is JSONArray -> {
                    map.pushArray(s, jsonToEvvivoArray(obj))
                }
                else -> {
                    LogUtil.e("EvvivoMapUtil", "onEvvivoViewBridge,unknown type,$obj")
                }
            }

        }
    } catch (e: Exception) {
        LogUtil.e("EvvivoMapUtil", "onEvvivoViewBridge: err", e)
    }
    return map
}

/**
 * Elements are pushed in index order, from 0 to length minus 1. An empty JSONArray yields an empty
 * HippyArray.
 */
fun jsonToEvvivoArray(jsonArray: JSONArray): HippyArray {
    val array = HippyArray()
    // Same rules as jsonToEvvivoMap. A skipped element shifts every later element down one index.
    try {
        val count = jsonArray.length()
        for (idx in 0 until count) {
            val obj = jsonArray.get(idx)
            when (obj) {
                is Int -> {
                    array.pushInt(obj)
                }
                is Long -> {
                    array.pushLong(obj)
                }
                is Double -> {
                    array.pushDouble(obj)
                }
                is String -> {
                    array.pushString(obj)
                }
                is Boolean -> {
                    array.pushBoolean(obj)
                }
                is JSONObject -> {
                    array.pushMap(jsonToEvvivoMap(obj))
                }
                is JSONArray -> {
                    array.pushArray(jsonToEvvivoArray(obj))
                }
                else -> {
                    LogUtil.e("EvvivoMapUtil", "jsonArray to evvivoArray,unknown type,$obj")
                }
            }
        }
    } catch (e: Exception) {
        LogUtil.e("EvvivoMapUtil", "onEvvivoViewBridge,array convert: err", e)
    }
    return array
}

/** The conversions above, under the name their callers use (EvvivoMapUtil.jsonToEvvivoMap(...)). */
object EvvivoMapUtil {
    @JvmStatic
    fun mapToEvvivoMap(map: Map<String, Any?>): HippyMap = map.mapToEvvivoMap()

    @JvmStatic
    fun evvivoMapToHashMap(map: HippyMap): HashMap<String, Any> = map.evvivoMapToHashMap()

    @JvmStatic
    fun jsonToEvvivoMap(jsonObject: JSONObject): HippyMap = app.bridge.jsonToEvvivoMap(jsonObject)

    @JvmStatic
    fun jsonToEvvivoArray(jsonArray: JSONArray): HippyArray = app.bridge.jsonToEvvivoArray(jsonArray)
}
