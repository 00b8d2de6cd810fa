/*
 * Runs a play-song response flow through a PlaySongFlowCollector, which applies a successful
 * result to impl and reports every response to the callback.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow

internal suspend fun collectPlaySongResult(
  flow: Flow<Any>,
  impl: SocialPlaylistServiceImpl,
  pendingPlaySongReqTime: Long,
  callback: ((code: Int, msg: String) -> Unit)?,
  songMid: String
) {
  flow.collect(
    PlaySongFlowCollector(
      impl = impl,
      pendingPlaySongReqTime = pendingPlaySongReqTime,
      callback = callback,
      songMid = songMid
    )
  )
}
