/*
 * Builds MivaRiaMessage objects from RoomMsg records. createMessage supplies a fresh target,
 * enrichMessage fills it from sysMsg according to msg.type and msg.subType, and buildTarget hands
 * it back. Binary payloads from sysMsg.mapExtByte are decoded as Jce structs through JceEncoder,
 * or as protobuf through parseProto. String values come from sysMsg.mapExt with explicit
 * fallbacks. Each method first tests a bit in SwordSwitches.switches6 and returns the SwordProxy
 * result when the proxy reports support.
 */
package app.mivaria

import android.text.TextUtils
import app.audio.GlobalRuntime
import app.playback2.RecordState2
import app.room.listener.RoomMsgProducer
import com.google.protobuf.GeneratedMessageV3
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.room_im_msg.RoomImMsg
import com.belrinor.singpal.R
import jce.JceEncoder
import live.room.message.RoomDetailInfo
import ralvibex.BeginConnMicInfo
import ralvibex.LivePKBeginInfo
import ralvibex.LivePKResultInfo
import ralvibex.LiveTaskProgress
import ralvibex.PKDiamondSumInfo
import ralvibex.RoomHornComm
import ralvibex.RoomMsg
import java.lang.reflect.InvocationTargetException

/**
 * Fills MivaRiaMessage instances from RoomMsg entries, picking which fields to set by msg.type and
 * msg.subType.
 */
class IMMsgProducer : RoomMsgProducer<MivaRiaMessage, MivaRiaMessage>() {

    /**
     * When the switch bit is set and the proxy reports support, the proxy's result is returned
     * instead of a new MivaRiaMessage.
     */
    override fun createMessage(): MivaRiaMessage {
        val switches6 = SwordSwitches.switches6
        // shr 4 and 1 isolates bit 4 of entry 284: 0x10 gives 1 and 0x0F gives 0.
        if (switches6 != null && (switches6[284].toInt() shr 4 and 1) > 0) {
            (SwordProxy.proxyOneArg(null, this, 14277) as SwordProxyResult).let {
                if (it.isSupported) {
                    return it.result as MivaRiaMessage
                }
            }
        }
        return MivaRiaMessage()
    }

