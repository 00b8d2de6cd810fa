package com.tencent.ralroza.recordsdk.videoedit

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters needed for video preview.
 *
 * @property videoPath video file path
 * @property videoWidth video width
 * @property videoHeight video height
 * @property startTime start time
 * @property endTime end time
 * @property fps frame rate
 */
data class VideoPreviewConfig(
    val videoPath: String,
    val videoWidth: Int,
    val videoHeight: Int,
    val startTime: Int,
    val endTime: Int,
    val fps: Int
) : Parcelable {
    /**
     * Difference between [endTime] and [startTime], or 0 if it is not positive.
     */
    val duration: Int = if ((endTime - startTime) <= 0) 0 else endTime - startTime

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoPath)
        dest.writeInt(videoWidth)
        dest.writeInt(videoHeight)
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        dest.writeInt(fps)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPreviewConfig> = object : Parcelable.Creator<VideoPreviewConfig> {
            // A null path becomes "". duration is not parceled; it is recomputed here, e.g. start
            // 1000 and end 4000 give 3000, and end before start gives 0.
            override fun createFromParcel(source: Parcel): VideoPreviewConfig = VideoPreviewConfig(
                videoPath = source.readString() ?: "",
                videoWidth = source.readInt(),
                videoHeight = source.readInt(),
                startTime = source.readInt(),
                endTime = source.readInt(),
                fps = source.readInt()
            )

            override fun newArray(size: Int): Array<VideoPreviewConfig?> = arrayOfNulls(size)
        }
    }
}
