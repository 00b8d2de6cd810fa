package rank2;

import TelsaTix.singleRankReq;

import app.view.callback.MixedListView;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

/**
 * Rank request for one song: the page index and listener are kept on the request, and the protocol
 * body is built once here.
 */
public class SingleRankRequest extends Request {
    /**
     * @param listener  回调
     * @param mid       歌曲MID
     * @param areatype  榜单区域ID
     * @param page_num  页大小
     * @param pageIndex 页索引
     * @param ugcid     UGC ID
     */
    public SingleRankRequest(WeakReference<MixedListView> listener, String mid, int areatype, int page_num, int pageIndex, String ugcid) {
        super("rank.single");
        // 弱引用
        this.listener = listener;
        this.pageIndex = pageIndex;
        // listener must be a non-null reference; if its target is already collected, the error
        // listener wraps null.
        setErrorListener(new WeakReference<>(listener.get()));

        singleRankReq request = new singleRankReq();
        request.areaid = areatype;
        request.strPriviNixMid = mid;
        request.page_index = pageIndex;
        request.page_num = page_num;
        request.ugcid = ugcid;
        // reqtime records when this request object was built.
        request.reqtime = System.currentTimeMillis();
        this.req = request;
    }

    // 页索引
    public int pageIndex;
    // 消息接收方
    public WeakReference<MixedListView> listener;
}
