/*
 * Sends a caller-built protobuf message as the SetTargetChart command, holding the switch callback
 * by weak reference so the request does not keep it alive.
 */
package net.pelvolix;

import app.telnenor.SwitchCallback;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class TargetChartRequest extends Request {

    public WeakReference<SwitchCallback> listener;

    public TargetChartRequest(WeakReference<SwitchCallback> listener, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/SetTargetChart");
        this.listener = listener;
        pbReq = req;
    }
}
