/*
 * Turns a raw room system message (RoomMsg) into the app's RoomMessage, then wraps it in a
 * PkMessageBody that also carries mike, song and score details. enrichMessage copies fields that
 * every message carries, then branches on the message type. Flat values come from the string map
 * mapExt, and nested structs are decoded from the byte map mapExtByte. buildTarget can drop a
 * message through filterIMMsg, which may also store a decoded horn struct on the message. It then
 * calls buildMikeInfo, buildSongInfo and buildScoreInfo in turn. Every method first checks a bit
 * in SwordSwitches.switches3 and can hand its whole result to SwordProxy instead.
 */
package app.ktv.game

import TelsaTix.KTVTotalRank
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.SysMsgExtra
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.lordaren.base.util.Base64Util
import app.room.listener.RoomMsgProducer
import roommessage.PkMessageBody
import immsg.RoomMikeInfo
import immsg.ScoreInfo
import immsg.SongInfo2
import live.room.message.RoomDetailInfo
import jce.JceEncoder
import zenriza.FriendKtvMikeList
import zenriza.FriendKtvRoomLevelInfo
import brinotor.BackGroundInfo
import brinotor.BgmInfo
import brinotor.CustomBackGroundInfo
import brinotor.KtvBackGroundInfo
import brinotor.KtvStageInfo
import welvomex.WebAppGetGameSoundInfoRsp
import sellaren.SuperWinnerInfo
import ralvibex.BigHornComm
import ralvibex.PKBeginInfo
import ralvibex.PKDiamondSumInfo
import ralvibex.PKEndInfo
import ralvibex.RoomHornComm
import ralvibex.RoomMsg

/**
 * Fills RoomMessage in enrichMessage and turns it into a PkMessageBody in buildTarget; the
 * producer holds no state of its own apart from the TAG constant.
 */
class IMMsgProducer: RoomMsgProducer<RoomMessage, PkMessageBody>() {

