/*
 * Suspends until the fragment's view model yields its pending static scatter data, then starts the
 * static scatter animation only when that data is non-null.
 */
package com.tencent.ralroza.record.module.score.ui

@Suppress("UNUSED")
internal class ShowEnterAnimEnd(
    private val fragment: FiveDimensionScoreFragment
) {

    suspend fun invokeSuspend() {
        val pendingStaticScatterData =
            FiveDimensionScoreFragment.getViewModelOf(fragment).pendingStaticScatterData.await()
        pendingStaticScatterData?.let {
            FiveDimensionScoreFragment.startScatterAnimStatic(fragment, pendingStaticScatterData)
        }
    }
}
