/*
 * Checks whether a KtvGameInfo or SoloktvGameInfo can be played and copies its song fields into a
 * PlaySongInfo2. checkPlayState inspects the object only when state is 1. transformData copies
 * fields without any checks, so a caller that wants validation must call checkPlayState first.
 * Both types are handled the same way, and other types are accepted without complaint. Each method
 * first checks a bit in SwordSwitches.switches4 and returns SwordProxy's result when the proxy
 * reports support.
 */
package app.song.transform

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.PlaySongInfo2
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo

/**
 * A stateless singleton; both methods take the game info as Any and branch on its runtime type.
 */
object GameInfoTransformer {

    /**
     * Returns false only when state is 1 and the info is null, or is a KtvGameInfo or
     * SoloktvGameInfo that fails a check; any other state, or an unrecognised type, returns true.
     */
    fun checkPlayState(state: Int, newGameInfo: Any?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[65].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(state, newGameInfo), this, 7721)
            if (proxyResult.isSupported) {
                val result = proxyResult.result
                return result as Boolean
            }
        }
        // For example, state 2 with a null info passes, while state 1 with a KtvGameInfo whose
        // uSongTimeLong is 0 fails the third check.
        if (state == 1) {
            if (newGameInfo == null) {
                return false.also {
                    LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> song info is null")
                }
            } else {
                return if (newGameInfo is KtvGameInfo) {
                    // The checks run in order and stop at the first failure: strSongMid must be
                    // non-null, uBanzouTimeStamp must be zero or more, and uSongTimeLong must be
                    // above zero.
                    if (newGameInfo.strSongMid == null) {
                        LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> song mid is invalid")
                        false
                    } else if (newGameInfo.uBanzouTimeStamp < 0L) {
                        false.also {
                            LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> accompanyTimeStamp : " + newGameInfo.uUpdateTimeStamp)
                        }
                    } else if (newGameInfo.uSongTimeLong <= 0L) {
                        false.also {
                            LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> songDuration : " + newGameInfo.uUpdateTimeStamp)
                        }
                    } else {
                        true
                    }
                } else if (newGameInfo is SoloktvGameInfo) {
                    // Runs the same three checks, in the same order and with the same log tags, as
                    // the KtvGameInfo branch.
                    if (newGameInfo.strSongMid == null) {
                        LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> song mid is invalid")
                        false
                    } else if (newGameInfo.uBanzouTimeStamp < 0L) {
                        false.also {
                            LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> accompanyTimeStamp : " + newGameInfo.uUpdateTimeStamp)
                        }
                    } else if (newGameInfo.uSongTimeLong <= 0L) {
                        false.also {
                            LogUtil.e("TransformPlaySongInfoByGameInfo", "checkPlayStateParam -> songDuration : " + newGameInfo.uUpdateTimeStamp)
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        }
        return true

    }

    /**
     * Copies fields without validating them, so a zero uSongTimeLong reaches handleTime unchanged;
     * call checkPlayState first when that matters.
     */
    fun transformData(newGameInfo: Any): PlaySongInfo2 {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[67].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(newGameInfo, this, 7737)
            if (proxyResult.isSupported) {
                val result = proxyResult.result
                return result as PlaySongInfo2
            }
        }
        var playSongInfo = PlaySongInfo2()
        // There is no else branch, so any other type yields a default PlaySongInfo2 with none of
        // these fields set.
        when (newGameInfo) {
            is KtvGameInfo -> {
                playSongInfo.songType = PlaySongInfo2.SongType.defaultType
                // strSongMid fills both obbId and version; each other field maps to exactly one
                // target, for example uUid to playTime and uSongTimeLong to handleTime.
                playSongInfo.obbId = newGameInfo.strSongMid
                playSongInfo.version = newGameInfo.strSongMid
                playSongInfo.flowTime = newGameInfo.uBanzouTimeStamp
                playSongInfo.playTime = newGameInfo.uUid
                playSongInfo.videoTime = newGameInfo.uVideoTimeStamp
                playSongInfo.remark = newGameInfo.strCurSongMikeId
                playSongInfo.handleTime = newGameInfo.uSongTimeLong
            }

            is SoloktvGameInfo -> {
                playSongInfo.songType = PlaySongInfo2.SongType.defaultType
                playSongInfo.obbId = newGameInfo.strSongMid
                playSongInfo.version = newGameInfo.strSongMid
                playSongInfo.flowTime = newGameInfo.uBanzouTimeStamp
                playSongInfo.playTime = newGameInfo.uUid
                playSongInfo.videoTime = newGameInfo.uVideoTimeStamp
                playSongInfo.remark = newGameInfo.strCurSongMikeId
                playSongInfo.handleTime = newGameInfo.uSongTimeLong
            }
        }
        // Logs the three timing fields after mapping; for an unrecognised type they show the
        // PlaySongInfo2 defaults.
        LogUtil.d(
            "TransformPlaySongInfoByGameInfo", "transformData -> mVideoTime:${playSongInfo.videoTime}, mFlowTime:${playSongInfo.flowTime}" +
                    ", SongDuration:${playSongInfo.handleTime}"
        )
        return playSongInfo
    }
}
