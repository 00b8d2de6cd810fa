/*
 * Builds a "user_track.delete" request whose body is a DelUserTrackReq holding the song mid; the
 * weak listener is only stored for callers to read.
 */
package app.social

import app.social.NoOpListener as DeleteUserTrackListener
import com.tencent.karaoke.common.network.sender.Request
import obrovo.DelUserTrackReq
import java.lang.ref.WeakReference

class DeleteUserTrackRequest(
  val songMid: String?,
  val listener: WeakReference<DeleteUserTrackListener>?,
) : Request(
  "user_track.delete",
) {
  init {
    this.req = DelUserTrackReq(songMid)
  }

  companion object
}