    /**
     * Decodes bytes through the class's static parseFrom(byte[]) method, found by reflection, as
     * generated protobuf classes provide. Each of the five caught reflective exceptions is printed
     * and yields null. This includes InvocationTargetException, which wraps a parse error thrown
     * by parseFrom. Other exceptions propagate.
     */
    fun parseProto(bytes: ByteArray, clazz: Class<*>): GeneratedMessageV3? {
        val switches6 = SwordSwitches.switches6
        // and 1 tests bit 0 of entry 299, so any odd value enables the proxy check.
        if (switches6 != null && (switches6[299].toInt() and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any>(bytes, clazz), this, 14393) as SwordProxyResult).let {
                if (it.isSupported) {
                    return it.result as GeneratedMessageV3?
                }
            }
        }
        try {
            // The class must be loadable by name through Class.forName, and invoke gets a null
            // receiver because parseFrom is static.
            val m = Class.forName(clazz.name)
                .getMethod("parseFrom", ByteArray::class.java)
            val result = m.invoke(null, bytes)
            return result as GeneratedMessageV3
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Fills msg in place and returns the same instance. It branches on msg.type and msg.subType
     * but never assigns them, so they must already be set. Fields outside the chosen branch keep
     * their earlier values.
     */
    override fun enrichMessage(sysMsg: RoomMsg, msg: MivaRiaMessage): MivaRiaMessage {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[285].toInt() shr 3 and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf(sysMsg, msg), this, 14284) as SwordProxyResult).let {
                if (it.isSupported) {
                    return it.result as MivaRiaMessage
                }
            }
        }
        // Copied for every type, before any branching.
        msg.mapLiveExtByte = sysMsg.mapExtByte
        // For types 2 and 122 with subtype 6, a non-empty strSongname sets text to the
        // folder-support string, a space, then the name. An empty name leaves text untouched.
        // Every other subtype overwrites text with the send-gift string.
        if (msg.type == 2 || msg.type == 122) {
            if (msg.subType == 6) {
                val name = parseStringOrDefault(sysMsg.mapExt?.get("strSongname"), "")
                if (!TextUtils.isEmpty(name)) {
                    msg.text = KaraokeProvider.getContext().getString(R.string.live_song_folder_support) + " " + name
                }
            } else {
                msg.text = GlobalRuntime.getContext().getString(R.string.live_room_send_gift)
            }
        }
        when (msg.type) {
            3 -> {
                // iShow is true only when the parsed value is exactly 1. A missing value falls
                // back to -1 and gives false.
                msg.iShow = parseIntOrDefault(sysMsg.mapExt?.get("iShow"), -1) == 1
                if (sysMsg.iMsgSubType == 1 || sysMsg.iMsgSubType == 3) {
                    val newest = RecordState2()
                    // Starting at -1 means only an iTime of 0 or more passes the check below. A
                    // missing iTime falls back to -1 and leaves playbackState unchanged. Example:
                    // iTime "1700" with subtype 3 gives timestamp 1700, label from strShowId, and
                    // index 3.
                    newest.timestamp = -1
                    val timestamp = parseLongOrDefault(sysMsg.mapExt?.get("iTime"), -1L)
                    LogUtil.i(TAG, "_ROOMMSG_TYPE_ACTION message subtype：" + sysMsg.iMsgSubType + "  timestamp" + timestamp)
                    if (timestamp > newest.timestamp) {
                        newest.timestamp = timestamp
                        newest.label = parseStringOrDefault(sysMsg.mapExt?.get("strShowId"), "")
                        newest.index = sysMsg.iMsgSubType
                        msg.playbackState = newest
                    }
                }
            }
            9 -> msg.iShow = parseIntOrDefault(sysMsg.mapExt?.get("iShow"), -1) == 1
            5 -> {
                LogUtil.i(TAG, "receive playlist message" + sysMsg.iMsgSubType)
                msg.mapExt = sysMsg.mapExt
            }
            6 -> {
                val roomCover: String? = sysMsg.mapExt?.get("strFaceUrl")
                val roomName: String? = sysMsg.mapExt?.get("strName")
                val roomNotification: String? = sysMsg.mapExt?.get("strNotification")
                // One non-empty value is enough to build the info, and the other values are stored
                // as read. The face URL goes to title, the name to subtitle and the notification
                // to content.
                if (!TextUtils.isEmpty(roomCover) || !TextUtils.isEmpty(roomName) || !TextUtils.isEmpty(roomNotification)) {
                    LogUtil.i(
                        TAG, "receive change roomInfo message roomCover: " + roomCover + " roomName: " + roomName +
                                "  roomNotification: " + roomNotification
                    )

                    val roomDetailInfo = RoomDetailInfo()
                    roomDetailInfo.title = roomCover
                    roomDetailInfo.subtitle = roomName
                    roomDetailInfo.content = roomNotification
                    msg.changeRoomInfo = roomDetailInfo
                }
            }
            8 -> {
                val hornTimesStr = parseStringOrDefault(sysMsg.mapExt?.get("GiveTime"), "")
                if (!TextUtils.isEmpty(hornTimesStr)) {
                    // A GiveTime of "3" sets extraCount to 3. "abc" throws NumberFormatException,
                    // which is only logged, so extraCount keeps its earlier value.
                    try {
                        msg.extraCount = hornTimesStr.toInt()
                    } catch (ex: Exception) {
                        LogUtil.i(TAG, "_ROOMMSG_TYPE_GLOBAL msg.globalHornTime ex: $ex")
                    }
                }
                msg.globalText = parseStringOrDefault(sysMsg.mapExt?.get("Text_3_6"), "")
            }
            134 -> {
                LogUtil.i(TAG, "_ROOM_MSG_PAY_FOR_SINGING: " + msg.subType)
                if (msg.subType == 1) {
                    // Only subtype 1 gets a SongListCount, and a missing songlistnum gives -1
                    // rather than the class default of 0.
                    msg.extraInfo = SongListCount().apply {
                        count = parseLongOrDefault(sysMsg.mapExt?.get("songlistnum"), -1)
                    }
                }
            }
            130 -> {
                if (msg.subType == 1) {
                    // Each mapExtByte lookup expects a ByteArray or nothing under its key, and the
                    // as-cast throws ClassCastException for any other type. A null or empty array
                    // skips decoding.
                    val mRoomHornCommon: ByteArray? = sysMsg.mapExtByte?.get("RoomHornComm") as ByteArray?
                    if (mRoomHornCommon != null && !mRoomHornCommon.isEmpty()) {
                        msg.mRoomHornCommon = JceEncoder.decodeStruct(
                            RoomHornComm::class.java, mRoomHornCommon
                        )

                    }
                }
            }
            125 -> {
                val taskProgress: ByteArray? = sysMsg.mapExtByte?.get("LiveTaskProgress") as ByteArray?
                if (taskProgress != null && taskProgress.isNotEmpty()) {
                    msg.taskProgress = JceEncoder.decodeStruct(
                        LiveTaskProgress::class.java, taskProgress
                    )
                }
            }
            131 -> {
                LogUtil.i(TAG, "rec pk conn Mic msg sub: ${msg.subType}")
                when (msg.subType) {
                    1 -> {
                        val bytes: ByteArray? = sysMsg.mapExtByte?.get("BeginConnMicInfo") as ByteArray?
                        if (bytes != null && bytes.isNotEmpty()) {
                            msg.connMicInfo =
                                JceEncoder.decodeStruct(BeginConnMicInfo::class.java, bytes)
                        }
                    }

                    // Subtype 2 also fills the other room's id from fail_roomid, while subtype 3
                    // sets only the id and the sequence. A missing conn_seq falls back to -1.
                    // Other subtypes leave connMicInfo unchanged.
                    2 -> {
                        msg.connMicInfo = BeginConnMicInfo().apply {
                            strConnId = parseStringOrDefault(sysMsg.mapExt?.get("conn_id"), "")
                            strOtherSideRoomId = parseStringOrDefault(sysMsg.mapExt?.get("fail_roomid"), "")
                            uConnSeq = parseLongOrDefault(sysMsg.mapExt?.get("conn_seq"), -1)
                        }

                    }
                    3 -> {
                        msg.connMicInfo = BeginConnMicInfo().apply {
                            strConnId = parseStringOrDefault(sysMsg.mapExt?.get("conn_id"), "")
                            uConnSeq = parseLongOrDefault(sysMsg.mapExt?.get("conn_seq"), -1)
                        }
                    }
                }
            }
            132 -> {
                // Assigned for every PK subtype, before the subtype switch.
                msg.mapExt = sysMsg.mapExt
                LogUtil.i(TAG, "receive live Pk message" + msg.subType)
                when (msg.subType) {
                    5 -> {
                        val pkInfo: ByteArray? = sysMsg.mapExtByte?.get("LivePKBeginInfo") as ByteArray?
                        if (pkInfo != null && pkInfo.isNotEmpty()) {
                            msg.pkBeginInfo = JceEncoder.decodeStruct(
                                LivePKBeginInfo::class.java, pkInfo
                            )
                        }
                    }
                    // Subtypes 6 and 7 decode the same struct and differ only in the key that
                    // feeds iTime, punish_duration here. Both fall back to 0.
                    6 -> {
                        val resultInfo: ByteArray? = sysMsg.mapExtByte?.get("LivePKResultInfo") as ByteArray?
                        if (resultInfo != null && resultInfo.isNotEmpty()) {
                            msg.pkResultInfo = JceEncoder.decodeStruct(
                                LivePKResultInfo::class.java, resultInfo
                            )
                        }
                        msg.iTime = parseLongOrDefault(sysMsg.mapExt?.get("punish_duration"), 0)
                    }
                    7 -> {
                        val resultInfo: ByteArray? = sysMsg.mapExtByte?.get("LivePKResultInfo") as ByteArray?
                        if (resultInfo != null && resultInfo.isNotEmpty()) {
                            msg.pkResultInfo = JceEncoder.decodeStruct(
                                LivePKResultInfo::class.java, resultInfo
                            )
                        }
                        msg.iTime = parseLongOrDefault(sysMsg.mapExt?.get("show_result_duration"), 0)
                    }
                    8 -> {
                        val bytes: ByteArray? = sysMsg.mapExtByte?.get("PKDiamondSumInfo") as ByteArray?
                        if (bytes != null && bytes.isNotEmpty()) {
                            msg.pkDiamondSum = JceEncoder.decodeStruct(
                                PKDiamondSumInfo::class.java, bytes
                            )
                        }
                    }
                    9 -> {
                        val pkActivity: ByteArray? = sysMsg.mapExtByte?.get("PkActivityNotify") as ByteArray?
                        if (pkActivity != null && pkActivity.isNotEmpty()) {
                            // This payload is protobuf rather than Jce, and a failed parse yields
                            // null.
                            msg.pkActivityNotify = parseProto(
                                pkActivity, RoomImMsg.PkActivityNotify::class.java
                            ) as RoomImMsg.PkActivityNotify?
                        }
                    }
                }
            }
            else -> {
            }
        }
        // Set for every type after the switch, with fallbacks of -1 and an empty string.
        msg.fansLevel = parseIntOrDefault(sysMsg.mapExt?.get("LiveFanLevel"), -1)
        msg.fansTag = parseStringOrDefault(sysMsg.mapExt?.get("LiveFanClubName"), "")

        return msg
    }

    /**
     * Returns msg unchanged unless the proxy handles the call.
     */
    override fun buildTarget(sysMsg: RoomMsg, msg: MivaRiaMessage): MivaRiaMessage {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[285].toInt() shr 1 and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any>(sysMsg, msg), this, 14282) as SwordProxyResult).let {
                if (it.isSupported) {
                    return it.result as MivaRiaMessage
                }
            }
        }
        return msg
    }

    companion object {
        private const val TAG = "IMMsgProducer"
    }
}
