/*
 * Pairs the crashing thread's name and priority with the crash details, and converts both to and
 * from JSON text with top-level "thread" and "throwable" objects. toJson builds that text and
 * passes the stack frames to stackToJson. The companion's fromJson reverses the process,
 * rebuilding frames through jsonToStackArray and jsonToStackElement. The key names written by
 * toJson and read by fromJson must stay in step, or stored records stop parsing and fromJson
 * returns null.
 */
package com.tencent.ralroza.store

import org.json.JSONArray
import org.json.JSONObject

data class CrashStoreInfo(
    var threadInfo: ThreadInfo,
    var throwableInfo: ThrowableInfo
) {

    /**
     * Produces {"thread":{name,priority},"throwable":{processName,time,stack,message}} as a
     * compact string, with crashTime stored under the key "time".
     */
    fun toJson(): String {
        val jsonObj = JSONObject()
        val threadJsonObj = JSONObject()
        val threadInfo = threadInfo
        threadJsonObj.put("name", threadInfo.name)
        threadJsonObj.put("priority", threadInfo.priority)
        jsonObj.put("thread", threadJsonObj)

        val throwJsonObj = JSONObject()
        val throwableInfo = throwableInfo
        throwJsonObj.put("processName", throwableInfo.processName)
        throwJsonObj.put("time", throwableInfo.crashTime)
        val stackJsonArray = stackToJson(throwableInfo.crashStack)
        throwJsonObj.put("stack", stackJsonArray)
        throwJsonObj.put("message", throwableInfo.extraMessage)
        jsonObj.put("throwable", throwJsonObj)
        return jsonObj.toString()
    }

    /**
     * A null stack becomes an empty array, so fromJson later rebuilds it as an empty array rather
     * than null; frames keep their original order.
     */
    fun stackToJson(stackElementArray: Array<StackTraceElement>?): JSONArray {
        if (stackElementArray == null) {
            return JSONArray()
        }
        val stackJsonArray = JSONArray()
        for (i in stackElementArray.indices) {
            val stackElement = stackElementArray[i]
            val stackItemJsonObj = JSONObject()
            stackItemJsonObj.put("methodName", stackElement.methodName)
            stackItemJsonObj.put("className", stackElement.className)
            stackItemJsonObj.put("lineNumber", stackElement.lineNumber)
            // org.json drops a key whose value is null, so a frame without a file name is written
            // without "fileName".
            stackItemJsonObj.put("fileName", stackElement.fileName)
            stackJsonArray.put(stackItemJsonObj)
        }
        return stackJsonArray
    }

    companion object {

        // Returns null when the string is not a valid crash record.
        fun fromJson(crashJsonStr: String): CrashStoreInfo? {
            // A missing key or a wrong value type throws inside this block, for example a record
            // without "message" fails at getString, and control falls to the null return.
            try {
                val jsonObject = JSONObject(crashJsonStr)
                val threadJsonObj = jsonObject.getJSONObject("thread")
                val throwJsonObj = jsonObject.getJSONObject("throwable")

                val name = threadJsonObj.getString("name")
                val priority = threadJsonObj.getInt("priority")
                val threadInfo = ThreadInfo(name, priority)
                val processName = throwJsonObj.getString("processName")
                val crashTime = throwJsonObj.getLong("time")
                val stackJsonArray = throwJsonObj.getJSONArray("stack")
                val crashStack = jsonToStackArray(stackJsonArray)
                val extraMessage = throwJsonObj.getString("message")
                val throwableInfo = ThrowableInfo(processName, crashTime, crashStack, extraMessage)
                return CrashStoreInfo(threadInfo, throwableInfo)
            } catch (e: Exception) {
            }
            return null
        }

        fun jsonToStackArray(stackJsonArray: JSONArray): Array<StackTraceElement> {
            // A stack entry that is not an object throws ClassCastException, which fromJson
            // catches like the JSON errors.
            return Array(stackJsonArray.length()) { jsonToStackElement(stackJsonArray.get(it) as JSONObject) }
        }

        fun jsonToStackElement(stackJsonObject: JSONObject): StackTraceElement {
            // Falls back to an empty file name because toJson leaves the key out when the frame
            // had none.
            val fileName = if (stackJsonObject.has("fileName")) stackJsonObject.getString("fileName") else ""
            return StackTraceElement(
                stackJsonObject.getString("className"),
                stackJsonObject.getString("methodName"),
                fileName,
                stackJsonObject.getInt("lineNumber")
            )
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier over the same two fields that equals compares, keeping the
        // two methods consistent.
        return threadInfo.hashCode() * 31 + throwableInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashStoreInfo) return false

        if (threadInfo != other.threadInfo) return false
        if (throwableInfo != other.throwableInfo) return false

        return true
    }
}
