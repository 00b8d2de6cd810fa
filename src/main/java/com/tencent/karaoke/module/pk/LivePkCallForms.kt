/*
 * Lets callers written for getter and setter methods reach these Kotlin properties. Each function
 * reads or writes a single property, with no check or conversion, so nulls and values pass through
 * unchanged. As extensions, they lose to any member of the same signature that the type itself
 * declares, so such a member is called instead. Being internal, they are visible only within this
 * module.
 */
package com.tencent.karaoke.module.pk

import app.mivaria.MivaRiaMessage
import app.pk.PkRoomState
import app.pk.TextBundle
import ralvibex.PkRoomInfo
import ralvibex.PkSupportUserItem
import ralvibex.UserSeasonInfo

/*
 * The fields of the PK state, the PK IM message and the season text bundle in the get/set call
 * forms the live PK process controller uses, each handing on to the property that holds it.
 */
internal fun PkRoomState.getCurrentTime(): Long = currentTime
internal fun PkRoomState.setCurrentTime(time: Long) { currentTime = time }
internal fun PkRoomState.getPkId(): String? = pkId
internal fun PkRoomState.setPkId(id: String?) { pkId = id }
internal fun PkRoomState.getPkType(): Long = pkType
internal fun PkRoomState.setPkType(type: Long) { pkType = type }
internal fun PkRoomState.setSeasonId(id: Long) { seasonId = id }
/**
 * Inside the body isHost names the property, not this function, because Kotlin resolves properties
 * and functions separately; isJoinPk below reads isJoinPK the same way.
 */
internal fun PkRoomState.isHost(): Boolean = isHost
internal fun PkRoomState.setHost(host: Boolean) { isHost = host }
internal fun PkRoomState.isJoinPk(): Boolean = isJoinPK
internal fun PkRoomState.setJoinPk(join: Boolean) { isJoinPK = join }
/**
 * The start time, the total time and the season id are only written here; no get form is given for
 * them.
 */
internal fun PkRoomState.setStartTime(time: Long) { startTime = time }
internal fun PkRoomState.setPkTotalTime(time: Long) { pkTotalTime = time }
internal fun PkRoomState.getResultShowTime(): Long = resultShowTime
internal fun PkRoomState.setResultShowTime(time: Long) { resultShowTime = time }
internal fun PkRoomState.getPunishmentTime(): Long = punishmentTime
internal fun PkRoomState.setPunishmentTime(time: Long) { punishmentTime = time }
internal fun PkRoomState.getPunishmentStartTime(): Long = punishmentStartTime
internal fun PkRoomState.setPunishmentStartTime(time: Long) { punishmentStartTime = time }
internal fun PkRoomState.getResultTips(): String? = resultTips
internal fun PkRoomState.setResultTips(tips: String?) { resultTips = tips }
/**
 * Owner and Other stand for the ownerPkRoomInfo and otherPkRoomInfo properties; the support lists
 * and season info below follow the same pairing of the own room against the opposing room.
 */
internal fun PkRoomState.getOwnerRoom(): PkRoomInfo? = ownerPkRoomInfo
internal fun PkRoomState.setOwnerRoom(room: PkRoomInfo?) { ownerPkRoomInfo = room }
internal fun PkRoomState.getOtherRoom(): PkRoomInfo? = otherPkRoomInfo
internal fun PkRoomState.setOtherRoom(room: PkRoomInfo?) { otherPkRoomInfo = room }
internal fun PkRoomState.setOwnerSupportList(list: ArrayList<PkSupportUserItem>?) { ownerPkSupportUserItems = list }
internal fun PkRoomState.setOtherSupportList(list: ArrayList<PkSupportUserItem>?) { otherPkSupportUserItems = list }
internal fun PkRoomState.getOwnerSeasonInfo(): UserSeasonInfo? = ownerUserSeasonInfo
internal fun PkRoomState.setOwnerSeasonInfo(info: UserSeasonInfo?) { ownerUserSeasonInfo = info }
internal fun PkRoomState.getOtherSeasonInfo(): UserSeasonInfo? = otherUserSeasonInfo
internal fun PkRoomState.setOtherSeasonInfo(info: UserSeasonInfo?) { otherUserSeasonInfo = info }
/**
 * The winner is written by uid, while getWinnerSide reads the separate winSide property, not
 * winnerUid.
 */
internal fun PkRoomState.setWinnerUid(uid: Long) { winnerUid = uid }
internal fun PkRoomState.getWinnerSide(): Int = winSide

/**
 * Return types are inferred from the message's properties, so their nullability is exactly that of
 * those fields.
 */
internal fun MivaRiaMessage.getPkBeginInfo() = pkBeginInfo
internal fun MivaRiaMessage.getPkDiamondSum() = pkDiamondSum
internal fun MivaRiaMessage.getPkResultInfo() = pkResultInfo

/**
 * Each setter replaces one of the bundle's three texts and leaves the other two as they are.
 */
internal fun TextBundle.setHeaderText(text: String?) { headerText = text }
internal fun TextBundle.setBodyText(text: String?) { bodyText = text }
internal fun TextBundle.setFooterText(text: String?) { footerText = text }
