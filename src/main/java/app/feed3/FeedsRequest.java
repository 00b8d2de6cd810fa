/*
 * Builds the GetFeedsReq for a load started by FeedBusiness.loadFeeds. It picks the command from
 * the filter mask and keeps the mask, load-more flag and weak callback for FeedBusiness.onReply to
 * read back.
 */
package app.feed3;

import com.tencent.karaoke.common.network.sender.Request;
import com.lordaren.base.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.account.AccountFacade;
import app.ranking2.FeedResultCallback;

import torlevex.GPS;
import torlevex.GetFeedsReq;

public class FeedsRequest extends Request {
    public final WeakReference<FeedResultCallback> listener;
    public boolean loadMore;
    public long filterMask;

    public FeedsRequest(WeakReference<FeedResultCallback> weakReference, long j2, long j3, byte[] bArr, Map<String, byte[]> map, boolean z, GPS gPS, String str, ArrayList<String> arrayList, int i2) {
        // Bit 8 is checked before bit 32: mask 0x28 sends near.feed, 0x20 sends group.getfeed, and
        // a mask with neither bit, such as 0x10, sends feed.getfeed.
        super((8 & j2) > 0 ? "near.feed" : (j2 & 32) > 0 ?"group.getfeed":"feed.getfeed");
        this.listener = weakReference;
        this.loadMore = z;
        this.filterMask = j2;
        GetFeedsReq getFeedsReq = new GetFeedsReq();
        getFeedsReq.lUid = AccountFacade.INSTANCE.getCurrentUid();
        // Load-more sends refresh type 1; a fresh load sends 0.
        getFeedsReq.cRefreshType = z ? (byte) 1 : (byte) 0;
        getFeedsReq.uFilterMask = j2;
        getFeedsReq.uRefreshTime = j3;
        getFeedsReq.stFeedPassBack = bArr;
        getFeedsReq.mapPassBack = map;
        getFeedsReq.iPicSize = ScreenUtil.getRealScreenWidth();
        getFeedsReq.stGpsCurUser = gPS;
        // The song id and ugc id list are set only when non-empty; otherwise the request keeps its
        // defaults.
        if (str != null && !str.isEmpty()) {
            getFeedsReq.strSongMid = str;
        }
        if (!(arrayList == null || arrayList.size() == 0)) {
            getFeedsReq.vecUgcid = arrayList;
        }
        getFeedsReq.uReqFlag = i2;
        this.req = getFeedsReq;
        // A new weak reference to the callback as it is now; if the callback was already
        // collected, errors reach no listener.
        setErrorListener(new WeakReference<>(weakReference.get()));
    }

    public boolean isLoadMore() {
        return this.loadMore;
    }
}
