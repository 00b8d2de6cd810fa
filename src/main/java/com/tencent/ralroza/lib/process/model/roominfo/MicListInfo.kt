/*
 * Carries one mic list entry (nickname, user id, avatar URL, score, mic index, status and volume)
 * between processes as a Parcelable. writeToParcel emits the seven fields in declaration order,
 * and the Parcel constructor consumes them in the same order. JsRoomInfo reads whole lists of
 * these through CREATOR.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class MicListInfo(
    var nickName: String? = null,
    var userId: Long = 0,
    var avatarUrl: String? = null,
    var score: Long = 0,
    var micIndex: Short = 0,
    var status: Int = 0,
    var volume: Int = 0,

    ) : Parcelable {
    constructor(parcel: Parcel) : this() {
        nickName = parcel.readString()
        userId = parcel.readLong()
        avatarUrl = parcel.readString()
        score = parcel.readLong()
        // micIndex is a Short sent as an Int. toShort keeps the low 16 bits, so any value the
        // sender held as a Short comes back unchanged.
        micIndex = parcel.readInt().toShort()
        status = parcel.readInt()
        volume = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[77].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55823).isSupported) {
            return
        }
        parcel.writeString(nickName)
        parcel.writeLong(userId)
        parcel.writeString(avatarUrl)
        parcel.writeLong(score)
        parcel.writeInt(micIndex.toInt())
        parcel.writeInt(status)
        parcel.writeInt(volume)
    }

    companion object CREATOR : Parcelable.Creator<MicListInfo> {
        override fun createFromParcel(parcel: Parcel): MicListInfo {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            // Tests bit 5 of element 75. Byte 0x20 shifts to 1 and passes the mask. Byte 0xDF
            // (-33) widens to 0xFFFFFFDF, shifts to 0xFFFFFFFE and masks to 0, so the proxy is
            // skipped.
            if (switches24 != null && (switches24[75].toInt() shr 5 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55806)
                if (result.isSupported) {
                    return result.result as MicListInfo
                }
            }
            return MicListInfo(parcel)
        }

        override fun newArray(size: Int): Array<MicListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
