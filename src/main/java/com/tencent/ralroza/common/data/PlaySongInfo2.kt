/*
 * Holds the play state of one accompaniment song: it extends ObbPlayStatus and adds timing,
 * segment, type and state fields. songName, song_mid and obbId read and write the inherited token,
 * mSongId and url fields, so callers use their own names while the data stays in the base class.
 * SongType and PlayState supply the integer codes that songType and state2 start from.
 */
package com.tencent.ralroza.common.data

import app.obb2.ObbPlayStatus

class PlaySongInfo2 : ObbPlayStatus() {
    // 是否已处理
    var handled = false

    // 状态流水号
    var stateSeq = 0

    var playTime = 0L

    var handleTime = 0L

    var startTime = 0L

    // 播放的用户
    var userName: String? = null

    var loadCount = 0

    var version: String? = null

    // 歌词加载时长
    var lyricLoadTime = 0

    // 是否是片段歌曲
    var segment = false

    // 歌曲类型
    var songType = SongType.defaultType

    // 片段歌曲起始时间
    var segmentStartTime = -1L

    // 片段歌曲结束时间
    var segmentEndTime = -1L

    /**
     * flowTime, videoTime and requestTime start at -1 like the segment bounds, while playTime,
     * handleTime and startTime start at 0.
     */
    var flowTime = -1L

    var videoTime = -1L

    var requestTime = -1L

    // 当前状态
    var state2 = PlayState.defaultState

    var extraInfo = ""

    /** handled, under the name the lyric controller reads and sets. */
    var isHandled: Boolean
        get() = handled
        /**
         * The JvmName is needed because the JVM setter of isHandled and that of handled would both
         * be setHandled(boolean), a platform declaration clash.
         */
        @JvmName("assignHandled") set(value) {
            handled = value
        }

    /** The song's mid, kept in mSongId. */
    var song_mid: String?
        get() = mSongId
        set(value) {
            mSongId = value
        }

    /** The song's name, kept in token (see toString). */
    var songName: String?
        get() = token
        set(value) {
            token = value
        }

    /** The accompaniment (obb) id, kept in url (see toString). */
    var obbId: String
        get() = url
        set(value) {
            url = value
        }

    /**
     * The log labels differ from the property names: token is printed as mSongName and url as
     * mObbId, matching the songName and obbId accessors above.
     */
    override fun toString(): String {
        return "PlaySongInfo{" +
                "mSongName='" + token + '\''.toString() +
                ", mUserName='" + userName + '\''.toString() +
                ", mObbId='" + url + '\''.toString() +
                ", mSongType=" + songType +
                ", mVersion='" + extra + '\''.toString() +
                ", mLyricLoadTime='" + lyricLoadTime + '\''.toString() +
                ", isSegment=" + segment +
                ", mSegmentStartTime=" + segmentStartTime +
                ", mSegmentEndTime=" + segmentEndTime +
                ", mFlowTime=" + flowTime +
                ", mVideoTime=" + videoTime +
                ", mRequestTime=" + requestTime +
                ", mState=" + state2 +
                ", isHandled=" + handled +
                ", stateSqe=" + stateSeq +
                '}'.toString()
    }

    // 歌曲类型
    object SongType {
        /**
         * 普通歌曲
         */
        const val typeNormal = 1

        /**
         * 片段歌曲
         */
        const val typeSegment = 2

        /**
         * The getter is read on each access rather than stored, so a new object's songType is 1
         * (typeNormal).
         */
        val defaultType: Int
            get() = typeNormal
    }

    // 播放状态
    object PlayState {
        /**
         * States are the codes 1 to 4, and a new object's state2 starts at 1 (stateIdle) through
         * defaultState.
         */
        const val stateIdle = 1
        const val statePlaying = 2
        const val statePaused = 3
        const val stateDone = 4

        val doneState: Int
            get() = stateDone

        val defaultState: Int
            get() = stateIdle

        val pausedState: Int
            get() = statePaused
    }
}