    /**
     * Returns a new, empty RoomMessage unless the proxy below supplies one.
     */
    override fun createMessage(): RoomMessage {
        // Pattern used by every method here: if switches3 is non-null and the chosen bit of the
        // chosen byte is set (here bit 6 of element 117), the arguments go to SwordProxy. If it
        // reports isSupported, its result is returned and the rest of the method is skipped.
        if (SwordSwitches.switches3?.let { ((it[117].toInt() shr 6) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 5743)
            if (proxyResult.isSupported) {
                return proxyResult.result as RoomMessage
            }
        }
        return RoomMessage()
    }

    /**
     * Fills roomMessage in place from sysMsg and returns the same instance. Shared fields are set
     * first; the type-specific branch below then adds its own fields. Types not listed in the when
     * get only the shared fields.
     */
    override fun enrichMessage(sysMsg: RoomMsg, roomMessage: RoomMessage): RoomMessage {
        if (SwordSwitches.switches3?.let { ((it[117].toInt() shr 7) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(sysMsg, roomMessage), this, 5744)
            if (proxyResult.isSupported) {
                return proxyResult.result as RoomMessage
            }
        }
        // mapExt may be null, so every lookup below uses ?.get and falls back to the default
        // passed to the parse helper.
        val mapExt = sysMsg.mapExt
        // These four fields are set for every message type, before the type branch runs.
        roomMessage.actUserString = parseStringOrDefault(sysMsg.stActUser?.nick, "")
        roomMessage.bubbleId = parseLongOrDefault(mapExt?.get("BubbleId"), 0)
        roomMessage.bubbleTimestamp = parseLongOrDefault(mapExt?.get("BubbleTimestamp"), 0)
        roomMessage.bubbleTextColor = parseStringOrDefault(mapExt?.get("BubbleTextColor"), "")
        // The branch key is roomMessage.type, so the caller must set the type before calling. Some
        // branches test sysMsg.iMsgSubType and others roomMessage.subType, so both must be
        // consistent.
        when (roomMessage.type) {
            37 -> {
                roomMessage.postion = parseIntOrDefault(mapExt?.get("position"), -1)
            }
            10 -> {
                roomMessage.iRelationId = parseIntOrDefault(mapExt?.get("iRelationId"), -1)
            }
            35 -> {
                roomMessage.content = parseStringOrDefault(mapExt?.get("Udid"), "")
            }
            39 -> {
                roomMessage.text = parseStringOrDefault(mapExt?.get("content"), "")
            }
            9 -> {
                roomMessage.change_rightmask = parseLongOrDefault(mapExt?.get("change_rightmask"), -1)
                roomMessage.op = parseIntOrDefault(mapExt?.get("op"), -1)
                roomMessage.rightMask = parseLongOrDefault(mapExt?.get("rightmask"), -1)
                // iShow is true only when the parsed value equals 1; a missing key yields -1 and
                // so false.
                roomMessage.iShow = parseIntOrDefault(mapExt?.get("iShow"), -1) == 1
            }
            3 -> {
                // Type 3 always keeps the raw map; the airborne and weight fields are parsed only
                // for sysMsg subtype 4.
                roomMessage.mapExt = sysMsg.mapExt
                if (sysMsg.iMsgSubType == 4) {
                    roomMessage.mIsAirborne =
                        parseIntOrDefault(mapExt?.get("iIsAirborne"), -1)
                    roomMessage.uWeight = parseIntOrDefault(mapExt?.get("uWeight"), -1)
                }
            }
            7 -> {
                // SysMsgExtra is parsed here only for subtype 101; other type 7 subtypes leave
                // sysMsgExtra unset.
                if (sysMsg.iMsgSubType == 101) {
                    val sysMsgExtra =
                        SysMsgExtra.parse(sysMsg.mapExt, sysMsg.mapExtByte)
                    roomMessage.sysMsgExtra = sysMsgExtra
                }
            }
            // These mike message types keep the raw map; buildMikeInfo reads its fields later in
            // buildTarget.
            109, 110, 111, 112, 115 -> {
                roomMessage.mapExt = sysMsg.mapExt
            }
            // Subtype 1 reads start_now and subtype 2 reads over_now; other subtypes set neither.
            // This branch returns the same object the final return would.
            120 -> {
                if (sysMsg.iMsgSubType == 1) {
                    roomMessage.startNow = parseIntOrDefault(mapExt?.get("start_now"), -1)
                    LogUtil.i(
                        TAG,
                        "parse dorleNix openMsg startNow: " + roomMessage.startNow
                    )
                } else if (sysMsg.iMsgSubType == 2) {
                    roomMessage.overNow = parseIntOrDefault(mapExt?.get("over_now"), -1)
                    LogUtil.i(
                        TAG,
                        "parse dorleNix closeMsg overtNow: " + roomMessage.overNow
                    )
                }
                return roomMessage
            }
            124 -> {
                // Only roomMessage.subType 2 builds a RoomDetailInfo. Otherwise changeRoomInfo is
                // not touched for type 124.
                if (roomMessage.subType == 2) {
                    val info = RoomDetailInfo()
                    info.subtitle = parseStringOrDefault(mapExt?.get("strName"), "")
                    // The value keyed uRoomLevel goes into lastTime, and the one keyed strFaceUrl
                    // goes into title.
                    info.lastTime = parseLongOrDefault(mapExt?.get("uRoomLevel"), -1)
                    info.title = parseStringOrDefault(mapExt?.get("strFaceUrl"), "")
                    roomMessage.changeRoomInfo = info
                }
            }
            114 -> {
                // A new RoomDetailInfo is assigned to changeRoomInfo for every type 114 message,
                // even when the subtype matches no branch. In that case it stays at its defaults.
                val info = RoomDetailInfo()
                when (roomMessage.subType) {
                    1 -> {
                        info.op = parseIntOrDefault(mapExt?.get("op"), -1) == 1
                    }
                    4 -> {
                        info.content = parseStringOrDefault(mapExt?.get("notification"), "")
                    }
                    5 -> {
                        info.endTime = parseLongOrDefault(mapExt?.get("mike_right"), -1)
                    }
                    7 -> {
                        info.title = parseStringOrDefault(mapExt?.get("strFaceUrl"), "")
                    }
                    // Subtypes 8, 14 and 15 write onto roomMessage, not info, so for them
                    // changeRoomInfo stays an empty RoomDetailInfo.
                    8 -> {
                        roomMessage.iMikeTriggerType =
                            parseIntOrDefault(mapExt?.get("iMikeTriggerType"), -1)
                        roomMessage.iApplyMikeType =
                            parseIntOrDefault(mapExt?.get("eApplyMikeType"), -1)
                    }
                    9 -> {
                        info.subtitle = parseStringOrDefault(mapExt?.get("name"), "")
                    }
                    10 -> {
                        info.text = parseStringOrDefault(mapExt?.get("strMemberLogo"), "")
                    }
                    11 -> {
                        info.duration = parseLongOrDefault(mapExt?.get("uMemberNeedKbNum"), -1)
                    }
                    12 -> {
                        // Each struct is decoded only when its bytes exist and are non-empty;
                        // otherwise the target field keeps its default.
                        val ktvRoomLevelData = sysMsg.mapExtByte?.get("FriendKtvRoomLevelInfo")
                        if (ktvRoomLevelData != null && ktvRoomLevelData.isNotEmpty()) {
                            info.levelInfo = (
                                JceEncoder.decodeStruct(
                                    FriendKtvRoomLevelInfo::class.java,
                                    ktvRoomLevelData
                                )
                            )
                        }
                    }
                    14 -> {
                        val giftInfo = GiftInfo()
                        giftInfo.GiftId = parseLongOrDefault(mapExt?.get("GiftID"), -1)
                        giftInfo.GiftNum = parseIntOrDefault(mapExt?.get("GiftNum"), -1)
                        giftInfo.GiftLogo = parseStringOrDefault(mapExt?.get("GiftLogo"), "")
                        roomMessage.giftInfo = giftInfo
                    }
                    15 -> {
                        roomMessage.iTime = parseLongOrDefault(mapExt?.get("FlowerNum"), -1)
                        roomMessage.lPVNum = parseLongOrDefault(mapExt?.get("LevelPoints"), -1)
                    }
                    // The icon comes from BgmInfo; cover and rank come from BackGroundInfo. Each
                    // part is set only if its own bytes are present.
                    16 -> {
                        val bgmInfoData = sysMsg.mapExtByte?.get("BgmInfo")
                        if (bgmInfoData != null && bgmInfoData.isNotEmpty()) {
                            val bgmInfo =
                                JceEncoder.decodeStruct(BgmInfo::class.java, bgmInfoData)
                            info.iconUrl = bgmInfo?.strPriviNixMid
                        }
                        val backGroundInfoData = sysMsg.mapExtByte?.get("BackGroundInfo")
                        if (backGroundInfoData != null && backGroundInfoData.isNotEmpty()) {
                            val backGroundInfo =
                                JceEncoder.decodeStruct(
                                    BackGroundInfo::class.java,
                                    backGroundInfoData
                                )
                            info.coverUrl = backGroundInfo?.strResource
                            info.rank = backGroundInfo?.eResourceFileType
                        }
                    }
                    17 -> {
                        // The stage colors and resources are copied one to one into the generic
                        // RoomDetailInfo fields listed here. Readers must use this same mapping,
                        // for example strGiftBtColor to bannerUrl and eDefaultStageLogic to score.
                        val ktvStageInfoData = sysMsg.mapExtByte?.get("KtvStageInfo")
                        if (ktvStageInfoData != null && ktvStageInfoData.isNotEmpty()) {
                            val ktvStageInfo =
                                JceEncoder.decodeStruct(KtvStageInfo::class.java, ktvStageInfoData)
                            info.tag = ktvStageInfo?.strResourceNew
                            info.desc = ktvStageInfo?.strNormalLrcColor
                            info.extra = ktvStageInfo?.strHighLightLrcColor
                            info.note = ktvStageInfo?.strReadyLrcColor
                            info.remark = ktvStageInfo?.strAddSongBtColor
                            info.code = ktvStageInfo?.strRequestMikeBtColor
                            info.source = ktvStageInfo?.strJoinMemberBtColor
                            info.target = ktvStageInfo?.strRequestMikeTxtColor
                            info.unit = ktvStageInfo?.strAddedSongBtColor
                            info.version = ktvStageInfo?.strAddedSongTxtColor
                            info.width = ktvStageInfo?.strSongPostBtColor
                            info.extension = ktvStageInfo?.strSongPostTxtColor
                            info.hint = ktvStageInfo?.strVideoBgColor
                            info.zone = ktvStageInfo?.strMikeRegionBtColor
                            info.displayName = ktvStageInfo?.strMikeRegionBgColor
                            info.bannerUrl = ktvStageInfo?.strGiftBtColor
                            info.cornerText = ktvStageInfo?.strGiftBtRsc
                            info.detail = ktvStageInfo?.strAddSongBtRsc
                            info.entry = ktvStageInfo?.strAddedSongBtRsc
                            info.flag = ktvStageInfo?.strSongScoreLevelRsc
                            info.score = ktvStageInfo?.eDefaultStageLogic
                        }
                        // customBackGroundInfoData holds the KtvBackGroundInfo bytes, and
                        // customBackGroundInfo holds the KtvCustomBackGroundInfo bytes.
                        val customBackGroundInfoData = sysMsg.mapExtByte?.get("KtvBackGroundInfo")
                        val customBackGroundInfo =
                            sysMsg.mapExtByte?.get("KtvCustomBackGroundInfo")
                        // Trace: custom bytes decode with strResource "x" gives label "x" and rank
                        // 0. If custom bytes are absent, or StringUtils.isEmpty reports the
                        // resource as empty, the KtvBackGroundInfo struct supplies label and rank.
                        // With neither, both end up null.
                        var resource: String? = null
                        var resourceType: Int? = null
                        if (customBackGroundInfo != null && customBackGroundInfo.isNotEmpty()) {
                            val customBackGroundInfoRes =
                                JceEncoder.decodeStruct(
                                    CustomBackGroundInfo::class.java,
                                    customBackGroundInfo
                                )
                            resource = customBackGroundInfoRes?.strResource
                            resourceType = 0
                        }
                        // The custom background wins; the stage background is only a fallback.
                        if (StringUtils.isEmpty(resource) && customBackGroundInfoData != null
                            && customBackGroundInfoData.isNotEmpty()
                        ) {
                            val backGroundInfo =
                                JceEncoder.decodeStruct(
                                    KtvBackGroundInfo::class.java,
                                    customBackGroundInfoData
                                )
                            resource = backGroundInfo?.strResource
                            resourceType = backGroundInfo?.eResourceFileType
                        }
                        info.label = resource
                        info.rank = resourceType
                    }
                }
                roomMessage.changeRoomInfo = info
            }
            // The PK type keeps the raw map for every subtype and decodes one struct per subtype.
            // Subtype 4 fills mPKBeginInfo, 5 fills mPkEndInfo and 6 fills mPkDiamondInfo; other
            // subtypes add nothing more.
            127 -> {
                LogUtil.i(
                    TAG,
                    "parse Pk Msg FRIEND_KTV_MSG_PK: " + sysMsg.iMsgType + "  " + sysMsg.iMsgSubType
                )
                roomMessage.mapExt = sysMsg.mapExt
                when (sysMsg.iMsgSubType) {
                    4 -> {
                        val bytes = sysMsg.mapExtByte?.get("PKBeginInfo")
                        if (bytes != null && bytes.isNotEmpty()) {
                            roomMessage.mPKBeginInfo =
                                JceEncoder.decodeStruct(PKBeginInfo::class.java, bytes)
                        }
                    }
                    5 -> {
                        val bytes = sysMsg.mapExtByte?.get("PKEndInfo")
                        if (bytes != null && bytes.isNotEmpty()) {
                            roomMessage.mPkEndInfo =
                                JceEncoder.decodeStruct(PKEndInfo::class.java, bytes)
                        }
                    }
                    6 -> {
                        val bytes = sysMsg.mapExtByte?.get("PKDiamondSumInfo")
                        if (bytes != null && bytes.isNotEmpty()) {
                            roomMessage.mPkDiamondInfo =
                                JceEncoder.decodeStruct(PKDiamondSumInfo::class.java, bytes)
                        }
                    }
                }
            }
            // Type 117 always keeps the raw map, which buildSongInfo and buildScoreInfo read again
            // from sysMsg. Only subType 10 fills the board title and content.
            117 -> {
                roomMessage.mapExt = sysMsg.mapExt
                if (roomMessage.subType == 10) {
                    roomMessage.globalText =
                        parseStringOrDefault(mapExt?.get("BoardTitle"), "")
                    roomMessage.content =
                        parseStringOrDefault(mapExt?.get("BoardContent"), "")
                }
            }
            32 -> {
                // The rank payload is read from "rank" first and from "gameRank" only when "rank"
                // is absent.
                val strKtvTotalRank: String? = mapExt?.get("rank") ?: mapExt?.get("gameRank")
                LogUtil.i(
                    TAG, "onNewMessage: _KTVROOMMSG_TOTAL_RANK_NOTIFY,msg="
                            + strKtvTotalRank?.length
                )
                // With no rank text there is nothing to decode, so the message is returned with
                // ktvTotalRank unset.
                if (strKtvTotalRank == null || strKtvTotalRank.isEmpty()) {
                    return roomMessage
                }
                // The text is Base64 and then decoded as a KTVTotalRank struct. Any exception from
                // either step is logged, and ktvTotalRank stays unset instead of failing the whole
                // message.
                try {
                    val bDecode: ByteArray =
                        Base64Util.decode(strKtvTotalRank, 0)
                    roomMessage.ktvTotalRank =
                        JceEncoder.decodeStruct(KTVTotalRank::class.java, bDecode)
                } catch (e: Exception) {
                    LogUtil.i(TAG, "parse msg error encode: $strKtvTotalRank  ex: $e")
                }
            }
            // Unlike type 7, type 118 parses SysMsgExtra for every subtype. The game sound struct
            // is added only for subtype 101 when its bytes are non-empty.
            118 -> {
                roomMessage.sysMsgExtra =
                    SysMsgExtra.parse(
                        sysMsg.mapExt, sysMsg.mapExtByte
                    )
                if (sysMsg.iMsgSubType == 101) {
                    val webAppGetGameSoundInfoData = sysMsg.mapExtByte?.get("frd_game_sound_info")
                    if (webAppGetGameSoundInfoData != null && webAppGetGameSoundInfoData.isNotEmpty()) {
                        roomMessage.webAppGetGameSoundInfoRsp =
                            JceEncoder.decodeStruct(
                                WebAppGetGameSoundInfoRsp::class.java,
                                webAppGetGameSoundInfoData
                            )
                    }
                }
            }
            // Subtypes other than 1 to 4 return with neither subTorvoRixType nor superWinnerInfo
            // set.
            129, 144 -> {
                // Each subtype first records subTorvoRixType 1 to 4. If its SuperWinner bytes are
                // missing or empty, it returns with superWinnerInfo unset.
                when (sysMsg.iMsgSubType) {
                    1 -> {
                        roomMessage.subTorvoRixType = 1
                        val createData = sysMsg.mapExtByte?.get("SuperWinnerCreateGameInfo")
                        if (createData == null || createData.isEmpty()) return roomMessage
                        val createInfo =
                            JceEncoder.decodeStruct(SuperWinnerInfo::class.java, createData)
                        roomMessage.superWinnerInfo = createInfo
                    }
                    2 -> {
                        roomMessage.subTorvoRixType = 2
                        val joinData = sysMsg.mapExtByte?.get("SuperWinnerJoinGameInfo")
                        if (joinData == null || joinData.isEmpty()) return roomMessage
                        val joinInfo =
                            JceEncoder.decodeStruct(SuperWinnerInfo::class.java, joinData)
                        roomMessage.superWinnerInfo = joinInfo
                    }
                    3 -> {
                        roomMessage.subTorvoRixType = 3
                        val data = sysMsg.mapExtByte?.get("SuperWinnerStartGameInfo")
                        if (data == null || data.isEmpty()) return roomMessage
                        val info = JceEncoder.decodeStruct(SuperWinnerInfo::class.java, data)
                        roomMessage.superWinnerInfo = info
                    }
                    4 -> {
                        roomMessage.subTorvoRixType = 4
                        // The stop reason is parsed before the byte check, so stopReson is set
                        // even when the stop struct is missing.
                        val stop_reason = mapExt?.get("stop_reason")
                        roomMessage.stopReson = parseIntOrDefault(stop_reason, -1)
                        val data = sysMsg.mapExtByte?.get("SuperWinnerStopGameInfo")
                        if (data == null || data.isEmpty()) return roomMessage
                        val info = JceEncoder.decodeStruct(SuperWinnerInfo::class.java, data)
                        roomMessage.superWinnerInfo = info
                    }
                    else -> return roomMessage
                }
            }
            // Only subType 1 decodes RoomHornComm into mRoomHornCommon; other type 130 subtypes
            // reach the final return unchanged.
            130 ->
                if (roomMessage.subType == 1) {
                    val bytes = sysMsg.mapExtByte?.get("RoomHornComm")
                    if (bytes != null && bytes.isNotEmpty()) {
                        roomMessage.mRoomHornCommon =
                            JceEncoder.decodeStruct(RoomHornComm::class.java, bytes)
                    }
                }
        }
        return roomMessage
    }

    /**
     * Wraps an enriched message in a PkMessageBody, or returns null when the message is filtered
     * out. The mike, song and score parts are always present, though the song and score parts stay
     * at defaults for most types.
     */
    override fun buildTarget(sysMsg: RoomMsg, msg: RoomMessage): PkMessageBody? {
        if (SwordSwitches.switches3?.let { ((it[133].toInt() shr 3) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(sysMsg, msg), this, 5868)
            if (proxyResult.isSupported) {
                return proxyResult.result as PkMessageBody?
            }
        }
        // filterIMMsg is called only when the flavor check passes, because && stops early. When it
        // returns false the message is dropped with null; in other flavors every message goes on.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_BIG_HORN) && !filterIMMsg(
                sysMsg,
                msg
            ))
        {
            LogUtil.d(TAG, "produceToTargetMsg -> msg.type = ${msg.type}")
            return null
        }

        // The body holds the same RoomMessage instance, including any mBigHornComm that
        // filterIMMsg stored on it.
        val pkBody = PkMessageBody()
        pkBody.roomMessage = msg

        val type = msg.type
        val subType = msg.subType

        // All three builders run for every message type, reading sysMsg directly rather than the
        // fields copied by enrichMessage.
        pkBody.mikeInfo = buildMikeInfo(type, subType, sysMsg)
        //歌曲内容
        pkBody.songInfo = buildSongInfo(type, subType, sysMsg)
        //评分
        pkBody.scoreInfo = buildScoreInfo(type, subType, sysMsg)

        // The byte map is passed on unchanged, so consumers can decode structs this class does
        // not.
        pkBody.mapExtByte = sysMsg.mapExtByte

        return pkBody
    }

    /**
     * Always returns a RoomMikeInfo. The mike id, room, position, mike list, mike type and
     * affected uid are filled for any message type. Only types 109, 110, 111, 112 and 115 add
     * further fields.
     */
    fun buildMikeInfo(type: Int, subType: Int, msg: RoomMsg): RoomMikeInfo {
        if (SwordSwitches.switches3?.let { ((it[134].toInt() shr 3) and 1) > 0 } == true) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(type, subType, msg), this, 5876)
            if (proxyResult.isSupported) {
                return proxyResult.result as RoomMikeInfo
            }
        }
        val mikeInfo = RoomMikeInfo()

