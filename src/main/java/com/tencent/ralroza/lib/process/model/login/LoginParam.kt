/*
 * Packs login arguments, three optional strings and an integer type, into a Parcel and back so
 * they can cross a process boundary. writeToParcel and the Parcel constructor share one field
 * order. CREATOR is what the platform calls to read an instance, and it uses that constructor
 * unless the SwordProxy check returns a result first.
 */
package com.tencent.ralroza.lib.process.model.login

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class LoginParam (
    var openId: String? = null,
    var accessToken: String? = null,
    var appKey: String? = null,
    var loginType: Int = 0
    ) : Parcelable {
        /**
         * A null written by writeString comes back as null from readString, so unset fields
         * round-trip as null rather than as empty strings.
         */
        constructor(parcel: Parcel) : this() {
            openId = parcel.readString()
            accessToken = parcel.readString()
            appKey = parcel.readString()
            loginType = parcel.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Hotfix hook: a patch may take over this call
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[74].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55794).isSupported) {
                return
            }
            parcel.writeString(openId)
            parcel.writeString(accessToken)
            parcel.writeString(appKey)
            parcel.writeInt(loginType)
        }

        companion object CREATOR : Parcelable.Creator<LoginParam> {
            override fun createFromParcel(parcel: Parcel): LoginParam {
                // Hotfix hook: a patch may supply the result
                val switches24 = SwordSwitches.switches24
                // Tests bit 5 of element 72: the byte is widened to Int, shifted right 5 and
                // masked. A byte of 0x20 yields 1, while 0x10 yields 0.
                if (switches24 != null && (switches24[72].toInt() shr 5 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55782)
                    if (result.isSupported) {
                        // The cast throws unless the proxy result is a non-null LoginParam.
                        return result.result as LoginParam
                    }
                }
                return LoginParam(parcel)
            }

            override fun newArray(size: Int): Array<LoginParam?> {
                return arrayOfNulls(size)
            }
        }
}
