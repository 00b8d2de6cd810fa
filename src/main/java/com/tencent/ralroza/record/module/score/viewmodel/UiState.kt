package com.tencent.ralroza.record.module.score.viewmodel

import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.ralroza.uiframework.container.ContainerMessage
import java.util.ArrayList

data class UiState(
    val showFollowGuide: Boolean = false,
    val showEvaluate: Boolean = false,
    val beatRatio: Float = 0f,
    val beatPercentToShow: Float = 0f,
    val isFollowed: Boolean = false,
    val evaluatedType: Int = -1, // -1: not evaluated
    val sponsorUserName: String? = "",
    val sponsorUserAvatar: String? = "",
    val scoreLevel: Int = 1,
    val score: Int = 0,
    val scoreDataList: ArrayList<RadarScore>? = arrayListOf(),
    val errorMessageList: List<ContainerMessage> = emptyList()
) {
    /**
     * Computed once at construction and excluded from equals; copy() recomputes it. Equal values
     * give false, e.g. 0.5 vs 0.5.
     */
    val beatExceedsPercent: Boolean = beatRatio > beatPercentToShow
    /**
     * Any evaluatedType other than -1, including 0, counts as evaluated.
     */
    val hasEvaluation: Boolean = evaluatedType != -1
    val isSpecialEvaluated: Boolean = evaluatedType == 1

    /** A score that beats more singers than the page shows a ratio for; the publish report tells it apart. */
    val isHighScore: Boolean
        get() = beatExceedsPercent
}
