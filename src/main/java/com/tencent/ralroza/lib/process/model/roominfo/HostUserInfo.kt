/*
 * Sends a host's id, nickname, gender, avatar URL and level across processes as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same five fields in the same order. CREATOR
 * turns a Parcel back into an instance through that constructor, unless the SwordProxy check
 * returns one first.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class HostUserInfo(
    var userId : Long = 0,
    var nickName: String? = null,
    var gender: Short = 0,
    var avatarUrl: String? = null,
    var level: Short = 0,
    ) : Parcelable {
    /**
     * gender and level are Shorts but travel as 4-byte Ints through writeInt and readInt. toShort
     * keeps the low 16 bits, and since the sender held a Short the value always fits: a gender of
     * 2 goes out as Int 2 and comes back as Short 2.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        nickName = parcel.readString()
        gender = parcel.readInt().toShort()
        avatarUrl = parcel.readString()
        level = parcel.readInt().toShort()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[75].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55808).isSupported) {
            return
        }
        parcel.writeLong(userId)
        parcel.writeString(nickName)
        parcel.writeInt(gender.toInt())
        parcel.writeString(avatarUrl)
        parcel.writeInt(level.toInt())
    }

    companion object CREATOR : Parcelable.Creator<HostUserInfo> {
        override fun createFromParcel(parcel: Parcel): HostUserInfo {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            // Tests bit 3 of element 74: a byte of 8 gives 8 shr 3 = 1, which passes the mask.
            if (switches24 != null && (switches24[74].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55796)
                if (result.isSupported) {
                    return result.result as HostUserInfo
                }
            }
            return HostUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<HostUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
