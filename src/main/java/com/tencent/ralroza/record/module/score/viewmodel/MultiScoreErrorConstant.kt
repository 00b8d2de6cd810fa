/*
 * Groups the negative error codes for multi-score results, each kept privately by its enum
 * constant.
 */
package com.tencent.ralroza.record.module.score.viewmodel

class MultiScoreErrorConstant {
    enum class ERROR(private val value: Int) {
        DATA_EXCEPTION(-1001),
        NOT_SUPPORT_MULTI_SCORE(-1002),
        NOT_GET_MULTI_SCORE(-1003)
    }
}
