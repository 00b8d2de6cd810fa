package com.tencent.ralroza.web.feedback

import com.lordaren.base.util.JsonUtils
import app.webbridge.WebBridgeManager
import java.util.LinkedList
import kotlin.math.min

/**
 * Collects the latest business errors per key and exposes them to the web bridge.
 */
object FeedbackBusinessHelper {

    /**
     * Creating this object registers the feedback proxy, so first use of the helper also wires the
     * bridge.
     */
    init {
        WebBridgeManager.instance.addBridgeProxy(FeedbackProxyImpl())
    }

    val businessErrorMap by lazy { HashMap<String, LinkedList<String>>() }

    fun addError(key: String, value: String) {
        if (businessErrorMap.containsKey(key)) {
            val errorList = businessErrorMap[key]
            // addFirst keeps the newest error at index 0 of each key's list.
            errorList?.addFirst(value)
        } else {
            val errorList = LinkedList<String>()
            errorList.addFirst(value)
            businessErrorMap[key] = errorList
        }
    }

    /**
     * Joins at most [num] of the newest errors of every key with ";" and returns the map as JSON.
     */
    fun buildErrorJson(num: Int): String {
        val result = HashMap<String, String>()
        for ((key, value) in businessErrorMap.entries) {
            val stringBuilder = StringBuilder()
            // Example: num 2 with [c, b, a] gives "c;b;". Each kept entry ends with ";"; num 0 or
            // below yields "".
            for (i in 0 until min(num, value.size)) {
                stringBuilder.append(value[i])
                stringBuilder.append(";")
            }
            result[key] = stringBuilder.toString()
        }
        return JsonUtils.toJSONString(result)
    }
}
