package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import kotlin.reflect.KProperty1

/**
 * 音质状态获取器
 */
internal val ObbQualityGetter: KProperty1<ContainerState, Int> = ContainerState::obbQuality
