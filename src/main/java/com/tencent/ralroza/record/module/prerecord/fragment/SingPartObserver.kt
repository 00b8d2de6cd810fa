/*
 * Binds the view model's uiState to the sing-part toggle through mapAndCollect with SingPartGetter
 * and a SingPartUiUpdater; being suspend, it must run in a coroutine.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

/**
 * 唱全部/唱片段 状态监听器
 */
internal class SingPartObserver(private val fragment: PrerecordSponsorChorusFragment) {
    suspend operator fun invoke() {
        fragment.prerecordViewModel.uiState.mapAndCollect(SingPartGetter, SingPartUiUpdater(fragment))
    }
}
