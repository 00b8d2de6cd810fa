/*
 * Wraps a protobuf message built by the caller as a GetChartConfigs request tied to a chart view.
 */
package network.request;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.view.callback.RankCharView;

public class GetChartConfigsRequest extends Request {
    public WeakReference<RankCharView> listener;

    public GetChartConfigsRequest(WeakReference<RankCharView> listener2, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/GetChartConfigs");
        // listener2 must be non-null, and the error listener gets its own weak reference to the
        // same view.
        setErrorListener(new WeakReference<>(listener2.get()));
        this.listener = listener2;
        this.pbReq = req;
    }
}
