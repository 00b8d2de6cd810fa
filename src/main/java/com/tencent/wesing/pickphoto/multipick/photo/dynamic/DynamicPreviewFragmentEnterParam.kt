/*
 * Carries the preview page's entry state through a Bundle by writing its fields to a Parcel in a
 * fixed order and reading them back in that same order through the Parcel constructor that CREATOR
 * calls. Booleans travel as ints, and null strings come back as empty strings.
 */
package com.tencent.wesing.pickphoto.multipick.photo.dynamic

import android.os.Parcel
import android.os.Parcelable

import com.tencent.wesing.pickphoto.multipick.photo.mojitoview.ViewParams

/**
 * desc：本地图片预览页面需要的参数
 */
class DynamicPreviewFragmentEnterParam() : Parcelable {

    /**
     * 本地路径
     */
    var localPath: String = ""

    /**
     * 是否是视频
     */
    var isVideo: Boolean = false

    /**
     * 是否显示已选择bar
     */
    var showSelectedBar: Int = 0

    /**
     * 照片是否被选中
     */
    var photoCurrentIsSelected: Int = 0

    /**
     * 最后停留的位置
     */
    var lastPosition: Int = 0

    /**
     * 播放状态
     */
    var isPlaying: Boolean = false

    /**
     * 移动位置所需的信息
     */
    var viewParam: ViewParams? = null

    /**
     * 图片id
     */
    var pictureId: String = ""

    /**
     * 按writeToParcel的顺序读取
     */
    constructor(parcel: Parcel) : this() {
        // A null string written to the parcel is read back as an empty string, so localPath and
        // pictureId are never null.
        localPath = parcel.readString() ?: ""
        // Only 1 means true; 0 or any other int read here gives false.
        isVideo = 1 == parcel.readInt()
        showSelectedBar = parcel.readInt()
        photoCurrentIsSelected = parcel.readInt()
        lastPosition = parcel.readInt()
        isPlaying = 1 == parcel.readInt()
        // The ViewParams class loader is passed so the nested Parcelable can be rebuilt; viewParam
        // stays null when null was written.
        viewParam = parcel.readParcelable(ViewParams::class.java.classLoader)
        pictureId = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DynamicPreviewFragmentEnterParam(mLocalPath='$localPath', mIsVideo=$isVideo, " +
            "mShowSelectedBar=$showSelectedBar, mPhotoCurrentIsSelected=$photoCurrentIsSelected, " +
            "mLastPosition=$lastPosition, isPlaying=$isPlaying, viewParam=$viewParam, pictureId='$pictureId')"
    }

    /**
     * Field order here must match the Parcel constructor step for step, so a new field has to go
     * in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(showSelectedBar)
        parcel.writeInt(photoCurrentIsSelected)
        parcel.writeInt(lastPosition)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeParcelable(viewParam, flags)
        parcel.writeString(pictureId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicPreviewFragmentEnterParam> =
            object : Parcelable.Creator<DynamicPreviewFragmentEnterParam> {
            override fun createFromParcel(source: Parcel): DynamicPreviewFragmentEnterParam {
                return DynamicPreviewFragmentEnterParam(source)
            }

            override fun newArray(size: Int): Array<DynamicPreviewFragmentEnterParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
