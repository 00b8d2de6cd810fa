package com.tencent.wesing.pickphoto.multipick.photo.mojitoview

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the view that a preview opens from stands on screen (left, top, width, height in px), so
 * the preview can grow out of it and shrink back into it.
 */
class ViewParams() : Parcelable {
    var left: Int = 0
    var top: Int = 0
    var width: Int = 0
    var height: Int = 0

    constructor(parcel: Parcel) : this() {
        left = parcel.readInt()
        top = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ViewParams(left=$left, top=$top, width=$width, height=$height)"

    companion object CREATOR : Parcelable.Creator<ViewParams> {
        override fun createFromParcel(parcel: Parcel): ViewParams = ViewParams(parcel)

        override fun newArray(size: Int): Array<ViewParams?> = arrayOfNulls(size)
    }
}
