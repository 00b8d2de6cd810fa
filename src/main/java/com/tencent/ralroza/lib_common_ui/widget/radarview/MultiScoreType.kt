/*
 * Lists the kinds of score given per item, one value for each rated dimension.
 */
package com.tencent.ralroza.lib_common_ui.widget.radarview

/**
 * 每项分数类型
 */
enum class MultiScoreType {
    /**
     * 节奏得分
     */
    RHYTHM,

    SKILL,

    /**
     * 注气得分
     */
    BREATH,

    /**
     * 情感
     */
    EMOTION,

    /**
     * 稳定
     */
    STABLE
}
