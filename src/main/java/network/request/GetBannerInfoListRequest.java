/*
 * Builds a diange.get_bannerinfo_list request from a single os value and sends errors to the
 * banner view.
 */
package network.request;

import app.view.callback.BannerView2;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import braneno.BannerInfoListReq;

public class GetBannerInfoListRequest extends Request {
    public WeakReference<BannerView2> listener;

    public GetBannerInfoListRequest(WeakReference<BannerView2> listener2, long os) {
        super("diange.get_bannerinfo_list");
        // Sets the inherited needAnonymousReturn flag, which no other request class here sets.
        this.needAnonymousReturn = true;
        this.listener = listener2;
        setErrorListener(new WeakReference<>(this.listener.get()));
        this.req = new BannerInfoListReq(os);
    }
}
