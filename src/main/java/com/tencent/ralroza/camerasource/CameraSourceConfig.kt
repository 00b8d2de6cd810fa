/*
 * Describes how a camera should capture: lens facing, preview size and frame rate. The
 * height-to-width ratio is computed once at construction. For parcelling, writeToParcel writes the
 * facing ordinal, then width, height and fps, and CREATOR reads them back in that same order, so
 * both sides must change together. isSupportMirror is not written, so it returns to true after a
 * round trip.
 */
package com.tencent.ralroza.camerasource

import android.os.Parcel
import android.os.Parcelable

data class CameraSourceConfig(val facing: Facing, val previewSize: CameraSize, val fps: Int) : Parcelable {
    //高/宽
    @JvmField
    val aspectRatio = previewSize.height * 1.0f / previewSize.width

    /** Whether the preview is mirrored; the add-video page turns it off. Not parcelled. */
    var isSupportMirror = true

    /** [previewSize] under the name the live camera configuration reads. */
    val resolution: CameraSize
        get() = previewSize

    companion object {

        private val DEFAULT_SD = CameraSourceConfig(Facing.Front, CameraSize(480, 480), 24)

        private val DEFAULT_HD = CameraSourceConfig(Facing.Front, CameraSize(720, 1280), 30)

        @JvmField
        val CREATOR: Parcelable.Creator<CameraSourceConfig> = object : Parcelable.Creator<CameraSourceConfig> {
            override fun createFromParcel(source: Parcel): CameraSourceConfig {
                val facing = source.readInt()
                val previewWidth = source.readInt()
                val previewHeight = source.readInt()
                val frameRate = source.readInt()
                // Maps the stored ordinal back to a Facing value, so reordering the enum corrupts
                // parcels. An out-of-range int throws.
                return CameraSourceConfig(Facing.values()[facing], CameraSize(previewWidth, previewHeight), frameRate)
            }

            override fun newArray(size: Int): Array<CameraSourceConfig?> {
                return arrayOfNulls(size)
            }
        }

        fun getDefault(): CameraSourceConfig {
            // Returns the same shared instance on every call, so setting isSupportMirror on it
            // affects every caller holding it.
            return DEFAULT_SD
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(facing.ordinal)
        dest.writeInt(previewSize.width)
        dest.writeInt(previewSize.height)
        dest.writeInt(fps)
    }
}
