/*
 * Binds the view model's uiState to the quality badge through mapAndCollect with ObbQualityGetter
 * and an ObbQualityUiUpdater; being suspend, it must run in a coroutine.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

/**
 * 音质状态监听器
 */
internal class ObbQualityObserver(private val fragment: PrerecordSponsorChorusFragment) {
    suspend operator fun invoke() {
        fragment.prerecordViewModel.uiState.mapAndCollect(ObbQualityGetter, ObbQualityUiUpdater(fragment))
    }
}
