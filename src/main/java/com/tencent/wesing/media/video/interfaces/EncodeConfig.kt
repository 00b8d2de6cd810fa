/*
 * Holds the encoder settings and makes them Parcelable. Each field is written as an int in
 * declaration order and read back in the same order.
 */
package com.tencent.wesing.media.video.interfaces

import android.os.Parcel
import android.os.Parcelable

data class EncodeConfig(
    val forceSoftEncode: Boolean,
    /** target bit rate, in bps  */
    val bitrate: Int,
    /** x264 crf, only soft encode, 0~51, 0 is lossless, 51 is worst quality, default 23 */
    val crf: Int,
    /** max keyframe interval  */
    val gop: Int,
    val preset: Int,
    /** codec level, value 41 means Level_4_1  */
    val level: Int,
    /** 编码同步等级，0 Lazy; 1 glFlush; 2 glFinish  */
    val syncLevel: Int = 0,
    val isSoftEncodeAsync: Boolean = true,
) : Parcelable {

    companion object {
        /**
         * DEFAULT keeps syncLevel 0 and async soft encode. HIGH_QUALITY raises bitrate to 2.4
         * Mbps, lowers crf to 18 and uses syncLevel 2, so a failed fence in EncodeHandler falls
         * back to glFinish.
         */
        val DEFAULT = EncodeConfig(false, 1600000, 23, 30, 5, 41)
        val HIGH_QUALITY = EncodeConfig(false, 2400000, 18, 30, 5, 41, 2, true)

        @JvmField
        val CREATOR: Parcelable.Creator<EncodeConfig> = object : Parcelable.Creator<EncodeConfig> {
            // Reads must match writeToParcel's order exactly. Booleans come back true only for the
            // value 1.
            override fun createFromParcel(source: Parcel): EncodeConfig = EncodeConfig(
                (source.readInt() == 1),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                (source.readInt() == 1)
            )

            override fun newArray(size: Int): Array<EncodeConfig?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 so the reader can compare against 1.
        dest.writeInt(if (forceSoftEncode) 1 else 0)
        dest.writeInt(bitrate)
        dest.writeInt(crf)
        dest.writeInt(gop)
        dest.writeInt(preset)
        dest.writeInt(level)
        dest.writeInt(syncLevel)
        dest.writeInt(if (isSoftEncodeAsync) 1 else 0)
    }
}
