/*
 * Network request for "friend_ktv.get_song_score_record" whose body is built from mikeSongId at
 * construction; its public weak listener is what ChorusScoreBusiness reads when the reply comes
 * back.
 */
package chorus.score

import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import zenriza.FriendKtvGetSongScoreRecordReq

class ChorusScoreRequest(
    private val mikeSongId: String,
    val listener: WeakReference<ChorusScoreListener>?
) : Request("friend_ktv.get_song_score_record") {

    init {
        req = FriendKtvGetSongScoreRecordReq(mikeSongId)
    }

    companion object
}
