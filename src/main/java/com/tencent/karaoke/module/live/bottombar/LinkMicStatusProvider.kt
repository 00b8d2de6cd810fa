package com.tencent.karaoke.module.live.bottombar

/**
 * What the bottom bar asks the audience link business: the link-mic state its button shows, and
 * the link-mic web page for a route type and an invited user.
 */
interface LinkMicStatusProvider {
    fun getStatus(): LinkMicStatus

    fun getRouteUrl(type: String?, invitedUserId: String?): String
}