        val mapExt = msg.mapExt
        mikeInfo.mikeId = parseStringOrDefault(mapExt?.get("mikeid"), "")
        mikeInfo.roomId = parseLongOrDefault(mapExt?.get("roomid"), -1)
        mikeInfo.position = parseLongOrDefault(mapExt?.get("position"), -1)
        mikeInfo.positionDesc = parseStringOrDefault(mapExt?.get("strPositionDesc"), "")

        // The mike list comes from the byte map, not the string map, and may be null.
        mikeInfo.mikeList = parseMikeList(msg.mapExtByte?.get("mikelist"))

        mikeInfo.mikeType = parseIntOrDefault(mapExt?.get("mike_type"), -1)

        // effectedUid is set only when sysMsg has an affected user; otherwise it keeps its
        // default.
        val effectedUser = msg.stEffectedUser
        if (effectedUser != null) {
            mikeInfo.effectedUid = effectedUser.uid
        }

        when(type) {
            109 -> {
                when(subType) {
                    // For type 109, subtypes 1 and 3 carry the admin who acted, and subtype 2
                    // carries the target user and op flag. Other subtypes add nothing.
                    1, 3 -> {
                        mikeInfo.adminUid = parseLongOrDefault(mapExt?.get("admin_uid"), -1)
                        mikeInfo.adminNick = parseStringOrDefault(mapExt?.get("admin_nick"), "")
                        mikeInfo.opRoleName = parseStringOrDefault(mapExt?.get("op_role_name"), "")
                    }
                    2 -> {
                        mikeInfo.uid = parseLongOrDefault(mapExt?.get("uid"), -1)
                        mikeInfo.nick = parseStringOrDefault(mapExt?.get("nick"), "")
                        mikeInfo.isOp = parseIntOrDefault(mapExt?.get("op"), -1) == 1
                    }
                }
            }
            // Types 110, 111 and 112 all share the host fields from fillHostInfo; 110 and 111 add
            // their own fields after it.
            110 ->{
                fillHostInfo(mikeInfo, msg.mapExt)
                // True only when turnOnVideo parses to 1.
                mikeInfo.isTurnOnVideo = parseIntOrDefault(mapExt?.get("turnOnVideo"), -1 ) == 1
                mikeInfo.deviceType = parseLongOrDefault(mapExt?.get("DeviceType"), -1)
                mikeInfo.waitingMikeNum = parseLongOrDefault(mapExt?.get("waiting_mike_num"), -1)
            }
            111 ->{
                fillHostInfo(mikeInfo, msg.mapExt)
                mikeInfo.reason = parseStringOrDefault(mapExt?.get("reason"), "")
                mikeInfo.waitingMikeNum = parseLongOrDefault(mapExt?.get("waiting_mike_num"), -1)
            }
            112 ->{
                fillHostInfo(mikeInfo, msg.mapExt)
            }
            // Type 115 always sets role, description and op. waitingMikeNum is added only for
            // subtypes 3 through 8.
            115 ->{
                mikeInfo.opRoleName = parseStringOrDefault(mapExt?.get("op_role_name"), "")
                mikeInfo.desc = parseStringOrDefault(mapExt?.get("strDesc"), "")
                mikeInfo.isOp = parseIntOrDefault(mapExt?.get("op"), -1) == 1

                when(subType) {
                    3, 4, 5, 6, 7, 8 -> {
                        mikeInfo.waitingMikeNum = parseLongOrDefault(mapExt?.get("waiting_mike_num"), -1)
                    }
                }

            }
        }


