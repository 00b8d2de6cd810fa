package com.tencent.ralroza.camerasource

class CameraSize(
    val width: Int,
    val height: Int,
) {
    /** The capture tier (360, 540, 720, ...): the DPI, the short side the size was made from. */
    val level: Int
        get() = width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraSize) return false
        if (height != other.height) return false
        return width == other.width
    }

    /**
     * Equal sizes share a hash, e.g. 1280x720 gives 1280*31+720 = 40400.
     */
    override fun hashCode(): Int = width * 31 + height

    override fun toString(): String {
        return "$width" + "x" + "$height"
    }
}
