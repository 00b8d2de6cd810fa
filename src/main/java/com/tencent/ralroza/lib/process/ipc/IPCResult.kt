/*
 * Carries a tag and a string-keyed map across processes as a Parcelable. setData copies the given
 * map into a HashMap. writeToParcel writes the tag and then the map. The Parcel constructor reads
 * them back in that order and uses this class's class loader for the map values. Values must be
 * types that Parcel.writeMap can write.
 */
package com.tencent.ralroza.lib.process.ipc

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class IPCResult() : Parcelable {

    /**
     * Null is allowed; writeMap writes null as a marker that readHashMap turns back into null.
     */
    var data: HashMap<String, Any?>? = null
    var tag: String? = null

    /** data under the setter name that the main process's service calls. */
    fun setData(map: Map<String, Any?>?) {
        // Copies the map, so later changes to the caller's map don't reach this result; passing
        // null clears the data.
        data = map?.let { HashMap(it) }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        tag = parcel.readString()
        // The class loader lets values whose classes live in this app's code be recreated; the
        // cast to the generic type is not checked.
        data = parcel.readHashMap(IPCResult::class.java.classLoader) as HashMap<String, Any?>?
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[69].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(parcel, i), this, 55755).isSupported) {
            return
        }
        parcel.writeString(tag)
        parcel.writeMap(data)
    }

    companion object CREATOR : Parcelable.Creator<IPCResult> {

        override fun createFromParcel(parcel: Parcel): IPCResult {
            val switches24 = SwordSwitches.switches24
            // A supported proxy returns the object directly, and no fields are read here.
            if (switches24 != null && ((switches24[68].toInt() shr 5) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(parcel, this, 55750)
                if (proxyResult.isSupported) {
                    return proxyResult.result as IPCResult
                }
            }
            return IPCResult(parcel)
        }

        override fun newArray(i: Int): Array<IPCResult?> {
            return arrayOfNulls(i)
        }
    }
}
