/*
 * Sends every UI state emission, unmapped, to a ViewStateCollector for the fragment.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

suspend fun collectTabList(fragment: PrerecordContainerFragment) {
    fragment.viewModelOf().uiState.collect(
        ViewStateCollector(fragment)
    )
}
