package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

//单个消息配置对应的数据
@Keep
data class PushConfigData(
    val bg_color: String? = null,
    val center_area: CenterArea? = null,
    val left_area: LeftArea? = null,
    val right_area: RightArea? = null
)
