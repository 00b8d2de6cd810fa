package com.tencent.ralroza.safemode

import org.json.JSONObject

/**
 * One run of the app as safe mode keeps it (a cs_<start> file of CrashDataSource): when it started,
 * whether start-up finished (state) and whether the run stayed up long enough to count as
 * recovered (safeState), and the crash it ended with, if any.
 */
class CrashStatus() {
    var startTimeStamp: Long = 0L
    var state: Int = 0
    var safeState: Int = 0
    var crashInfo: CrashInfo = CrashInfo()

    constructor(other: CrashStatus) : this() {
        startTimeStamp = other.startTimeStamp
        state = other.state
        safeState = other.safeState
        crashInfo = other.crashInfo.copy()
    }

    /** A new run: stamped now, nothing finished and no crash yet. */
    fun markStartTime() {
        startTimeStamp = System.currentTimeMillis()
        state = 0
        safeState = 0
        crashInfo = CrashInfo()
    }

    /** Start-up of this run finished. */
    fun markStateReady() {
        state = 1
    }

    /** This run stayed up past the recovery delay. */
    fun markSafeStateReady() {
        safeState = 1
    }

    /** A crash is being handled now: the details recorded before it are dropped, the time kept. */
    fun markCrashTime() {
        crashInfo = CrashInfo(crashTime = System.currentTimeMillis())
    }

    /** Both runs ended in a crash of the same type at the same place. */
    fun isSameCrash(other: CrashStatus?): Boolean {
        if (other == null) return false
        val mine = crashInfo
        val theirs = other.crashInfo
        return mine.hasCrashTime() && theirs.hasCrashTime() &&
            mine.isNativeCrash == theirs.isNativeCrash &&
            mine.crashType == theirs.crashType &&
            mine.crashAddress == theirs.crashAddress
    }

    fun toJson(): String {
        val info = crashInfo
        val crash = JSONObject()
            .put("crashTime", info.crashTime)
            .put("isNativeCrash", info.isNativeCrash)
            .put("crashType", info.crashType)
            .put("crashAddress", info.crashAddress)
            .put("crashStack", info.crashStack)
            .put("nativeSiCode", info.nativeSiCode)
            .put("extraMessage", info.extraMessage)
            .put("crashPageName", info.crashPageName)
        return JSONObject()
            .put("startTimeStamp", startTimeStamp)
            .put("state", state)
            .put("safeState", safeState)
            .put("crashInfo", crash)
            .toString()
    }

    override fun toString(): String = toJson()

    /** Reads back what toJson wrote; throws on text that isn't such a record. */
    object PARSER {
        fun fromJson(json: String): CrashStatus {
            val obj = JSONObject(json)
            val status = CrashStatus()
            status.startTimeStamp = obj.getLong("startTimeStamp")
            status.state = obj.optInt("state")
            status.safeState = obj.optInt("safeState")
            val crash = obj.optJSONObject("crashInfo")
            if (crash != null) {
                status.crashInfo = CrashInfo(
                    crashTime = crash.optLong("crashTime"),
                    isNativeCrash = crash.optBoolean("isNativeCrash"),
                    crashType = crash.optString("crashType"),
                    crashAddress = crash.optString("crashAddress"),
                    crashStack = crash.optString("crashStack"),
                    nativeSiCode = crash.optInt("nativeSiCode"),
                    extraMessage = crash.optString("extraMessage"),
                    crashPageName = crash.optString("crashPageName"),
                )
            }
            return status
        }
    }
}
