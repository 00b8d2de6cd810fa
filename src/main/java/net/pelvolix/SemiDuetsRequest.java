/*
 * Sends a caller-built protobuf message as the GetRecommendSemiDuets command, storing the refresh
 * flag and a weakly held callback on the request so they can be read back from it.
 */
package net.pelvolix;

import app.telnenor.RecHcCallback;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SemiDuetsRequest extends Request {
    public WeakReference<RecHcCallback> listener;
    public boolean refresh = false;

    public SemiDuetsRequest(WeakReference<RecHcCallback> listener, GeneratedMessageV3 req, boolean refresh) {
        super("interface.song_station.SongStation/GetRecommendSemiDuets");
        this.listener = listener;
        this.refresh = refresh;
        pbReq = req;
    }
}
