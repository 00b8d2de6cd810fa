/*
 * Wraps a protobuf message built by the caller as a GetRecommendCard request for a recommend-card
 * view.
 */
package network.request;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.view.callback.RecommendCardView;

public class GetRecommendCardRequest extends Request {
    public WeakReference<RecommendCardView> listener;

    public GetRecommendCardRequest(WeakReference<RecommendCardView> listener2, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/GetRecommendCard");
        // listener2 must be non-null, and the error listener holds a separate weak reference to
        // its current target.
        setErrorListener(new WeakReference<>(listener2.get()));
        this.listener = listener2;
        this.pbReq = req;
    }
}
