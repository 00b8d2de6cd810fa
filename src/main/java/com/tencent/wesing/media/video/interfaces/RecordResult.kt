/*
 * Carries a recording's duration, frame rate and bitrate as a Parcelable of three ints.
 */
package com.tencent.wesing.media.video.interfaces

import android.os.Parcel
import android.os.Parcelable

data class RecordResult(
    val recordTime: Int,
    /** video frame per second  */
    val fps: Int,
    /** bitrate, in KB/s  */
    val kBps: Int,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordResult> {
            // Fields are read in the order writeToParcel writes them: recordTime, fps, then kBps.
            override fun createFromParcel(source: Parcel): RecordResult = RecordResult(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<RecordResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recordTime)
        dest.writeInt(fps)
        dest.writeInt(kBps)
    }
}
