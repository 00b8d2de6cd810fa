/*
 * Process-wide cache of prefetched responses, keyed first by project name and then by that name
 * joined with an underscore to a second key. Reads and writes are synchronized on the object, and
 * the maps are concurrent.
 */
package com.tencent.kg.evvivo.loader.adapter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.mtt.hippy.modules.Promise
import java.util.concurrent.ConcurrentHashMap

object PreDataManager {

    //project name --> project name + "_" + id --> data
    var dataCache = ConcurrentHashMap<String, MutableMap<String, PreFetchData>>()

    var pendingPromises = ConcurrentHashMap<String, Promise>()

    var projectVersions = ConcurrentHashMap<String, String>()

    /**
     * Treats url as the project name: an empty url or an unknown project gives null, otherwise the
     * entry under url_requestId is returned, e.g. url "game" with requestId "7" reads key
     * "game_7".
     */
    @Synchronized
    fun getPreData(url: String, requestId: String, cmd: String): PreFetchData? {
        if (StringUtils.isEmpty(url)) {
            LogUtil.i("EvvivoPreDataManager", "get data can not get project name from $url")
            return null
        }
        dataCache[url]?.let {
            return it["${url}_${requestId}"]
        }
        return null
    }

    /**
     * Any null argument or an empty project name leaves the cache unchanged; a repeated cmd for
     * the same project overwrites the earlier data.
     */
    @Synchronized
    fun putPreData(projectName: String?, cmd: String?, data: PreFetchData?) {
        if (data == null || projectName == null || cmd == null) {
            return
        }
        if (StringUtils.isEmpty(projectName)) {
            LogUtil.i("EvvivoPreDataManager", "save data can not get project name from $projectName")
            return
        }
        var map = dataCache[projectName]
        if (map == null) {
            map = ConcurrentHashMap()
        }
        map["${projectName}_${cmd}"] = data
        // The write-back is needed because an inner map created on first use is not yet stored in
        // dataCache.
        dataCache[projectName] = map
    }


}
