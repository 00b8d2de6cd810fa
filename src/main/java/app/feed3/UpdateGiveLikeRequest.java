/*
 * Builds the like-update request for one ugc id; FeedBusiness.onLikeReply later reads the weak
 * listener back. No error listener is set in this constructor.
 */
package app.feed3;

import BRIVERO.UgcUpdateGiveLikeReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.ranking2.RankingListener;

public class UpdateGiveLikeRequest extends Request {
    public WeakReference<RankingListener> listener;

    public UpdateGiveLikeRequest(WeakReference<RankingListener> weakReference, String str, boolean z) {
        super("ugc.update_give_like", 2409);
        this.listener = weakReference;
        UgcUpdateGiveLikeReq ugcUpdateGiveLikeReq = new UgcUpdateGiveLikeReq();
        ugcUpdateGiveLikeReq.strUgcid = str;
        // true maps to option type 1, false to 2.
        ugcUpdateGiveLikeReq.eOptionType = z ? 1 : 2;
        this.req = ugcUpdateGiveLikeReq;
    }
}
