package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState

/**
 * 唱全部/唱片段 状态获取器
 */
internal val SingPartGetter: (ContainerState) -> Boolean = ContainerState::singPart
