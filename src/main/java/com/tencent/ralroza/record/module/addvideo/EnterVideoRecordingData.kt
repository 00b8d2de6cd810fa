/*
 * Carries preview data into video recording across a Parcel; only previewData is written, and
 * reading rebuilds it into a fresh instance.
 */
package com.tencent.ralroza.record.module.addvideo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.ralroza.record.data.RecordingToPreviewData

class EnterVideoRecordingData() : Parcelable {

    var previewData = RecordingToPreviewData()

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "[toPreviewData : $previewData]"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested Parcelable is written with flags 0, and createFromParcel reads it back with
        // the RecordingToPreviewData class loader.
        parcel.writeParcelable(previewData, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EnterVideoRecordingData> =
            object : Parcelable.Creator<EnterVideoRecordingData> {
                override fun createFromParcel(source: Parcel): EnterVideoRecordingData {
                    val data = EnterVideoRecordingData()
                    // A null read falls back to a default RecordingToPreviewData, so previewData
                    // is never null after unparceling.
                    data.previewData = source.readParcelable(RecordingToPreviewData::class.java.classLoader) ?: RecordingToPreviewData()
                    return data
                }

                override fun newArray(size: Int): Array<EnterVideoRecordingData?> {
                    return arrayOfNulls<EnterVideoRecordingData>(size)
                }
            }
    }
}
