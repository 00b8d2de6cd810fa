package com.tencent.karaoke.module.live.bottombar

/**
 * Event that asks the live room's bottom bar to open its link-mic page: the invited user and the
 * route the page opens on (empty for the default).
 */
class LinkMicInviteData {
    var invitedUserId: String = ""
    var routeType: String = ""
}
