package album.manager;

import BRIVERO.GetUgcListReq;

import album.listener.OpusListCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class UgcListRequest extends Request {
    public WeakReference<OpusListCallback> listener;

    /**
     * 获取作品列表.
     * @param listener       结果回调
     * @param uid            用户uid
     * @param eugcListType   UGC列表类型
     * @param ugcMairId      起始id
     * @param iTypeMask      ugc的type掩码
     */
    public UgcListRequest(WeakReference<OpusListCallback> listener, long uid, int eugcListType, long ugcMairId,
            int iTypeMask) {
        super("ugc.get_list");
        this.listener = listener;

        // listener must not be null; unlike the album requests, there is no null check here.
        setErrorListener(new WeakReference<>(listener.get()));

        // The two fields after ugcMairId are always sent as 0.
        req = new GetUgcListReq(uid, eugcListType, ugcMairId, 0, 0, iTypeMask);
    }
}
