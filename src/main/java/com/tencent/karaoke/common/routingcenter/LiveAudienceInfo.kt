package com.tencent.karaoke.common.routingcenter

/**
 * What the feed's server reply tells about the signed-in user as a live audience: the live status
 * and the audio/video audience role that entering a room uses. One shared holder.
 */
object LiveAudienceInfo {
    @Volatile
    var liveStatus: Int = 0

    @Volatile
    var audienceRole: String = ""
}
