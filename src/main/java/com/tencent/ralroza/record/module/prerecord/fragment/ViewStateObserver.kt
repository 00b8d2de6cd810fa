/*
 * Feeds the container view model's uiState into a ViewStateCollector; being suspend, it must run
 * in a coroutine.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

/**
 * ViewState 响应式监听器
 * 监听 ViewState 的变化
 */
internal class ViewStateObserver(private val fragment: PrerecordContainerFragment) {
    suspend operator fun invoke() {
        fragment.viewModelOf().uiState.collect(ViewStateCollector(fragment))
    }
}
