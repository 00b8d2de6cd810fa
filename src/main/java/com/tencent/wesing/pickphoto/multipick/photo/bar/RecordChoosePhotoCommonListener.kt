/*
 * Scales a photo holder's item layout by one factor on both width and height, then asks for a new
 * layout pass: with 200 by 150 and rate 0.5 the item becomes 100 by 75, and toInt drops any
 * fraction.
 */
package com.tencent.wesing.pickphoto.multipick.photo.bar

import android.widget.AbsListView

import photo.reorder.PreviewPhotoSelectedAdapter

/**
 * 缩放item
 *
 * @param scaleRate 缩放比例
 */
fun PreviewPhotoSelectedAdapter.PhotoViewHolder.scale(scaleRate: Float) {
    val layoutParams = photoItemLayout.layoutParams
    // Layout params of any other type are left as they are.
    if (layoutParams is AbsListView.LayoutParams) {
        layoutParams.width = (layoutParams.width * scaleRate).toInt()
        layoutParams.height = (layoutParams.height * scaleRate).toInt()
        photoItemLayout.layoutParams = layoutParams
        photoItemLayout.requestLayout()
    }
}
