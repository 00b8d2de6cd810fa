/*
 * Collects this flow, sending every emission through AddSongResultCollector with the given
 * callback.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectAddSong(onResultSuccess: ((Any) -> Unit)?) {
    this.collect(
        collector = AddSongResultCollector(onResultSuccess)
    )
}
