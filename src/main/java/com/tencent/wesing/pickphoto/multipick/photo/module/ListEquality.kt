/*
 * Compares two nullable ArrayLists by size first, then by equals at each index.
 */
package com.tencent.wesing.pickphoto.multipick.photo.module

/**
 * 两个列表都为空时相等；否则要求大小相同，且按下标逐个比较每一项都相等
 */
fun <T>isSameList(first: ArrayList<T>?, second: ArrayList<T>?): Boolean {
    if (first == null && second == null) {
        return true
    }
    // A null list and an empty list differ here, because a null size is not equal to 0.
    if (first?.size != second?.size) {
        return false
    }
    first?.forEachIndexed { index, t ->
        if (second?.elementAtOrNull(index) != t) {
            return false
        }
    }
    return true
}
