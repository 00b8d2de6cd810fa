/*
 * Builds a paged "discovery_v2.get_friends" request under code 2414, copying the offset, page size
 * and song mid into a GetFriendsReq.
 */
package app.social

import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.network.sender.Request
import evlenor.GetFriendsReq
import java.lang.ref.WeakReference

class GetFriendsRequest(
  val fromPage: Int, // 拉取偏移量
  val num: Int,      // 拉数
  val songId: String?, // 歌曲mid
  val listener: WeakReference<CommonBusiness.FriendsListListener>,
) : Request(
  "discovery_v2.get_friends",
  2414,
) {

  init {
    val request = GetFriendsReq()
    request.from_page = fromPage
    request.page_size = num.toLong()
    request.strSongMid = songId
    // A new WeakReference wraps the listener's current referent, so if it has already been
    // collected the error listener refers to null.
    this.setErrorListener(WeakReference(listener.get()))
    this.req = request
  }
}
