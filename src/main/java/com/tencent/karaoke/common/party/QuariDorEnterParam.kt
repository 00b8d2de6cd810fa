/*
 * Carries the parameters for entering a room and passes them between Android components as a
 * Parcelable. The room id lives in one volatile backing field that is reached two ways: mRoomId
 * throws until the id is set, and roomId reads it as nullable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, writing booleans as single bytes and
 * holding one nested FloatAnimParam. Fields outside that list, such as cover, avatar, mode or
 * gameType, come back at their defaults after a round trip. Many accessors first test one bit of
 * SwordSwitches.switches22; when it is set and SwordProxy reports support, they return the proxy's
 * result or skip the write.
 */
package com.tencent.karaoke.common.party

import BRIVERO.UserInfo

import android.os.Parcel
import android.os.Parcelable

import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

import report.AppConfig2

/**
 * 语音房进房参数
 */
public class QuariDorEnterParam : Parcelable {

    // Behaves like a lateinit property: reading it before the first assignment throws.
    @Volatile
    private var roomIdValue: String? = null

    /**
     * The getter throws UninitializedPropertyAccessException while the backing field is null, and
     * roomId gives the same value without throwing. The setter may be skipped entirely when its
     * switch bit is set and the proxy reports support, which leaves the old value in place.
     */
    var mRoomId: String
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[258].toInt() shr 3) and 1) > 0){
                val obtain: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 52468)
                if (obtain.isSupported) return obtain.result as String
            }
            return roomIdValue
                ?: throw UninitializedPropertyAccessException("lateinit property mRoomId has not been initialized")
        }
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[259].toInt() shr 7) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52480).isSupported)
                return
            roomIdValue = value
        }
    /** The room id as the entry util reads it: null until a room id is set (mRoomId throws then). */
    var roomId: String?
        get() = roomIdValue
        set(value) {
            // Writes the shared backing field directly, without the switch check that the mRoomId
            // setter makes. Setting null here makes mRoomId throw again.
            roomIdValue = value
        }

    /**
     * Each of these five string setters drops the new value and keeps the old one when its switch
     * bit is set and the proxy reports support. None of the five is written to the parcel.
     */
    var cover: String = ""
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[272].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52578).isSupported)
                return
            field = value
        }
    var subtitle: String = ""
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[273].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52589).isSupported)
                return
            field = value
        }
    var tag: String = ""
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[274].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52599).isSupported)
                return
            field = value
        }
    var avatar: String = ""
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[276].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52609).isSupported)
                return
            field = value
        }
    var background: String = ""
        set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[277].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52617).isSupported)
                return
            field = value
        }
    var ownerId: String? = null
    var ownerName: String? = null
    var ownerUid: Long = 0
    var level: Int = 0
    var password: String? = null
    var notice: String? = null
    var locked: Boolean = false
    /**
     * Starts at -1, as joinTime and endTime do. All three are parcelled, so an unset one keeps -1
     * through a round trip.
     */
    var roomState: Int = -1
    /**
     * Not written to the parcel, so a copy restored from one has 0.
     */
    var roomMode: Int = 0
    @JvmField
    var layoutType: Int = 0
    var animParam: FloatAnimParam? = null
    var joinTime: Long = -1
    var endTime: Long = -1
    var ready: Boolean = false
    /**
     * needsConfirm, giftInfo and userInfo are not written to the parcel, so a copy restored from
     * one has false and two nulls.
     */
    var needsConfirm: Boolean = false
    var giftInfo: GiftInfo? = null
    var userInfo: UserInfo? = null
    var activityId: String? = null
    var activeTime: Long = 0
    var extraData: String? = null
    var privateRoom: Boolean = false
    var muted: Boolean = false
    var source: String? = null
    var recording: Boolean = false
    /**
     * Defaults to "6", but the Parcel constructor overwrites it with whatever string the parcel
     * holds, including null.
     */
    var sourceType: String? = "6"
    /** The action schema the room runs once entered (EvbeRoActionDispatcher); not written to the parcel. */
    var pendingAction: String? = null
    /** The page the room is entered from (a web page's from_page); not written to the parcel. */
    @JvmField
    var fromPage: Int = 0
    var capacity: Int = 0
    var liveOn: Boolean = false
    /** The show of the room the float window returns to; not written to the parcel. */
    var showId: String? = null
    var micOn: Boolean = false
    var pinned: Boolean = false
    /**
     * Stays non-null because the Parcel constructor turns a null read into an empty string.
     */
    var remark: String = ""
    var videoOn: Boolean = false
    var onlineCount: Int = 0
    var totalCount: Int = 0
    /**
     * Nullable despite the empty default, because the Parcel constructor stores a null read as it
     * is.
     */
    var roomName: String? = ""
    var seatIndex: Int = 0
    var bannerUrl: String? = null
    var region: String? = null
    var topic: String? = null
    var autoPlay: Boolean = false
    var introUrl: String? = null
    var lyricUrl: String? = null
    var scoreUrl: String? = null
    var shareText: String? = null
    /**
     * Like seatIndex, rank and gameType, this is not written to the parcel, so a restored copy has
     * mode 1.
     */
    var mode: Int = 1
    var rank: Int = 0
    var gameType: Int = 0

    /**
     * Leaves the room id unset, so mRoomId throws until it is assigned.
     */
    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    constructor(parcel: Parcel) {
        // Goes through the mRoomId setter, so a null in the parcel becomes an empty room id rather
        // than the unset state.
        mRoomId = parcel.readString() ?: ""
        ownerId = parcel.readString()
        ownerName = parcel.readString()
        ownerUid = parcel.readLong()
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        micOn = parcel.readByte() != 0.toByte()
        videoOn = parcel.readByte() != 0.toByte()
        level = parcel.readInt()
        password = parcel.readString()
        notice = parcel.readString()
        locked = parcel.readByte() != 0.toByte()
        roomState = parcel.readInt()
        layoutType = parcel.readInt()
        // Uses FloatAnimParam's class loader to rebuild the nested Parcelable. A null written by
        // writeToParcel reads back as null.
        animParam = parcel.readParcelable(FloatAnimParam::class.java.classLoader)
        joinTime = parcel.readLong()
        endTime = parcel.readLong()
        sourceType = parcel.readString()
        capacity = parcel.readInt()
        liveOn = parcel.readByte() != 0.toByte()
        pinned = parcel.readByte() != 0.toByte()
        remark = parcel.readString() ?: ""
        onlineCount = parcel.readInt()
        totalCount = parcel.readInt()
        ready = parcel.readByte() != 0.toByte()
        roomName = parcel.readString()
        activityId = parcel.readString()
        activeTime = parcel.readLong()
        extraData = parcel.readString()
        privateRoom = parcel.readByte() != 0.toByte()
        muted = parcel.readByte() != 0.toByte()
        source = parcel.readString()
        recording = parcel.readByte() != 0.toByte()
        bannerUrl = parcel.readString()
        region = parcel.readString()
        topic = parcel.readString()
        autoPlay = parcel.readByte() != 0.toByte()
        introUrl = parcel.readString()
        lyricUrl = parcel.readString()
        scoreUrl = parcel.readString()
        shareText = parcel.readString()
    }

    /**
     * Assigns through the mRoomId setter, so the switch check there applies.
     */
    constructor(roomId: String) {
        this.mRoomId = roomId
    }

    /**
     * True only for a strictly positive count; 0 or a negative value gives false.
     */
    fun hasOnlineCount(): Boolean {
        return onlineCount > 0
    }

    /** Whether the user came in airborne (the flag hasOnlineCount reads), as the enter effect and song list check it. */
    fun isAirborne(): Boolean = hasOnlineCount()

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A room id must be set first, because the first write reads mRoomId, which throws while the
     * id is null. When the switch bit is set and the proxy reports support, nothing is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[282].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 52663).isSupported)
            return
        parcel.writeString(mRoomId)
        parcel.writeString(ownerId)
        parcel.writeString(ownerName)
        parcel.writeLong(ownerUid)
        parcel.writeByte(if (micOn) 1 else 0)
        parcel.writeByte(if (videoOn) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(password)
        parcel.writeString(notice)
        parcel.writeByte(if (locked) 1 else 0)
        parcel.writeInt(roomState)
        parcel.writeInt(layoutType)
        // Passes the caller's flags on to the nested FloatAnimParam.
        parcel.writeParcelable(animParam, flags)
        parcel.writeLong(joinTime)
        parcel.writeLong(endTime)
        parcel.writeString(sourceType)
        parcel.writeInt(capacity)
        parcel.writeByte(if (liveOn) 1 else 0)
        parcel.writeByte(if (pinned) 1 else 0)
        parcel.writeString(remark)
        parcel.writeInt(onlineCount)
        parcel.writeInt(totalCount)
        parcel.writeByte(if (ready) 1 else 0)
        parcel.writeString(roomName)
        parcel.writeString(activityId)
        parcel.writeLong(activeTime)
        parcel.writeString(extraData)
        parcel.writeByte(if (privateRoom) 1 else 0)
        parcel.writeByte(if (muted) 1 else 0)
        parcel.writeString(source)
        parcel.writeByte(if (recording) 1 else 0)
        parcel.writeString(bannerUrl)
        parcel.writeString(region)
        parcel.writeString(topic)
        parcel.writeByte(if (autoPlay) 1 else 0)
        parcel.writeString(introUrl)
        parcel.writeString(lyricUrl)
        parcel.writeString(scoreUrl)
        parcel.writeString(shareText)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<QuariDorEnterParam?> {
            // Returns the proxy's object when its switch bit is set and the proxy reports support.
            // Otherwise it builds a new instance with the Parcel constructor.
            override fun createFromParcel(parcel: Parcel): QuariDorEnterParam? {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && ((switches22[250].toInt() shr 2) and 1) > 0){
                    val swordProxyResult: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 52403)
                    if (swordProxyResult.isSupported) return swordProxyResult.result  as QuariDorEnterParam
                }
                return QuariDorEnterParam(parcel)
            }

            // Returns an array of the requested size that holds only nulls.
            override fun newArray(size: Int): Array<QuariDorEnterParam?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Maps a from-type to a code of 1, 2 or 3 by comparing it with three AppConfig2 values in
         * order, so if two of those values are equal the earlier branch wins. For example, a
         * fromType equal to secondaryFromType() but not to primaryFromType() gives 2. One matching
         * none of the three gives 3, the same as a tertiary match.
         */
        fun toTypeCode(fromType: Int): Int {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[250].toInt() shr 6) and 1) > 0){
                val obtain: SwordProxyResult = SwordProxy.proxyOneArg(fromType, this, 52407)
                if (obtain.isSupported) return obtain.result as Int
            }
            val config = AppConfig2
            return when(fromType) {
                config.primaryFromType() -> {
                    1
                }
                config.secondaryFromType() -> {
                    2
                }
                config.tertiaryFromType() -> {
                    3
                }
                else -> {
                    3
                }
            }
        }
    }
}
