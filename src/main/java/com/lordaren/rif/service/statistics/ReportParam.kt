/*
 * Builds one statistics report, identified by key, through chainable setters that each return the
 * same instance. launch() then passes the instance to the registered StatisticsService. Live-room
 * fields are set one by one or together with setupLiveFields. Extra pairs build up in paramsMap,
 * while paramsJson is replaced as a whole by appendAsJson.
 */
package com.lordaren.rif.service.statistics

import com.lordaren.rif.service.ServiceManager
import org.json.JSONObject

class ReportParam(val key: String) {

    var showId = ""
    var roomId = ""
    var liveType = 0
    /**
     * 主播id
     */
    var anchorUid: Long = 0
    var identity = 0
    var roomType = 0
    var appId = 0
    var fromTag: String? = null

    /**
     * Extra report fields; a field appended twice keeps only its latest value.
     */
    val paramsMap: HashMap<String, String> = HashMap()

    var paramsJson: JSONObject? = null
        private set

    fun append(field: String, value: String): ReportParam {
        paramsMap[field] = value
        return this
    }

    fun append(fields: Map<String, String>): ReportParam {
        paramsMap.putAll(fields)
        return this
    }

    /**
     * Each call builds a new JSONObject from the given map and drops the previous one. It does not
     * touch paramsMap, so these values are kept apart from the appended pairs and are left out of
     * toString.
     */
    fun appendAsJson(fields: Map<String, String>): ReportParam {
        paramsJson = JSONObject(fields)
        return this
    }

    /**
     * 发起上报
     */
    fun launch() {
        // The safe call means that when no StatisticsService is registered, nothing is reported
        // and no error is raised.
        ServiceManager.getService(StatisticsService::class.java)?.report(this)
    }

    /**
     * Overwrites all eight live fields in one call, including setting fromTag to null when null is
     * passed.
     */
    fun setupLiveFields(
        showId: String,
        roomId: String,
        liveType: Int,
        anchorUid: Long,
        identity: Int,
        roomType: Int,
        appId: Int,
        fromTag: String?
    ): ReportParam {
        this.showId = showId
        this.roomId = roomId
        this.liveType = liveType
        this.anchorUid = anchorUid
        this.identity = identity
        this.roomType = roomType
        this.appId = appId
        this.fromTag = fromTag
        return this
    }

    /**
     * Prints anchorUid under the label anchorId, and leaves out paramsJson.
     */
    override fun toString(): String {
        return "ReportParam(" +
                "key=$key," +
                "showId=$showId," +
                "roomId=$roomId," +
                "liveType=$liveType," +
                "anchorId=$anchorUid," +
                "identity=$identity," +
                "roomType=$roomType," +
                "appId=$appId," +
                "fromTag=$fromTag," +
                "paramsMap=$paramsMap" +
                ")"
    }

}
