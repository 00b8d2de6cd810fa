/*
 * Builds a diange.get_singers_by_type_area request from a type, an area and two cursors, and
 * carries two singer lists alongside it.
 */
package network.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.List;

import app.view.callback.SingerListView;
import braneno.CommonReqData;
import braneno.GetSingerByTypeAndAreaReq;
import braneno.SingerInfo;

public class GetSingersByTypeAndAreaRequest extends Request {
    public int area = 0;
    public WeakReference<SingerListView> listener;
    /**
     * Both singer lists are kept on the request as given and are not sent.
     */
    public List<SingerInfo> singerList1;
    public List<SingerInfo> singerList2;
    /**
     * type and area are copied from the constructor so that getType2 and getArea can return them.
     */
    public int type = 0;

    public GetSingersByTypeAndAreaRequest(WeakReference<SingerListView> listener2, int type2, int area2, long cursor1, long cursor2, List<SingerInfo> singerList12, List<SingerInfo> singerList22) {
        super("diange.get_singers_by_type_area");
        CommonReqData commReq = new CommonReqData();
        this.type = type2;
        this.area = area2;
        this.listener = listener2;
        setErrorListener(new WeakReference<>(listener2.get()));
        // Both cursors go into the request in order, cursor1 before cursor2, together with a
        // default CommonReqData.
        this.req = new GetSingerByTypeAndAreaReq(commReq, type2, area2, cursor1, cursor2);
        this.singerList1 = singerList12;
        this.singerList2 = singerList22;
    }

    public int getType2() {
        return this.type;
    }

    public int getArea() {
        return this.area;
    }
}
