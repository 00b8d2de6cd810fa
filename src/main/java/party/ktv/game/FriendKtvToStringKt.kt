/*
 * Builds readable log strings for the KTV game request and state objects. Each extension function
 * first tests one bit of SwordSwitches.switches5. If that bit is set and SwordProxy reports the
 * call as supported, the proxy's result is returned instead of the local text. Otherwise the
 * fields are interpolated into a Type(field=value, ...) string, and the longer ones are split with
 * \r\n. The two wrappers at the end expose the request formatters as plain functions that take the
 * request, under the JVM names oprSongReqToString and playSongReqToString.
 */
package party.ktv.game

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGamePlaySongReq
import zenriza.FriendKtvMikeInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo

// 歌曲操作请求参数日志
fun FriendKtvGameOprSongReq.toStringOprSongReq(): String {
    // switches5 may be null, so the null check short-circuits before indexing; (byte shr 7 and 1)
    // isolates the top bit of element 188.
    val switches = SwordSwitches.switches5
    if (switches != null && (switches[188].toInt() shr 7 and 1) > 0) {
        // The receiver is passed as the single argument, and the second slot is null, where the
        // member methods elsewhere pass this.
        val result: SwordProxyResult = SwordProxy.proxyOneArg(this, null, 11112)
        if (result.isSupported) {
            // The cast assumes the proxy produced a String; any other type throws
            // ClassCastException.
            return (result.result as String)
        }
    }
    // The \r\n pairs split the text into three lines, and null fields print as the word null
    // through string interpolation.
    return "FriendKtvGameOprSongReq(strRoomId=$strRoomId, strShowId=$strShowId\r\n, strMikeId=$strMikeId, strMikeSongId=$strMikeSongId, strGameId=$strGameId\r\n, strMid=$strMid, uState=$uState, uBanzouTimeStamp=$uBanzouTimeStamp, uSongTimeLong=$uSongTimeLong, uVideoTimeStamp=$uVideoTimeStamp, strReason=$strReason)"
}

// 游戏播歌请求参数日志
fun FriendKtvGamePlaySongReq.toStringPlaySongReq(): String {
    val switches = SwordSwitches.switches5
    // This uses the same switch-then-proxy pattern on bit 7 of element 187. When it is not taken,
    // the five-field text below is returned.
    if (switches != null && (switches[187].toInt() shr 7 and 1) > 0) {
        val result: SwordProxyResult = SwordProxy.proxyOneArg(this, null, 11104)
        if (result.isSupported) {
            return (result.result as String)
        }
    }
    return "FriendKtvGamePlaySongReq(strRoomId=$strRoomId, strShowId=$strShowId\r\n, strMikeId=$strMikeId, strMikeSongId=$strMikeSongId, strGameId=$strGameId)"
}

// 麦序日志
fun FriendKtvMikeInfo.toStringMikeInfo(): String {
    val switches = SwordSwitches.switches5
    if (switches != null && (switches[184].toInt() shr 1 and 1) > 0) {
        val result: SwordProxyResult = SwordProxy.proxyOneArg(this, null, 11074)
        if (result.isSupported) {
            return (result.result as String)
        }
    }
    // The numeric mike fields are converted with toInt() before printing, so they show as plain
    // integers.
    return "FriendKtvMikeInfo(strMikeId=$strMikeId, uUid=$uUid, strNick=$strNick, uMikeState=${uMikeState.toInt()}, uOnMikePosition=${uOnMikePosition.toInt()}, iMikeStatus=${iMikeStatus.toInt()}, iMikeType=$iMikeType, strMuid=$strMuid, iMikeStatus=${iMikeStatus.toInt()})"
}

// KTV游戏播歌信息
fun KtvGameInfo.toStringKtvGameInfo(): String {
    val switches = SwordSwitches.switches5
    // The bit test works like this: a byte of 0x10 gives (0x10 shr 4 and 1) = 1 and takes the
    // proxy path, while 0x0F gives 0 and falls through.
    if (switches != null && (switches[186].toInt() shr 4 and 1) > 0) {
        val result: SwordProxyResult = SwordProxy.proxyOneArg(this, null, 11093)
        if (result.isSupported) {
            return (result.result as String)
        }
    }
    return "KtvGameInfo(uSongState=$uSongState, uUid=$uUid\r\n, strSongName=$strSongName, strSongMid=$strSongMid, strCurSongMikeId=$strCurSongMikeId\r\n, strMikeSongId=$strMikeSongId, strMuid=$strMuid, strSongName=$strSongName\r\n, iIsDuet=$iIsDuet, iDuetStatus=$iDuetStatus)"
}

// Solo游戏播歌信息
fun SoloktvGameInfo.toStringSoloGameInfo(): String {
    val switches = SwordSwitches.switches5
    // shr 0 leaves the value unchanged, so this tests the lowest bit of element 185.
    if (switches != null && (switches[185].toInt() shr 0 and 1) > 0) {
        val result: SwordProxyResult = SwordProxy.proxyOneArg(this, null, 11081)
        if (result.isSupported) {
            return (result.result as String)
        }
    }
    return "SoloktvGameInfo(uSongState=$uSongState, uUid=$uUid, strNick=$strNick\r\n, strSongName=$strSongName, strSongMid=$strSongMid, strCurSongMikeId=$strCurSongMikeId\r\n, strMikeSongId=$strMikeSongId, strMuid=$strMuid, strSongName=$strSongName\r\n, iIsDuet=$iIsDuet, iDuetStatus=$iDuetStatus)"
}

/** toStringOprSongReq in the call form the song list view model uses. */
@JvmName("oprSongReqToString")
fun toStringOprSongReq(req: FriendKtvGameOprSongReq): String = req.toStringOprSongReq()

/** toStringPlaySongReq in the call form the song list view model uses. */
@JvmName("playSongReqToString")
fun toStringPlaySongReq(req: FriendKtvGamePlaySongReq): String = req.toStringPlaySongReq()
