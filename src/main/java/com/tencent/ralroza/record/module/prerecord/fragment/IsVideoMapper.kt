/*
 * Property reference that selects the isVideo flag from a ContainerState.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState

internal val IsVideoMapper = ContainerState::isVideo
