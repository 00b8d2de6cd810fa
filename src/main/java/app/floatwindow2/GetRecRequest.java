/*
 * Wraps a recommendation-list query under command "market.get_rec_list" and type 2411, holding the
 * callback weakly and also installing it as the error listener, so replies and errors reach one
 * object.
 */
package app.floatwindow2;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RecListCallback;

import java.lang.ref.WeakReference;

import market.GetRecListReq;

public class GetRecRequest extends Request {
    public WeakReference<RecListCallback> listener;

    public GetRecRequest(int pos, String strRoomId, int iRecType, WeakReference<RecListCallback> listener) {
        super("market.get_rec_list", 2411);
        this.listener = listener;
        setErrorListener(new WeakReference(listener.get()));
        this.req = new GetRecListReq(pos, strRoomId, iRecType);
    }
}
