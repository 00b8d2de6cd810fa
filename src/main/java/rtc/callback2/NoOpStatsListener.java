/*
 * Implements every RtcRoomListener callback with an empty body, so it can fill a required listener
 * slot where room, peer, audio, video and statistics events are to be ignored, or be subclassed to
 * override only the callbacks of interest.
 */
package rtc.callback2;

import live.room2.LiveRoomInfo;
import rtc.data.ErrorInfo2;
import rtc.data.NetworkQualityInfo;
import rtc.data.QualityStats;

/**
 * Has no fields, so calls leave no state behind and one instance can serve several callers.
 */
public class NoOpStatsListener implements RtcRoomListener {
    @Override
    public void onPeerStatus(String userId, NetworkQualityInfo info) {

    }

    @Override
    public void onAudioState(String userId, boolean hasAudio, boolean enable) {

    }

    @Override
    public void onPublishResult(LiveRoomInfo liveRoomInfo, ErrorInfo2 error, long retry) {

    }

    @Override
    public void onStatistics(QualityStats statistics) {

    }

    @Override
    public void onReceiveSEIMsg(String uid, byte[] data) {

    }

    @Override
    public void onJoinRoomComplete(LiveRoomInfo roomInfo, ErrorInfo2 error, long elapsed) {

    }

    @Override
    public void onRemoteUserJoin(String uid, long elapsed) {

    }

    @Override
    public void onRemoteUserLeave(String uid, long elapsed) {

    }

    @Override
    public void onRoomError(int code, String msg) {

    }

    @Override
    public void onVideoState(String uid, boolean videoState, boolean first) {

    }
}
