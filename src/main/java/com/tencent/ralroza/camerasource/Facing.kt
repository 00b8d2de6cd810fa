/*
 * Front or back camera choice, mapped to integer ids where Back is 0 and Front is 1; fromId treats
 * any nonzero id, such as 5, as Front.
 */
package com.tencent.ralroza.camerasource

/**
 * 前后置摄像头
 */
enum class Facing {
    Front,
    Back,
    ;

    fun getOpposite(): Facing {
        return when (this) {
            Front -> Back
            Back -> Front
        }
    }

    val id: Int
        get() = if (this == Back) 0 else 1

    companion object {
        fun fromId(facing: Int): Facing {
            return if (facing == 0) {
                Back
            } else {
                Front
            }
        }
    }
}
