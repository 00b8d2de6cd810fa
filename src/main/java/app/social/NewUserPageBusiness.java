/*
 * A lazily created singleton that sends cover-list page requests and also listens for their
 * replies and errors. requestCoverList checks connectivity, builds a ten-item GetCoverListRequest
 * and sends it with this object as listener. onReply recognises the request by its type, casts it
 * back and hands the page to the weakly held CoverListListener, while onError turns a failure into
 * an error message for that same listener. Each method first checks a switch bit; when a patch
 * proxy reports the call supported, the method uses the proxy's result instead of running its own
 * body.
 */
package app.social;

import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import valtevia.GetCoverListRsp;

public class NewUserPageBusiness implements RequestListener2 {
    public static String TAG = "NewUserPageBusiness";
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile NewUserPageBusiness instance = null;

    public static NewUserPageBusiness getInstance() {
        byte[] switches13 = SwordSwitches.switches13;
        // When this switch bit is set and the proxy supports the call, the proxy's result is
        // returned in place of the singleton.
        if (switches13 != null && ((switches13[290] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 31125);
            if (proxyOneArg.isSupported) {
                return (NewUserPageBusiness) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (NewUserPageBusiness.class) {
                // Checked again under the lock so that two racing threads create only one
                // instance.
                if (instance == null) {
                    instance = new NewUserPageBusiness();
                }
            }
        }
        return instance;
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[292] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 31141);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.e(TAG, "onError -> errCode = " + errCode + ", ErrMsg = " + errMsg);
        // Only cover-list requests get a message for the user; other request types are just
        // logged.
        if (request instanceof GetCoverListRequest) {
            // callback must be non-null, but its referent may already be collected, hence the null
            // check.
            CoverListListener coverListListener = ((GetCoverListRequest) request).callback.get();
            if (coverListListener != null) {
                coverListListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.pull_data_fail));
            }
        }
        return false;
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onReply(Request request, Response response) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[291] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 31134);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Null inputs are logged and ignored.
        if (response == null || request == null) {
            LogUtil.d(TAG, "onReply, request: " + request + ", response: " + response);
            return false;
        }
        LogUtil.d(TAG, "onReply, request: " + request + ", response.getResultCode(): " + response.getResultCode() + ", response.getResultMsg(): " + response.getResultMsg());
        // GetCoverListRequest's constructor sets type 2303, and the cast below relies on every
        // request of that type being one.
        if (request.getRequestType() == 2303) {
            CoverListListener coverListListener = ((GetCoverListRequest) request).callback.get();
            // If the listener was collected, the reply is dropped without notice.
            if (coverListListener == null) {
                return false;
            }
            GetCoverListRsp getCoverListRsp = (GetCoverListRsp) response.getBusiRsp();
            // A missing body is reported as a pull failure, the same message onError sends.
            if (getCoverListRsp == null) {
                coverListListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.pull_data_fail));
                return false;
            }
            // A later requestCoverList call can pass uNewOffset as its offset to fetch the next
            // page.
            coverListListener.onCoverList(getCoverListRsp.bHasMore, getCoverListRsp.uNewOffset, getCoverListRsp.vctCover);
            return false;
        }
        return false;
    }

    public void requestCoverList(WeakReference<CoverListListener> weakReference, long uid, long offset) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[292] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(uid), Long.valueOf(offset)}, this, 31144);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Without a network nothing is sent; a live listener gets the no-network message, and a
        // cleared one gets nothing.
        if (!NetworkUtil.isNetworkAvailable()) {
            CoverListListener coverListListener = weakReference.get();
            if (coverListListener != null) {
                coverListListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                return;
            }
            return;
        }
        // Page size is fixed at 10; for example, offset 0 asks for the first ten covers.
        GetCoverListRequest getCoverListRequest = new GetCoverListRequest(weakReference, uid, offset, 10L);
        // Passing this makes onReply and onError the handlers for this request.
        KaraokeProvider.getNetworkSender().sendRequest(getCoverListRequest, this);
    }
}