        return mikeInfo
    }


    /**
     * Decodes the mike list struct, or returns null when there are no bytes.
     */
    fun parseMikeList(mikeListData: ByteArray?): FriendKtvMikeList? {
        if (SwordSwitches.switches3?.let { (it[152].toInt() and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyOneArg(mikeListData, this, 6017)
            if (proxyResult.isSupported) {
                return proxyResult.result as FriendKtvMikeList?
            }
        }
        // Only null is screened here; an empty array is still handed to the decoder.
        return if (mikeListData == null) null else JceEncoder.decodeStruct(
            FriendKtvMikeList::class.java,
            mikeListData
        )
    }

    /**
     * Writes the four host fields onto the given mikeInfo in place; returns nothing.
     */
    fun fillHostInfo(mikeInfo: RoomMikeInfo, mapExt: Map<String, String>?) {
        // When the proxy is supported this returns at once, leaving the host fields as they were.
        if (SwordSwitches.switches3?.let { ((it[144].toInt() shr 5) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(mikeInfo, mapExt), this, 5958)
            if (proxyResult.isSupported) {
                return
            }
        }
        mikeInfo.hostUid = parseLongOrDefault(mapExt?.get("hostuid"), -1)
        mikeInfo.hostNick = parseStringOrDefault(mapExt?.get("hostnick"), "")
        mikeInfo.hostMuid = parseLongOrDefault(mapExt?.get("hostmuid"), -1)
        mikeInfo.hostTimestamp = parseLongOrDefault(mapExt?.get("hosttimestamp"), -1)
    }


    /**
     * 歌曲相关
     */
    fun buildSongInfo(type: Int, subType: Int, msg: RoomMsg ): SongInfo2 {
        // Builds song details only for type 117 with a song-related subtype; for any other message
        // it returns a default SongInfo2.
        if (SwordSwitches.switches3?.let { ((it[152].toInt() shr 6) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(type, subType, msg), this, 6023)
            if (proxyResult.isSupported) {
                return proxyResult.result as SongInfo2
            }
        }
        val songInfo = SongInfo2()
        // Accepted subtypes are 1 to 6, 12 to 17, 19 and 22 to 25. For example, subtype 13 passes,
        // while 7 and 20 fall through to the empty result.
        if (type == 117 && (subType in 1..6 || subType == 19 || subType in 22..25 || subType in 12..17)) {
            val mapExt = msg.mapExt
            songInfo.mikeId = parseStringOrDefault(mapExt?.get("mikeid"), "")
            songInfo.songMid = parseStringOrDefault(mapExt?.get("songmid"), "")
            songInfo.songName = parseStringOrDefault(mapExt?.get("songname"), "")

            songInfo.isDuet = parseIntOrDefault(mapExt?.get("isDuet"), -1)

            songInfo.uid = parseLongOrDefault(mapExt?.get("uid"), -1)
            songInfo.nick = parseStringOrDefault(mapExt?.get("nick"), "")

            songInfo.positionDesc = parseStringOrDefault(mapExt?.get("positiondesc"), "")
            songInfo.mikeSongId = parseStringOrDefault(mapExt?.get("mikesongid"), "")

            // Subtype-specific overrides run after the common fields, so they can replace values
            // read above.
            when(subType) {
                22 ->{
                    // For subtype 22 the acting and affected users on the message, when present,
                    // replace the uid and nick read from mapExt.
                    songInfo.uid = msg.stActUser?.uid ?: songInfo.uid
                    songInfo.nick = msg.stActUser?.nick ?: songInfo.nick
                    songInfo.effectedUid = msg.stEffectedUser?.uid ?: songInfo.effectedUid
                    songInfo.effectedNick = msg.stEffectedUser?.nick ?: songInfo.effectedNick
                }
                3,
                14 -> {
                    songInfo.opUid = parseLongOrDefault(mapExt?.get("op_uid"), -1)
                    songInfo.opNick = parseStringOrDefault(mapExt?.get("op_nick"), "")
                    songInfo.opRoleName = parseStringOrDefault(mapExt?.get("op_role_name"), "")
                }
            }

            // Only these six subtypes carry playback timing. For example, subtype 4 sets
            // banzouTimestamp, songTimeLong and videoTimestamp, while subtype 1 leaves them at
            // defaults.
            if (subType == 4 || subType == 5 || subType == 6 || subType == 15 || subType == 16 || subType == 17) {
                songInfo.banzouTimestamp = parseLongOrDefault(mapExt?.get("uBanzouTimeStamp"), -1)
                songInfo.songTimeLong = parseLongOrDefault(mapExt?.get("uSongTimeLong"), -1)
                songInfo.videoTimestamp = parseLongOrDefault(mapExt?.get("uVideoTimeStamp"), -1)
            }
            LogUtil.i(TAG, "createSongMessage: songmessage $songInfo")

        }
        return songInfo
    }


    /**
     * 评分相关
     */
    fun buildScoreInfo(type: Int, subType: Int, msg: RoomMsg): ScoreInfo {
        // Builds score details only for type 117 with subtype 7, 18 or 20; for any other message
        // it returns a default ScoreInfo.
        if (SwordSwitches.switches3?.let { ((it[161].toInt() shr 1) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(type, subType, msg), this, 6090)
            if (proxyResult.isSupported) {
                return proxyResult.result as ScoreInfo
            }
        }
        val scoreInfo = ScoreInfo()

        val mapExt = msg.mapExt

        // Subtypes 7 and 18 fill the full summary, and subtype 20 fills only score, accompaniment
        // timestamp and mike song id.
        if (type == 117 && (subType == 7 || subType == 18 || subType == 20)) {
            when(subType) {
                7,
                18 -> {
                    scoreInfo.roomId = parseStringOrDefault(mapExt?.get("roomid"), "")

                    scoreInfo.mikeId = parseStringOrDefault(mapExt?.get("mikeid"), "")
                    scoreInfo.nick = parseStringOrDefault(mapExt?.get("nick"), "")

                    scoreInfo.muid = parseStringOrDefault(mapExt?.get("muid"), "")
                    scoreInfo.timestamp = parseLongOrDefault(mapExt?.get("timestamp"), -1)
                    scoreInfo.supportScore = parseIntOrDefault(mapExt?.get("supportscore"), -1)// 分数
                    scoreInfo.scoreRank = parseStringOrDefault(mapExt?.get("scorerank"), "")
                    scoreInfo.songName = parseStringOrDefault(mapExt?.get("songname"), "")
                    scoreInfo.totalScore = parseIntOrDefault(mapExt?.get("totalscore"), -1)
                    // flower and totalStar fall back to 0 rather than -1, so a missing key reads
                    // as zero.
                    scoreInfo.flower = parseIntOrDefault(mapExt?.get("flower"), 0)
                    scoreInfo.totalStar = parseIntOrDefault(mapExt?.get("totalstar"), 0)
                    LogUtil.i(TAG,"IM Parse flower: ${scoreInfo.flower}  totalstar: ${scoreInfo.totalStar} score:${scoreInfo.score}")
                }
                20 -> {
                    scoreInfo.score = parseIntOrDefault(mapExt?.get("score"), -1)
                    scoreInfo.banzouTimestamp = parseLongOrDefault(mapExt?.get("banzou_timestamp"), -1)
                    scoreInfo.mikeSongId = parseStringOrDefault(mapExt?.get("strMikeSongId"), "")
                }
            }
        }

        return scoreInfo
    }


    /**
     * Returns whether a message may be kept under the flavor check in buildTarget. Types 124 and
     * 130 depend on the decoded iSourceFrom; every other type returns false and is dropped. As a
     * side effect it can set msg.mBigHornComm.
     */
    fun filterIMMsg(
        sysMsg: RoomMsg,
        msg: RoomMessage
    ): Boolean {
        if (SwordSwitches.switches3?.let { ((it[146].toInt() shr 4) and 1) > 0 } == true) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(sysMsg, msg), this, 5973)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        LogUtil.d(TAG, "filterIMMsg msg.type = ${msg.type}")
        when (msg.type) {
            124 -> {
                // If the bytes are missing or empty, mBigHornComm keeps whatever value it already
                // had.
                val bytes = sysMsg.mapExtByte?.get("BigHornComm")
                if (bytes != null && bytes.isNotEmpty()) {
                    msg.mBigHornComm =
                        JceEncoder.decodeStruct(BigHornComm::class.java, bytes)
                }
                LogUtil.d(TAG, "filterIMMsg iSourceFrom = ${msg.mBigHornComm?.iSourceFrom}")
                val tList = setOf(101, 102, 107, 108, 110, 109)
                // Keeps the message unless iSourceFrom is one of the six listed codes. For
                // example, 101 gives false and a null buildTarget result. A null source is not in
                // the set, so it passes.
                return msg.mBigHornComm?.iSourceFrom !in tList
            }
            130 -> {
                val bytes = sysMsg.mapExtByte?.get("RoomHornComm")
                if (bytes != null && bytes.isNotEmpty()) {
                    msg.mBigHornComm =
                        JceEncoder.decodeStruct(BigHornComm::class.java, bytes)
                }
                LogUtil.d(TAG, "filterIMMsg iSourceFrom = ${msg.mBigHornComm?.iSourceFrom}")
                // Keeps the message only for a source from 3 to 100 inclusive; for example, 2 or
                // 101 is dropped. A null source is not in the range, so it is dropped too.
                return msg.mBigHornComm?.iSourceFrom in 3..100
            }
            else -> return false
        }
    }

    /**
     * TAG labels every log line written by this producer.
     */
    companion object {
        private const val TAG = "IMMsgProducer"
    }
}
