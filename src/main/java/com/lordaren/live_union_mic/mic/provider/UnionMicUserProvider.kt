/*
 * Reads room and user facts from an installed room-info source: anchor, room, show and stream ids,
 * user keys, start time, room type, and the membership and anchor flags. Most reads check the
 * value, log an error when it looks invalid, and still return it unchanged. With no source set,
 * each read logs and returns a fixed fallback instead. setProxy has to run before reads can give
 * real values, and destroy releases and clears the source so later reads fall back again.
 */
package com.lordaren.live_union_mic.mic.provider

import mic.contract.RoomInfoProvider

object UnionMicUserProvider : RoomInfoProvider {
    private var proxy: RoomInfoProvider? = null

    override val anchorId: Long get() {
        return proxy?.let {
            // apply hands back the proxy's own value, so an id of 0 or below is logged but still
            // returned to the caller.
            it.anchorId.apply {
                if (this <= 0) LogProvider.error("UnionMicUserProvider", "proxy:${proxy} anchorId is invalid $this")
            }
        } ?: kotlin.run {
            // With no proxy the getter logs and returns -2, a value the proxy branch itself would
            // flag as invalid.
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            -2L
        }
    }

    override fun getUserKey(string: String): String {
        return proxy?.let {
            // Because of the safe call, a null key from the proxy falls through to the run block
            // and comes back as an empty string.
            it.getUserKey(string)?.apply {
                if (length == 0)
                    LogProvider.error("UnionMicUserProvider", "proxy:${proxy} avatar is invalid $this")
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            ""
        }
    }

    override val startTime: Long get() {
        return proxy?.let {
            // As with anchorId, a start time of 0 or below is only logged; the caller receives it
            // as is.
            it.startTime.apply {
                if (this <= 0) LogProvider.error("UnionMicUserProvider", "proxy:${proxy} appId is invalid $this")
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            -2L
        }
    }

    override fun getStreamId(string: String): String {
        return proxy?.let {
            // A null stream id from the proxy likewise ends in the empty-string fallback; an empty
            // one is logged and returned.
            it.getStreamId(string)?.apply {
                if (this.isEmpty()) LogProvider.error(
                    "UnionMicUserProvider",
                    "proxy:${proxy} bigAvatar is invalid $this"
                )
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            ""
        }
    }

    override fun destroy() {
        LogProvider.info("UnionMicUserProvider", "destroy")
        // The held source is destroyed first and then cleared, so reads after destroy take the
        // fallback branches.
        proxy?.destroy()
        proxy = null
    }

    override val roomId: String get() {
        return proxy?.let {
            it.roomId.apply {
                // An empty room id is logged but passed through; only a missing proxy yields the
                // fixed "-12".
                if (this.isEmpty()) LogProvider.error("UnionMicUserProvider", "proxy:${proxy} roomId is invalid $this")
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            "-12"
        }
    }

    override val showId: String get() {
        return proxy?.let {
            it.showId.apply {
                if (this.isEmpty()) LogProvider.error("UnionMicUserProvider", "proxy:${proxy} showId is invalid $this")
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            "-13"
        }
    }

    override val roomType: Long get() {
        return proxy?.let {
            // A non-positive room type is logged and still returned, and currentUid receives that
            // same value.
            it.roomType.apply {
                if (this <= 0) LogProvider.error("UnionMicUserProvider", "proxy:${proxy} uid is invalid $this")
            }
        } ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            -2L
        }
    }

    /** The current user's uid: the value that roomType hands on. */
    val currentUid: Long get() = roomType

    fun setProxy(proxy: RoomInfoProvider) {
        this.proxy = proxy
    }

    override val isInRoom: Boolean get() {
        // Booleans have no invalid value to check, so only a missing proxy is logged, and it is
        // answered with false.
        return proxy?.isInRoom ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            false
        }
    }

    override val isAnchor: Boolean get() {
        return proxy?.isAnchor ?: kotlin.run {
            LogProvider.error("UnionMicUserProvider", "proxy is null")
            false
        }
    }
}
