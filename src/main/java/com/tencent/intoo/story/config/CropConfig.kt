/*
 * Describes a crop rectangle inside a source frame, plus a horizontal flip and a rotation, loaded
 * by Gson and passed between components as a Parcelable. The absolute sizes are private; callers
 * use isValid and the ratio properties, which give the crop as fractions of the source size.
 * writeToParcel and CropConfigCreator use one field order, with the flip stored as an int.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CropConfig(
    // 原始可拍摄比例
    @SerializedName("sourceWidth")
    private val sourceWidth: Float,
    @SerializedName("sourceHeight")
    private val sourceHeight: Float,
    // 原始拍摄区域 left
    @SerializedName("offsetX")
    private val offsetX: Float,
    // 原始拍摄区域 top
    @SerializedName("offsetY")
    private val offsetY: Float,
    @SerializedName("cropWidth")
    private val cropWidth: Float,
    @SerializedName("cropHeight")
    private val cropHeight: Float,
    @SerializedName("flipX")
    private val flipX: Boolean,
    // 视频需要旋转的角度
    @SerializedName("rotation")
    val rotation: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropConfig> = CropConfigCreator()
    }

    class CropConfigCreator : Parcelable.Creator<CropConfig> {
        override fun createFromParcel(parcel: Parcel): CropConfig {
            return CropConfig(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CropConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(sourceWidth)
        parcel.writeFloat(sourceHeight)
        parcel.writeFloat(offsetX)
        parcel.writeFloat(offsetY)
        parcel.writeFloat(cropWidth)
        parcel.writeFloat(cropHeight)
        // Booleans go through the parcel as 1 or 0, and the creator turns any non-zero int back
        // into true.
        parcel.writeInt(if (flipX) 1 else 0)
        parcel.writeInt(rotation)
    }

    /**
     * 检查参数是否合法
     */
    val isValid: Boolean get() {
        // Each edge may pass the source bounds by up to 4 units. With sourceWidth 1080, offsetX -3
        // and cropWidth 1086, the sum 1083 is within 1084, so the config still counts as valid.
        return sourceWidth > 0 &&
            sourceHeight > 0 &&
            // 允许一定的误差
            offsetX >= -4 &&
            offsetY >= -4 &&
            cropWidth > 0 &&
            cropHeight > 0 &&
            // 允许一定的误差
            cropWidth + offsetX <= sourceWidth + 4 &&
            cropHeight + offsetY <= sourceHeight + 4
    }

    /**
     * Dividing by the source size gives fractions: a 1080x1920 source with crop height 1080 and
     * offsetY 420 gives cropHeightRatio 0.5625 and offsetYRatio 0.21875. A zero source size gives
     * Infinity or NaN here, and isValid rejects that case.
     */
    val cropWidthRatio get() = cropWidth / sourceWidth

    val cropHeightRatio get() = cropHeight / sourceHeight

    val offsetXRatio get() = offsetX / sourceWidth
    
    val offsetYRatio get() = offsetY / sourceHeight

    val isFlipX: Boolean get() = flipX
}
