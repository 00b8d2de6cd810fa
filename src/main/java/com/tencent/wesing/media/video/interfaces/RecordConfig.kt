/*
 * Describes a recording's output path, size, frame rate and encoder settings. It is parcelled in
 * field order, with EncodeConfig nested as its own parcelable.
 */
package com.tencent.wesing.media.video.interfaces

import android.os.Parcel
import android.os.Parcelable

data class RecordConfig(
    val outputPath: String,
    val outputWidth: Int,
    val outputHeight: Int,
    val fps: Int,
    val encodeConfig: EncodeConfig,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outputPath)
        dest.writeInt(outputWidth)
        dest.writeInt(outputHeight)
        dest.writeInt(fps)
        dest.writeParcelable(encodeConfig, 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordConfig> {
            // A null path reads back as an empty string, and a missing encoder config as
            // EncodeConfig.DEFAULT.
            override fun createFromParcel(source: Parcel): RecordConfig = RecordConfig(
                source.readString() ?: "",
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readParcelable<EncodeConfig>(RecordConfig::class.java.classLoader)
                    ?: EncodeConfig.DEFAULT
            )

            override fun newArray(size: Int): Array<RecordConfig?> = arrayOfNulls(size)
        }

        /**
         * A 480×480 square at 30 fps. The suggested config is 720 wide by 1280 high, which
         * HardwareEncoder records as 921,600 pixels.
         */
        fun generateDefaultConfig(outputPath: String) =
            RecordConfig(outputPath, 480, 480, 30, EncodeConfig.DEFAULT)

        fun generateSuggestConfig(outputPath: String) =
            RecordConfig(outputPath, 720, 1280, 30, EncodeConfig.DEFAULT)
    }
}
