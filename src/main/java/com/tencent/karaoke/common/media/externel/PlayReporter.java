/*
 * Forwards playback reports to SongPlaybackBusiness. reportPlay narrows a generic PlayInfo to
 * OpusInfo, and reportOpusPlay then sends its play id, opus id and start time. Both methods return
 * early when their SwordSwitches bit is set and the SwordProxy call reports isSupported.
 */
package com.tencent.karaoke.common.media.externel;

import app.playback.SongPlaybackBusiness;

import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PlayReporter {

    public static void reportOpusPlay(OpusInfo opusInfo) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[275] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(opusInfo, null, 45402).isSupported) {
            return;
        }
        // opusInfo must be non-null here, because its fields are read directly.
        SongPlaybackBusiness.INSTANCE.reportSongPlay(opusInfo.playId, opusInfo.opusId, opusInfo.startTime);
    }

    public static void reportPlay(PlayInfo playInfo) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[273] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(playInfo, null, 45389).isSupported) {
            return;
        }
        // Only OpusInfo instances are reported; any other PlayInfo subtype is silently ignored.
        if (playInfo instanceof OpusInfo) {
            reportOpusPlay((OpusInfo) playInfo);
        }
    }
}
