/*
 * Feeds the UI state, mapped by IsVideoMapper, to a SwitchStateListener bound to the fragment.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

suspend fun collectSwitchState(fragment: PrerecordContainerFragment) {
    fragment.viewModelOf().uiState.mapAndCollect(IsVideoMapper, SwitchStateListener(fragment))
}
