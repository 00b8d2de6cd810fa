/*
 * Holds a template's id, its name and up to five optional resource-pack paths, and passes them
 * through a Parcel as a long followed by six strings in constructor order.
 */
package com.tencent.karaoke.module.record.template

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * Mv 模板数据
 *
 * @property templateId Long 模板 id
 * @property templateName String 模板名称
 * @property animationPackPath String? 动画包路径
 * @property lyricPackPath String? 歌词样式路径
 * @property captionPackPath String? 字幕样式路径
 * @property spectrumPackPath String? 频谱跟踪包路径
 * @property intonationPackPath String? 音准轨迹包路径
 */
data class MvTemplateData(
    var templateId: Long,
    var templateName: String,
    var animationPackPath: String? = null,
    var lyricPackPath: String? = null,
    var captionPackPath: String? = null,
    var spectrumPackPath: String? = null,
    var intonationPackPath: String? = null,
) : Parcelable {
    fun isCaptionPackReady(): Boolean {
        // Returns true only when a caption path is set and a file or directory exists there; a
        // null path yields false without touching the filesystem.
        return captionPackPath?.let { File(it).exists() } ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(templateId)
        parcel.writeString(templateName)
        parcel.writeString(animationPackPath)
        parcel.writeString(lyricPackPath)
        parcel.writeString(captionPackPath)
        parcel.writeString(spectrumPackPath)
        parcel.writeString(intonationPackPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MvTemplateData> {
        override fun createFromParcel(parcel: Parcel): MvTemplateData {
            // Values are read back in the exact write order. The name is force-unwrapped, so a
            // parcel holding a null name throws here, while the five pack paths may stay null.
            return MvTemplateData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MvTemplateData?> {
            return arrayOfNulls(size)
        }
    }
}
