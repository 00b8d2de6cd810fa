/*
 * Builds and walks an ordered list of upload routes and persists the last working route for each
 * user. reset, which also runs on construction, puts the current user's saved route first when it
 * is recent enough, then adds every server and port pair from the upload config except that route.
 * getNext takes routes from that list in order and can skip any whose address is not a dotted IPv4
 * string. saveRecent and cleanRecent update a map keyed by PacketCodec.uin and write it as JSON to
 * shared preferences. These four methods are synchronized on the instance because they share the
 * map and the iterator.
 */
package com.tencent.ralroza.upload.manager.route

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.upload.state.UploadState
import app.network.PacketCodec
import upload.route.RouteCache
import upload.route.UploadRoute
import app.login2.SdkConfig

/**
 * 围绕UploadRoute的获取，迭代，缓存策略逻辑块
 */
class RouteStrategy(private val uploadConfig: UploadState, isTestEnv: Boolean = false) : RouteCache {
    /**
     * Test and release environments keep their saved routes under separate preference keys.
     */
    private val storageKey: String = if (isTestEnv) TEST_STORAGE_KEY else RELEASE_STORAGE_KEY

    /**
     * Saved routes keyed by user uin; null until loaded from preferences or first written.
     */
    private var recentRouteMaps: MutableMap<String, UploadRoute>? = null
    private var routesIterator: Iterator<UploadRoute>? = null

    init {
        reset()
    }

    private fun ipCheck(list: String?): Boolean {
        if (list == null || list.isEmpty()) return false
        val pattern =
            "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\$".toRegex()
        return pattern.matches(list)
    }

    @Synchronized
    override fun cleanRecent() {
        if (recentRouteMaps == null) {
            recentRouteMaps = HashMap()
        }
        val uin = PacketCodec.uin
        recentRouteMaps!!.remove(uin)
        SdkConfig.preferences
            ?.edit()
            ?.putString(storageKey, Gson().toJson(recentRouteMaps))
            ?.apply()
    }

    @Synchronized
    override fun getNext(onlyUseIp: Boolean): UploadRoute? {
        var nextRoute: UploadRoute?
        var nextIp: String? = null
        do {
            nextRoute = null
            if (routesIterator?.hasNext() != true) break
            nextRoute = routesIterator?.next()
            if (onlyUseIp) {
                nextIp = nextRoute?.ipAddress
            } else {
                break
            }
        } while (!ipCheck(nextIp))
        SdkConfig.logger.i(
            TAG, "nextRoute is: $nextRoute"
        )
        return nextRoute
    }

    fun hasNext(): Boolean {
        return routesIterator?.hasNext() ?: false
    }

    @Synchronized
    override fun reset() {
        SdkConfig.logger.i(TAG, "reset()")
        val uploadRoutes = ArrayList<UploadRoute>()

        val configServers = uploadConfig.sliceUrls
        SdkConfig.logger.i(TAG, "configServers: $configServers")
        val configPorts = uploadConfig.sliceIndexes
        SdkConfig.logger.i(TAG, "configPorts: $configPorts")
        val uin = PacketCodec.uin

        val json = SdkConfig.preferences?.getString(storageKey, "")
        var recentRoute: UploadRoute? = null
        // When nothing is stored the map keeps its current value; otherwise it is replaced by the
        // parsed map.
        if (json != null && json.isNotEmpty()) {
            val type = object : TypeToken<LinkedHashMap<String, UploadRoute>>() {}.type
            recentRouteMaps = Gson().fromJson<MutableMap<String, UploadRoute>>(json, type)
            recentRoute = recentRouteMaps?.get(uin)
            if (recentRoute != null) {
                // A saved route younger than startTime milliseconds goes first. A route saved 5000
                // ms ago with a startTime of 10000 is kept; an older route is removed from the
                // in-memory map only.
                if (System.currentTimeMillis() - recentRoute.updateTimeStamp < uploadConfig.startTime) {
                    uploadRoutes.add(recentRoute)
                    SdkConfig.logger.i(TAG, "recentRoute is expire! $recentRoute")
                } else {
                    recentRouteMaps?.remove(uin)
                    recentRoute = null
                    SdkConfig.logger.i(TAG, "recentRoute is not expire! $recentRoute")
                }
            } else {
                SdkConfig.logger.i(TAG, "recentRoute is null")
            }
        }

        for (server in configServers) {
            for (port in configPorts) {
                // 不和最近一次路由重复
                if (recentRoute != null &&
                    recentRoute.ipAddress == server &&
                    recentRoute.port == port.toInt()
                ) continue
                uploadRoutes.add(UploadRoute(server, port.toInt(), uin))
            }
        }
        for (uploadRoute in uploadRoutes) {
            SdkConfig.logger.i(TAG, "uploadRoutes: $uploadRoute")
        }
        // Each reset creates a new iterator, so getNext begins again from the first route.
        routesIterator = uploadRoutes.iterator()
    }

    @Synchronized
    override fun saveRecent(route: UploadRoute?) {
        if (route != null) {
            // The timestamp is set on a copy, so the caller's route is not modified; reset later
            // compares this timestamp against startTime.
            val copy = route.copy()
            copy.updateTimeStamp = System.currentTimeMillis()
            if (recentRouteMaps == null) {
                recentRouteMaps = HashMap()
            }
            recentRouteMaps!![PacketCodec.uin] = copy
            SdkConfig.preferences
                ?.edit()
                ?.putString(storageKey, Gson().toJson(recentRouteMaps))
                ?.apply()
        }
        SdkConfig.logger.i(TAG, "saveRecent : $route")
    }

    companion object {
        private const val TAG = "AbstractRouteStrategy"

        private const val RELEASE_STORAGE_KEY = "release_storage_key_upload"
        private const val TEST_STORAGE_KEY = "test_storage_key_upload"
    }
}
