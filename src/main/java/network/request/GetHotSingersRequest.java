/*
 * Builds a diange.get_singers_by_type_area_hot request from a type, a cursor and a hot value, and
 * sends errors to the singer view.
 */
package network.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.view.callback.SingerView;
import braneno.CommonReqData;
import braneno.GetHotSingerByTypeAndAreaReq;

public class GetHotSingersRequest extends Request {
    public WeakReference<SingerView> listener;

    public GetHotSingersRequest(WeakReference<SingerView> listener2, int type, int cursor, long hot) {
        super("diange.get_singers_by_type_area_hot");
        // A default CommonReqData is sent; nothing is set on it before it goes into the request.
        CommonReqData commReq = new CommonReqData();
        this.listener = listener2;
        setErrorListener(new WeakReference<>(listener2.get()));
        this.req = new GetHotSingerByTypeAndAreaReq(commReq, type, cursor, hot);
    }
}
