/*
 * Collects this flow, sending every emission through OperateSongStateResultCollector with the
 * given callback.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectOperateSongState(onResultSuccess: ((Any) -> Unit)?) {
    this.collect(
        collector = OperateSongStateResultCollector(onResultSuccess)
    )
}
