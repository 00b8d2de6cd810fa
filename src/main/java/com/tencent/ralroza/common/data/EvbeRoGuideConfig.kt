/*
 * Holds the delays, show limits and two gift descriptors for the room's guide prompts, and decides
 * whether each prompt may appear. The companion parses one configuration from a JSON switch-config
 * entry the first time getConfig is called and caches it. A parse error or a null result falls
 * back to sDefaultConfig, and parsed configs have missing gift fields filled by mergeWithDefault.
 * Delay getters turn stored seconds into milliseconds. Each canShow/record pair shares one
 * EvbeRoGuideRecords instance, so the caller checks first and records once the prompt is actually
 * shown; only the visitor mike check records inside itself.
 */
package com.tencent.ralroza.common.data

import androidx.annotation.Keep
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.data.SimpleGiftInfo

/**
 * Delay fields hold seconds, because every delay getter multiplies by 1000. Count fields are upper
 * bounds compared against stored show counts. The two gift fields are nullable because parsed JSON
 * may omit them.
 */
@Keep
data class EvbeRoGuideConfig(
    val commentGuideDelay: Int,
    val commentGuideMaxShowCount: Int,
    val sendGiftDialogGuideDelay: Int,
    val sendGiftDialogShowMinInterval: Int,
    val sendGiftDialogMaxShowCount: Int,
    val followMsgGuideOnListenDelay: Int,
    val followMsgGuideOnListenMaxShowCount: Int,
    val ktvInviteMicMsgGuideDelay: Int,
    val ktvInviteMicMsgGuideMaxShowCount: Int,
    val ktvVodMsgGuideDelay: Int,
    val ktvVodMsgGuideMaxShowCount: Int,
    val soloVodMsgGuideDelay: Int,
    val soloVodMsgGuideMaxShowCount: Int,
    val msgGiftInfo: SimpleGiftInfo?,
    val dialogGiftInfo: SimpleGiftInfo?,
) {
    companion object {
        /**
         * Tag passed to LogUtil when loading the configuration fails.
         */
        const val TAG = "EvbeRoGuideConfig"

        /**
         * Entry name looked up inside the "SwitchConfig" group by loadConfig.
         */
        private const val CONFIG_PARTY_ROOM_GUIDE = "EvbeRoGuideConfig"

        // 录制曝光的各种弹窗时间弹窗曝光的SP的key
        private const val SP_FOLLOW_MSG_GUIDE_ON_STAY_RECORD = "sp_follow_msg_guide_on_stay_record"
        private const val SP_CHAT_GUIDE_RECORD = "sp_chat_guide_record"
        private const val SP_FOLLOW_DIALOG_GUIDE_ON_STAY_RECORD = "sp_follow_dialog_guide_on_stay_record"
        private const val SP_VISITOR_INVITE_MIC_GUIDE_RECORD = "sp_visitor_invite_mic_guide_record"
        private const val SP_OWNER_INVITE_MIC_GUIDE_RECORD = "sp_owner_invite_mic_guide_record"
        private const val SP_KTV_INVITE_SONG_GUIDE_RECORD = "sp_ktv_invite_song_guide_record"
        private const val SP_SOLO_INVITE_SONG_GUIDE_RECORD = "sp_solo_invite_song_guide_record"

        // 各个引导弹窗的展示历史
        private val followMsgGuideOnStayRecord = EvbeRoGuideRecords(SP_FOLLOW_MSG_GUIDE_ON_STAY_RECORD)
        /**
         * Each record object is built once with its key and shared by the matching check and
         * record methods. A record call is therefore what lowers the result of the later check on
         * the same object.
         */
        private val sendGiftDialogGuideOnStayRecord = EvbeRoGuideRecords(SP_CHAT_GUIDE_RECORD)
        private val chatGuideRecord = EvbeRoGuideRecords(SP_FOLLOW_DIALOG_GUIDE_ON_STAY_RECORD)
        private val visitorInviteMicGuideRecord = EvbeRoGuideRecords(SP_VISITOR_INVITE_MIC_GUIDE_RECORD)
        private val ownerInviteMicGuideRecord = EvbeRoGuideRecords(SP_OWNER_INVITE_MIC_GUIDE_RECORD)
        private val ktvInviteSongGuideRecord = EvbeRoGuideRecords(SP_KTV_INVITE_SONG_GUIDE_RECORD)
        private val soloInviteSongGuideRecord = EvbeRoGuideRecords(SP_SOLO_INVITE_SONG_GUIDE_RECORD)

        /**
         * Positional values map to the constructor order. For example, commentGuideDelay=10,
         * commentGuideMaxShowCount=5, sendGiftDialogGuideDelay=120,
         * sendGiftDialogShowMinInterval=600, sendGiftDialogMaxShowCount=2,
         * followMsgGuideOnListenMaxShowCount=3, ktvInviteMicMsgGuideMaxShowCount=5 and
         * soloVodMsgGuideDelay=5. Both gift fields are non-null, which the !! in the gift getters
         * relies on.
         */
        private val sDefaultConfig = EvbeRoGuideConfig(
            10, 5, 120, 600, 2,
            30, 3, 60, 5,
            30, 1, 5, 1,
            SimpleGiftInfo(2, "1951716", 1, 1),
            SimpleGiftInfo(30, "1951698", 5, 1),
        )

        /**
         * Kotlin's lazy runs loadConfig once, synchronized, on first access. Later changes to the
         * stored JSON are not seen until the process restarts.
         */
        private val evbeRoGuideConfig by lazy {
            loadConfig()
        }


        /**
         * 获取远端配置，缺省时使用默认配置
         */
        fun getConfig(): EvbeRoGuideConfig {
            // Reads bit 6 of switches2[189]. A byte value of 64 gives 64 shr 6 = 1, so the bit
            // counts as set. Only when the bit is set and the proxy result reports isSupported is
            // that result cast and returned; otherwise the cached config is used. Every other
            // method here that starts with switches2 repeats this guard with its own index, bit
            // and number.
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[189].toInt() shr 6) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3919)
                if (result.isSupported) {
                    return result.result as EvbeRoGuideConfig
                }
            }
            return evbeRoGuideConfig
        }

        /**
         * 评论引导的延时，单位毫秒
         */
        fun getCommentGuideDelayMillis(): Long {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[193].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3948)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // Seconds to milliseconds: with the default of 10 this returns 10000. The 1000L
            // literal makes the product a Long, so large configured values do not overflow Int.
            return getConfig().commentGuideDelay * 1000L
        }

        /**
         * KTV邀请上麦引导消息的延时，单位毫秒
         */
        fun getKtvInviteMicMsgGuideDelayMillis(): Long {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[193].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3952)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // The default ktvInviteMicMsgGuideDelay of 60 gives 60000 ms. The invite-guide delay
            // wrapper returns this same value.
            return getConfig().ktvInviteMicMsgGuideDelay * 1000L
        }


        /**
         * 聊天引导的最大出现次数
         */
        fun getCommentGuideMaxShowCount2(): Int {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[193].toInt() shr 6) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3951)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Used by canShowChatGuide as the limit on chatGuideRecord's null-keyed count (default
            // 5).
            return getConfig().commentGuideMaxShowCount
        }


        /**
         * 独唱点歌引导消息的延时，单位毫秒
         */
        fun getSoloVodMsgGuideDelayMillis(): Long {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[194].toInt() shr 2) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3955)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // The default soloVodMsgGuideDelay of 5 gives 5000 ms; the solo guide delay wrapper
            // returns this value.
            return getConfig().soloVodMsgGuideDelay * 1000L
        }


        /**
         * 关注引导消息的延时，单位毫秒
         */
        fun getFollowMsgGuideOnListenDelayMillis(): Long {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[191].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3936)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // The default followMsgGuideOnListenDelay of 30 gives 30000 ms.
            return getConfig().followMsgGuideOnListenDelay * 1000L
        }

        /**
         * 送礼对话框引导的延时，单位毫秒
         */
        fun getSendGiftDialogGuideDelayMillis(): Long {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[193].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3946)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // The default sendGiftDialogGuideDelay of 120 gives 120000 ms.
            return getConfig().sendGiftDialogGuideDelay * 1000L
        }



        /** The guide messages' gift (getMsgGiftInfo2), as the user card's thank-for-follow message reads it. */
        val giftInfo: SimpleGiftInfo
            get() = getMsgGiftInfo2()

        /**
         * 引导消息中使用的礼物信息
         */
        fun getMsgGiftInfo2(): SimpleGiftInfo {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[190].toInt() shr 5) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3926)
                if (result.isSupported) {
                    return result.result as SimpleGiftInfo
                }
            }
            // If msgGiftInfo is null, this returns the default config's dialogGiftInfo; the !!
            // holds because sDefaultConfig sets it. On the unproxied path, loadConfig already
            // fills both gift fields, so this elvis only matters for a config returned through a
            // proxy branch.
            return getConfig().msgGiftInfo ?: sDefaultConfig.dialogGiftInfo!!
        }

        /**
         * 引导弹窗中使用的礼物信息
         */
        fun getDialogGiftInfo2(): SimpleGiftInfo {
            val switches2 = SwordSwitches.switches2
            // No shift here, so this tests bit 0 of switches2[191].
            if (switches2 != null && (switches2[191].toInt() and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3929)
                if (result.isSupported) {
                    return result.result as SimpleGiftInfo
                }
            }
            // Same fallback as the message gift: a null dialogGiftInfo takes the value from
            // sDefaultConfig.
            return getConfig().dialogGiftInfo ?: sDefaultConfig.dialogGiftInfo!!
        }



        /**
         * KTV邀请上麦引导的最大展示次数
         */
        fun getKtvInviteMicMsgGuideMaxShowCount2(): Int {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[194].toInt() and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3953)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Besides its own callers, this serves as the limit for canShowOwnerInviteMicGuide,
            // with a default of 5.
            return getConfig().ktvInviteMicMsgGuideMaxShowCount
        }


        /**
         * 是否让观众上麦邀请引导弹窗展示
         * 要保证只有一次展示机会，可以展示时同时记录本次展示
         */
        fun canShowVisitorInviteMicGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[195].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3962)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The check and the record happen in one call. For a new roomId, the first call
            // records and returns true, and a second call returns false. Calling this only to
            // inspect the state therefore uses up the single showing.
            if (visitorInviteMicGuideRecord.countRecords(roomId) >= 1) {
                return false
            } else {
                visitorInviteMicGuideRecord.recordShow(roomId)
            }
            return true
        }


        /**
         * 记录主播开麦邀请引导弹窗的展示
         */
        fun recordOwnerInviteMicGuide(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            // The proxy result is ignored except for isSupported; when it is supported, the method
            // returns before recording. Because && short-circuits, the proxy is only called when
            // the bit is set.
            if (switches2 != null && ((switches2[195].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3966).isSupported
            ) {
                return
            }
            // Pairs with canShowOwnerInviteMicGuide, which does not record by itself; skipping
            // this call leaves that check true indefinitely.
            ownerInviteMicGuideRecord.recordShow(roomId)
        }

        /**
         * 是否允许主播开麦邀请引导弹窗展示
         */
        fun canShowOwnerInviteMicGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[195].toInt() shr 4) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3965)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // With the default limit of 5, a room with 4 records returns true and one with 5
            // returns false. The limit comes from the KTV invite-mic field, not a field of its
            // own.
            val count = ownerInviteMicGuideRecord.countRecords(roomId)
            return count < getKtvInviteMicMsgGuideMaxShowCount2()
        }


        /**
         * 记录KTV点唱弹窗的展示
         */
        fun recordKtvInviteSongGuide(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[195].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3968).isSupported
            ) {
                return
            }
            // Each call adds one record. After the first one, canShowKtvInviteSongGuide returns
            // false for that roomId.
            ktvInviteSongGuideRecord.recordShow(roomId)
        }

        /**
         * 是否允许展示KTV点唱弹窗
         */
        fun canShowKtvInviteSongGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[195].toInt() shr 6) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3967)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            val count = ktvInviteSongGuideRecord.countRecords(roomId)
            // A fixed limit of one showing per room, independent of ktvVodMsgGuideMaxShowCount.
            return count < 1
        }


        /**
         * 记录独唱点歌引导弹窗的展示
         */
        fun recordSoloInviteSongGuide(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[196].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3974).isSupported
            ) {
                return
            }
            // Each call adds one record. After the first one, canShowSoloInviteSongGuide returns
            // false for that roomId.
            soloInviteSongGuideRecord.recordShow(roomId)
        }

        /**
         * 是否允许展示独唱点歌引导弹窗
         */
        fun canShowSoloInviteSongGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[196].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3970)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            val count = soloInviteSongGuideRecord.countRecords(roomId)
            // A fixed limit of one showing per room, independent of soloVodMsgGuideMaxShowCount.
            return count < 1
        }

        /**
         * 记录聊天引导弹窗曝光
         */
        fun recordChatGuide(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[195].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3961).isSupported
            ) {
                return
            }
            // Records into chatGuideRecord, the object that canShowChatGuide counts both per room
            // and with a null key.
            chatGuideRecord.recordShow(roomId)
        }

        /**
         * 是否展示聊天引导弹窗：本房间未展示过，且总展示次数未超过上限
         */
        fun canShowChatGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[194].toInt() shr 5) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3958)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            val count = chatGuideRecord.countRecords(roomId)
            // The count taken with a null key is the one compared against the overall limit.
            // Example: the room has 0 records and the null count is 4 with a limit of 5, so the
            // result is true. At a null count of 5, every room is refused.
            val countAll = chatGuideRecord.countRecords(null)
            return count < 1 && countAll < getCommentGuideMaxShowCount2()
        }

        /**
         * 是否可以展示送礼对话框引导弹窗（按总展示次数限制）
         */
        fun canShowSendGiftDialogGuideOnStay(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[192].toInt() and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3937)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // A null roomId is refused outright, even though the count below is taken with a null
            // key.
            roomId ?: return false
            val count = sendGiftDialogGuideOnStayRecord.countRecords(null)
            // With the default sendGiftDialogMaxShowCount of 2, a null-keyed count of 0 or 1
            // allows the dialog and 2 refuses it.
            return count < getConfig().sendGiftDialogMaxShowCount
        }

        /**
         * 记录送礼对话框引导弹窗曝光
         */
        fun recordSendGiftDialogGuide(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[192].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3943).isSupported
            ) {
                return
            }
            // A null roomId records nothing, which matches the two send-gift checks that refuse
            // null.
            roomId ?: return
            sendGiftDialogGuideOnStayRecord.recordShow(roomId)
        }

        /**
         * 是否可以展示送礼对话框引导弹窗（按与上次展示的最小间隔限制）
         */
        fun canShowSendGiftDialogGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[192].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3940)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            roomId ?: return false
            // This reads the same record object that canShowSendGiftDialogGuideOnStay counts, so
            // one recordSendGiftDialogGuide call feeds both the interval check and the total
            // check.
            val latestRecordTime = sendGiftDialogGuideOnStayRecord.getLatestRecordTime(roomId)
            // The default interval of 600 becomes 600000 ms. A record at time T refuses at
            // T+300000 and allows again from T+600000, measured with the device wall clock.
            return (System.currentTimeMillis() - latestRecordTime) >= getConfig().sendGiftDialogShowMinInterval * 1000L
        }

        /**
         * 记录引导关注弹窗关注曝光
         */
        fun recordFollowMsgGuideOnStay(roomId: String?): Unit {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[191].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(roomId, this, 3934).isSupported
            ) {
                return
            }
            roomId ?: return
            // Stores the roomId-keyed record that canShowFollowMsgGuide counts for the same room.
            followMsgGuideOnStayRecord.recordShow(roomId)
        }

        /**
         * 是否可以展示引导关注弹窗
         */
        fun canShowFollowMsgGuide(roomId: String?): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[191].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(roomId, this, 3930)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            roomId ?: return false
            val count = followMsgGuideOnStayRecord.countRecords(roomId)
            // With the default of 3, a room with 2 records still shows the guide and a room with 3
            // does not.
            return count < getConfig().followMsgGuideOnListenMaxShowCount
        }



        /** The guide checks, records and delays under the names the mike guides call them by. */
        fun needVisitorInviteGuide(roomId: String?): Boolean = canShowVisitorInviteMicGuide(roomId)

        /**
         * Unlike the visitor variant, this check does not record. Callers must follow a shown
         * guide with markOwnerInviteGuideShown.
         */
        fun needOwnerInviteGuide(roomId: String?): Boolean = canShowOwnerInviteMicGuide(roomId)

        fun markOwnerInviteGuideShown(roomId: String?) = recordOwnerInviteMicGuide(roomId)

        /**
         * Returns the KTV invite-mic delay in milliseconds.
         */
        fun getInviteGuideDelay(): Long = getKtvInviteMicMsgGuideDelayMillis()

        /**
         * Like the owner check, this does not record; markKtvInviteShown must follow a shown
         * prompt.
         */
        fun isKtvInviteNeeded(roomId: String?): Boolean = canShowKtvInviteSongGuide(roomId)

        fun markKtvInviteShown(roomId: String?) = recordKtvInviteSongGuide(roomId)

        /**
         * Does not record; markSoloInviteShown must follow a shown prompt.
         */
        fun isSoloInviteNeeded(roomId: String?): Boolean = canShowSoloInviteSongGuide(roomId)

        fun markSoloInviteShown(roomId: String?) = recordSoloInviteSongGuide(roomId)

        fun getSoloGuideDelay(): Long = getSoloVodMsgGuideDelayMillis()

        /**
         * 从开关配置中读取并解析引导配置，出错时使用默认配置
         */
        private fun loadConfig(): EvbeRoGuideConfig {
            // Guard on bit 0 of switches2[190]; a supported proxy result replaces the whole load.
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[190].toInt() and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 3921)
                if (result.isSupported) {
                    return result.result as EvbeRoGuideConfig
                }
            }
            return try {
                val sharedPreference = KaraokeConfigManager.getInstance()
                // Reads the "EvbeRoGuideConfig" entry of the "SwitchConfig" group, which is
                // expected to hold JSON matching this class's field names. @Keep preserves those
                // names for Gson.
                val configJson = sharedPreference.getString("SwitchConfig", CONFIG_PARTY_ROOM_GUIDE)
                // A null parse result skips mergeWithDefault and yields sDefaultConfig. A non-null
                // result keeps whatever numeric fields the JSON supplied; only the gift fields get
                // filled in.
                AbTestJsonHelper.getInstance().gson.fromJson(configJson, EvbeRoGuideConfig::class.java)
                    ?.let { mergeWithDefault(it) } ?: sDefaultConfig
            } catch (e: Exception) {
                // Only debug builds show a toast. All builds log the exception and return
                // sDefaultConfig, and because of the lazy cache that default stays in use for the
                // life of the process.
                if (GlobalRuntime.isDebug()) {
                    ToastUtils.showShort("[Debug 版本提示]歌房引导配置出错了，请检查")
                }
                LogUtil.e(TAG, e.toString())
                sDefaultConfig
            }
        }

        /**
         * 远端配置缺少礼物信息时用默认配置补全
         */
        private fun mergeWithDefault(remoteConfig: EvbeRoGuideConfig): EvbeRoGuideConfig {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[190].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(remoteConfig, this, 3924)
                if (result.isSupported) {
                    return result.result as EvbeRoGuideConfig
                }
            }
            // Each missing gift is taken from sDefaultConfig and any present one is kept. For
            // example, remote msgGiftInfo set with dialogGiftInfo null yields a copy holding the
            // remote message gift and the default dialog gift. Numeric fields are never merged
            // from the default.
            val mergedVersion = if (remoteConfig.msgGiftInfo == null || remoteConfig.dialogGiftInfo == null) {
                remoteConfig.copy(
                    msgGiftInfo = remoteConfig.msgGiftInfo ?: sDefaultConfig.msgGiftInfo,
                    dialogGiftInfo = remoteConfig.dialogGiftInfo ?: sDefaultConfig.dialogGiftInfo,
                )
            } else {
                // When both gift fields are present, the parsed instance is returned as is,
                // without a copy.
                remoteConfig
            }
            return mergedVersion
        }
    }
}
