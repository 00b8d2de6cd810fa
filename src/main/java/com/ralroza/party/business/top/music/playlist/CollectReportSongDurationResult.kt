/*
 * Runs a song-duration report response flow through a ReportSongDurationFlowCollector, which
 * passes each response's code and message to the optional callback.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow

internal suspend fun collectReportSongDurationResult(
  flow: Flow<Any>,
  callback: ((code: Int, msg: String) -> Unit)?,
  duration: Int
) {
  flow.collect(
    ReportSongDurationFlowCollector(
      callback = callback,
      duration = duration
    )
  )
}
