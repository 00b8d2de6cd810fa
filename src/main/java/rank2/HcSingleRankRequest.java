package rank2;

import TelsaTix.HcSingleRankReq;

import app.view.callback.ContentListView;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

/**
 * Chorus rank request for one song, built like SingleRankRequest but with a different argument
 * order.
 */
public class HcSingleRankRequest extends Request {
    /**
     * @param listener  回调
     * @param mid       歌曲MID
     * @param areatype  榜单区域ID
     * @param pageIndex 页索引
     * @param ugcid     UGC ID
     * @param pageSize  页大小
     */
    public HcSingleRankRequest(WeakReference<ContentListView> listener, String mid, int areatype, int pageIndex, String ugcid, int pageSize) {
        super("rank.hcsingle");
        // 弱引用
        this.listener = listener;
        this.pageIndex = pageIndex;
        // listener must be non-null; a target already collected leaves the error listener wrapping
        // null.
        setErrorListener(new WeakReference<>(listener.get()));

        HcSingleRankReq request = new HcSingleRankReq();
        request.areaid = areatype;
        request.strPriviNixMid = mid;
        request.page_index = pageIndex;
        // Unlike SingleRankRequest, the page size is the last constructor argument; it maps to
        // page_num.
        request.page_num = pageSize;
        request.ugcid = ugcid;
        request.reqtime = System.currentTimeMillis();
        this.req = request;
    }

    // 页索引
    public int pageIndex;
    // 消息接收方
    public WeakReference<ContentListView> listener;
}
