/*
 * Carries a font's language code and file path across Android components via Parcel, writing the
 * int and then the nullable string.
 */
package com.tencent.karaoke.module.record.template

import android.os.Parcel
import android.os.Parcelable

/**
 * Mv 字体数据
 *
 * @property language 语言
 * @property fontFilePath 字体文件路径
 */
data class MvFontData(
    val language: Int,
    var fontFilePath: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(language)
        parcel.writeString(fontFilePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MvFontData> {
        /**
         * Fields are read in the order writeToParcel wrote them; swapping either side would put
         * values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): MvFontData {
            return MvFontData(
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MvFontData?> {
            return arrayOfNulls(size)
        }
    }
}
