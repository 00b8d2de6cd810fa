package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState

/**
 * 音质状态获取器
 */
internal val ObbQualityGetter: (ContainerState) -> Int = ContainerState::obbQuality
