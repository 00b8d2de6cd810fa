package com.tencent.ralroza.uploadservice.business.raw

import androidx.annotation.Keep

// 原生收唱发布的条件实体
@Keep
data class RawSoundPublishCondition(
    var isEnable: Boolean = false,
    // 语言
    var languageSet: String? = null,
    // 耳机状态
    var earPhoneStatus: String? = null,
    // 是否未分段
    var isNotSegment: Boolean? = null,
    // 伴奏语言
    var obbLanguage: Int? = null,
    // 是否非合唱
    var isNotChorus: Boolean? = null,
    var songMid: String? = null,
    var scoreRank: Int? = null,
    var prdType: Int? = null
)
