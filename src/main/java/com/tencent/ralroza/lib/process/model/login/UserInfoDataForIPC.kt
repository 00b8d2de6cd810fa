/*
 * Moves a user profile snapshot of thirteen fields (ids, counters, text and a register time)
 * between processes as a Parcelable. writeToParcel writes the fields in declaration order. The
 * Parcel constructor reads them in exactly that order, using readLong, readInt or readString to
 * match each field's type. CREATOR builds instances from a Parcel through that constructor, unless
 * the SwordProxy check returns one first.
 */
package com.tencent.ralroza.lib.process.model.login

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class UserInfoDataForIPC(
    var userId : Long = 0,
    var nickName: String? = null,
    var gender: Int = 0,
    var age:Int = 0,
    var followCount: Long = 0,
    var fansCount: Long = 0,
    var level: Int = 0,
    var coins: Long = 0,
    var registerTime: Long = 0,
    var avatarUrl: String? = null, //头像 URL
    var points: Long = 0, //积分
    var flowers: Long = 0, //鲜花数量
    var songCount: Long = 0, //点歌数量
    ) : Parcelable {
    /**
     * Parcel values carry no field names, so each read must pair with the write at the same
     * position. A new field has to go in the same place in both lists, or every later field is
     * read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        nickName = parcel.readString()
        gender = parcel.readInt()
        age = parcel.readInt()
        followCount = parcel.readLong()
        fansCount = parcel.readLong()
        level = parcel.readInt()
        coins = parcel.readLong()
        registerTime = parcel.readLong()
        avatarUrl = parcel.readString()
        points = parcel.readLong()
        flowers = parcel.readLong()
        songCount = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[76].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55815).isSupported) {
            return
        }
        // gender, age and level go out as Ints and the rest of the numbers as Longs. Writing any
        // of them with the other width would shift every value after it.
        parcel.writeLong(userId)
        parcel.writeString(nickName)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeLong(followCount)
        parcel.writeLong(fansCount)
        parcel.writeInt(level)
        parcel.writeLong(coins)
        parcel.writeLong(registerTime)
        parcel.writeString(avatarUrl)
        parcel.writeLong(points)
        parcel.writeLong(flowers)
        parcel.writeLong(songCount)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoDataForIPC> {
        override fun createFromParcel(parcel: Parcel): UserInfoDataForIPC {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            // Tests bit 7 of element 73. A byte of -128 widens to Int -128, and -128 shr 7 is -1,
            // whose lowest bit is 1, so any negative byte tests as set.
            if (switches24 != null && (switches24[73].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55792)
                if (result.isSupported) {
                    return result.result as UserInfoDataForIPC
                }
            }
            return UserInfoDataForIPC(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoDataForIPC?> {
            return arrayOfNulls(size)
        }
    }
}
