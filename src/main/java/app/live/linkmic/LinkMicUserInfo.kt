/*
 * Holds a link-mic user's avatar URL and status, starting empty and NORMAL; the setters return
 * this so calls can be chained.
 */
package app.live.linkmic

import com.tencent.karaoke.module.live.bottombar.LinkMicStatus

class LinkMicUserInfo {

    var avatarUrl: String = ""
        private set

    var status = LinkMicStatus.NORMAL
        private set

    fun setAvatarUrl(avatarUrl: String): LinkMicUserInfo {
        this.avatarUrl = avatarUrl
        return this
    }

    fun setStatus(status: LinkMicStatus): LinkMicUserInfo {
        this.status = status
        return this
    }
}
