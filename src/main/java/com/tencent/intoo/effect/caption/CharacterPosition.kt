/*
 * Holds per-row heights with per-row arrays of column points. equals and hashCode are overridden
 * to compare array contents, because data-class defaults would compare array references.
 */
package com.tencent.intoo.effect.caption

import app.geom.PointF2

/**
 * 位置信息和高度信息
 * @param rowHeight 行高
 * @param columnPosition 列位置坐标
 */
data class CharacterPosition(
    val rowHeight: FloatArray,
    val columnPosition: Array<Array<PointF2>>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CharacterPosition
        if (!rowHeight.contentEquals(other.rowHeight)) return false
        // Nested PointF2 arrays are compared element by element.
        if (!columnPosition.contentDeepEquals(other.columnPosition)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rowHeight.contentHashCode()
        result = 31 * result + columnPosition.contentDeepHashCode()
        return result
    }
}
