/*
 * Holds four string tags (abtest, algorithm type, algorithm id and trace id) and moves them
 * between a proto message and an Android Parcel. fromProto copies them from the proto, while
 * writeToParcel and the Parcel constructor (reached through CREATOR) serialize them, so both sides
 * must keep the same field order.
 */
package com.tencent.karaoke.module.recUser

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class AlgoReportInfo() : Parcelable {
    var abtestId: String? = ""

    /** abtestId under the name the Java reporters call. */
    fun getAbTestId(): String? = abtestId
    var algorithmType: String? = ""
    var algorithmId: String? = ""
    var traceId: String? = ""
    /**
     * Reads in the exact order writeToParcel writes: abtestId, algorithmType, algorithmId,
     * traceId. Swapping either side mixes fields up. A null written string comes back as null, so
     * these fields may end up null rather than the empty default.
     */
    constructor(parcel: Parcel) : this() {
        abtestId = parcel.readString()
        algorithmType = parcel.readString()
        algorithmId = parcel.readString()
        traceId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the switch bit is set and the proxy reports support, the method returns before
        // writing anything, so the parcel gets none of the four strings.
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[54].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 53236).isSupported) {
            return;
        }
        parcel.writeString(abtestId)
        parcel.writeString(algorithmType)
        parcel.writeString(algorithmId)
        parcel.writeString(traceId)
    }

    companion object CREATOR : Parcelable.Creator<AlgoReportInfo> {
        override fun createFromParcel(parcel: Parcel): AlgoReportInfo {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[51].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(parcel, this, 53214);
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as AlgoReportInfo;
                }
            }
            return AlgoReportInfo(parcel)
        }

        /**
         * A null info yields an object whose four fields keep their empty-string defaults, so the
         * result is never null.
         */
        fun fromProto(info: nornetia.AlgoReportInfo?): AlgoReportInfo {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[52].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(info, this, 53223);
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as AlgoReportInfo;
                }
            }
            val algoReportInfo = AlgoReportInfo();
            if(info != null) {
                algoReportInfo.abtestId = info.strAbtestId;
                algoReportInfo.algorithmId = info.strAlgorithmId;
                algoReportInfo.algorithmType = info.strAlgorithmType;
                algoReportInfo.traceId = info.strTraceId;
            }
            return algoReportInfo;
        }

        override fun newArray(size: Int): Array<AlgoReportInfo?> {
            return arrayOfNulls(size)
        }
    }
}
