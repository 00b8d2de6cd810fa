/*
 * Collects this flow, sending every emission through PlaySongResultCollector with the given
 * callback.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectPlaySong(onResultSuccess: ((Any) -> Unit)?) {
    this.collect(
        collector = PlaySongResultCollector(onResultSuccess)
    )
}
