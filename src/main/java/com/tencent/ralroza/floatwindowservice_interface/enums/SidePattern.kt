package com.tencent.ralroza.floatwindowservice_interface.enums

/**
 * How the float window settles against the screen edges after a drag.
 */
enum class SidePattern {
    /**
     * 停在放手的位置
     */
    DEFAULT,

    /**
     * 吸附到最近的左右边
     */
    RESULT_HORIZONTAL,

    /**
     * 吸附到最近的一边
     */
    RESULT_SIDE,
}
