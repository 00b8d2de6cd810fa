/*
 * Builds a discovery_v2.get_random_room request for a channel and a room type.
 */
package network.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.view.callback.RoomView;
import evlenor.GetRandomRoomReq;

public class GetRandomRoomRequest extends Request {
    /**
     * Held as a strong reference, unlike the weak references the other requests keep; only the
     * error listener is weak.
     */
    public RoomView listener;

    public GetRandomRoomRequest(RoomView listener2, int channel, int roomtype) {
        super("discovery_v2.get_random_room");
        this.listener = listener2;
        setErrorListener(new WeakReference(listener2));
        this.req = new GetRandomRoomReq(channel, roomtype);
    }
}
