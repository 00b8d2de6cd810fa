/*
 * Keeps a url→UserInfo map guarded by this object's lock and sends player reports to TXStatistics
 * under the uid of the entry bound to a player id. bindPlayerId and removeUrl maintain the
 * entries, and reports for an unbound player id are dropped.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

import android.os.Bundle
import java.util.HashMap

object PlayerStatsRegistry {

    /**
     *  String： url地址
     *  UserInfo: playerId 和 uid
     */
    private val mapping: HashMap<String, UserInfo> = HashMap()

    //通过 bundle 上报
    fun reportBundle(playerId: Int, bundle: Bundle) {
        findUidByPlayerId(playerId)?.let {
            TXStatistics.pushBundle(it, bundle)
        }
    }

    //通过 int 上报
    fun reportIntValue(playerId: Int, value: Int) {
        findUidByPlayerId(playerId)?.let {
            TXStatistics.pushEvent(it, value)
        }
    }

    fun reportPlayerEvent(eventType: Int, url: String?, playerId: Int) {
        findUidByPlayerId(playerId)?.let {

        }
    }

    @Synchronized
    fun findUidByPlayerId(playerId: Int): Long? {
        // This is a linear scan of all entries, so if several urls share one player id, whichever
        // entry the HashMap iterates first wins.
        return mapping.values.firstOrNull {
            it.playerId == playerId
        }?.uid
    }

    @Synchronized
    fun bindPlayerId(url: String, playerId: Int) {
        // An existing entry keeps its uid and only has playerId replaced.
        mapping[url] = (mapping[url] ?: UserInfo()).apply {
            this.playerId = playerId
        }
    }

    @Synchronized
    fun removeUrl(url: String) {
        mapping.remove(url)
    }


    data class UserInfo(
        var uid: Long = 0,
        var playerId: Int = 0
    )
}
