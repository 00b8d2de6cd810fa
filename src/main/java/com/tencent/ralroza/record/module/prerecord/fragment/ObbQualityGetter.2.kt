package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import kotlin.reflect.KProperty1

/**
 * Selector that maps container state to its obbQuality int.
 */
internal val ObbQualityGetter: KProperty1<ContainerState, Int> = ContainerState::obbQuality
