/*
 * Collects this flow, sending every emission through DeleteSongResultCollector with the given
 * callback.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectDeleteSong(onResultSuccess: ((Any) -> Unit)?) {
    this.collect(
        collector = DeleteSongResultCollector(onResultSuccess)
    )
}
