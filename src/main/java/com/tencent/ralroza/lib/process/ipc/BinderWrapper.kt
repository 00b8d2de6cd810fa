/*
 * Packs a binder and a process tag into a Parcelable, so a binder can travel as an intent extra
 * between processes. writeToParcel writes the binder and then the tag. The Parcel constructor
 * reads them in that same order, so the two must change together. CREATOR is what
 * getParcelableExtra uses to rebuild the object.
 */
package com.tencent.ralroza.lib.process.ipc

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class BinderWrapper(val binder: IBinder?, val processTag: String?) : Parcelable {

    /**
     * Reads the binder first and then the tag, matching the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readStrongBinder(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        val switches24 = SwordSwitches.switches24
        // When the proxy takes over, this method writes no fields itself.
        if (switches24 != null && ((switches24[70].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(parcel, i), this, 55761).isSupported) {
            return
        }
        parcel.writeStrongBinder(binder)
        parcel.writeString(processTag)
    }

    companion object CREATOR : Parcelable.Creator<BinderWrapper> {

        override fun createFromParcel(parcel: Parcel): BinderWrapper {
            val switches24 = SwordSwitches.switches24
            // A supported proxy supplies the object itself, and the Parcel constructor is then
            // skipped.
            if (switches24 != null && ((switches24[68].toInt() shr 6) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(parcel, this, 55751)
                if (proxyResult.isSupported) {
                    return proxyResult.result as BinderWrapper
                }
            }
            return BinderWrapper(parcel)
        }

        override fun newArray(i: Int): Array<BinderWrapper?> {
            return arrayOfNulls(i)
        }
    }
}
