/*
 * Transfers a room owner's id, nickname and coin count between processes as a Parcelable.
 * writeToParcel writes long, string, long, and the Parcel constructor reads them back in that
 * order. CREATOR creates instances from a Parcel through that constructor, unless the SwordProxy
 * check returns one first.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class OwnerInfo(
        var userId : Long = 0,
        var nickName: String? = null,
        var coins: Long = 0,
    ) : Parcelable {
        /**
         * Position alone identifies each field. Reading coins before nickName would misread the
         * string's bytes as a Long.
         */
        constructor(parcel: Parcel) : this() {
            userId = parcel.readLong()
            nickName = parcel.readString()
            coins = parcel.readLong()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Hotfix hook: a patch may take over this call
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[77].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55821).isSupported) {
                return
            }
            parcel.writeLong(userId)
            parcel.writeString(nickName)
            parcel.writeLong(coins)
        }

        companion object CREATOR : Parcelable.Creator<OwnerInfo> {
            override fun createFromParcel(parcel: Parcel): OwnerInfo {
                // Hotfix hook: a patch may supply the result
                val switches24 = SwordSwitches.switches24
                // shr 0 leaves the value unchanged, so this tests bit 0 of element 76: any odd
                // byte sends the call to the proxy.
                if (switches24 != null && (switches24[76].toInt() shr 0 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55809)
                    if (result.isSupported) {
                        return result.result as OwnerInfo
                    }
                }
                return OwnerInfo(parcel)
            }

            override fun newArray(size: Int): Array<OwnerInfo?> {
                return arrayOfNulls(size)
            }
        }
}
