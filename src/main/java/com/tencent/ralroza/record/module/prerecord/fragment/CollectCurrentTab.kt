/*
 * Watches the view model's current tab and hands each non-empty value to the fragment.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState

suspend fun collectCurrentTab(fragment: PrerecordContainerFragment) {
    fragment.viewModelOf().uiState
        .mapAndCollect(ContainerState::currentTab) { tab ->
            if (tab.isEmpty()) return@mapAndCollect
            fragment.onTabChanged(tab)
        }
}
