/*
 * Applies every container state to the fragment in a fixed order: tab type, then tabs, then tab
 * title.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收容器状态并刷新页面
 */
internal class ViewStateCollector(
    private val fragment: PrerecordContainerFragment
) : FlowCollector<ContainerState> {
    override suspend fun emit(value: ContainerState) {
        fragment.onTabTypeChanged(value)
        fragment.onTabsChanged(value)
        // The title is refreshed last, after the tabs are updated.
        fragment.updateTabTitleOf()
    }
}
