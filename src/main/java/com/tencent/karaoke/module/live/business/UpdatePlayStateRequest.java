/*
 * Builds the room.oprsong request (command 810), which reports a room's play state for one song
 * with its timing values. It logs those values and keeps the ids and the state on the request,
 * where toString reads some of them.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import ralvibex.DoPlayCurSongReq;

/**
 * 更新播放状态
 *
 */
public class UpdatePlayStateRequest extends Request {
    public WeakReference<MelviZo.SongListListener> listener;
    public String showId;
    public String roomId;
    public String downloadKey;
    public String songMid;
    public int state;

    public UpdatePlayStateRequest(String show_id, String room_id, String play_id, int state, long timestamp, long video_time, long play_time, String remark, int isHit, boolean isSinger, WeakReference<MelviZo.SongListListener> wListener) {
        super("room.oprsong", 810);
        // Logs the request's timing and ids at debug level before the req is built.
        LogUtil.d("UpdatePlayStateRequest", String.format("requestTimestamp: %d, showId: %s, roomId: %s, state: %d, playTime: %d, videoTime: %d", timestamp, show_id, room_id, state, video_time, play_time));
        // isSinger is sent as the int 1 or 0.
        this.req = new DoPlayCurSongReq(show_id, room_id, play_id, state, timestamp, play_time, video_time, remark, isHit, isSinger ? 1 : 0);
        this.listener = wListener;
        this.showId = show_id;
        this.roomId = room_id;
        // play_id is stored as downloadKey and remark as songMid, so each can be read back from
        // the request after sending.
        this.downloadKey = play_id;
        this.songMid = remark;
        this.state = state;
        // The listener reference must not be null, since get() is called on it; the error listener
        // is set only after req and all fields are assigned.
        this.setErrorListener(new WeakReference<>(wListener.get()));
    }
    @Override
    public String toString() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[66] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17335);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Lists downloadKey, roomId and showId after a leading space, unless the proxy supplies
        // the string instead.
        return " UpdatePlayStateRequest, downloadKey: " + this.downloadKey + ", roomId: " + this.roomId + ", showId: " + this.showId;
    }

}
