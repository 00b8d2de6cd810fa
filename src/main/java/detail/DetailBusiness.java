/*
 * Sends place-detail lookups for a POI id to the network sender and routes each outcome back to a
 * weakly held PoiInfoCallback. Both request methods put the callback reference into a
 * PoiSearchRequest and register this singleton as its listener, so onReply and onError later
 * receive that same request object. onReply unpacks a GetPoiInfoRsp and hands the callback either
 * the data or an error text. When offline, the callback gets onGetPoiInfo(null, null) at once and
 * nothing is sent. Each method first defers to SwordProxy when its switch bit is set and the proxy
 * reports support.
 */
package detail;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import base.ErrorListener;
import app.location2.LocationFix;
import app.location2.PoiSearchRequest;
import app.ralroza.switches.NetworkUtil;
import app.location3.PoiInfoCallback;
import velrivel.GetPoiInfoRsp;
import app.audio.GlobalRuntime;

public class DetailBusiness implements RequestListener2 {
    public static DetailBusiness instance;

    public static DetailBusiness getInstance() {
        byte[] switches = SwordSwitches.switches20;
        // When this bit is on and the proxy supports the call, the proxy's result is returned
        // instead of the shared instance.
        if (switches != null && (switches[42] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 45939);
            if (proxyResult.isSupported) {
                return (DetailBusiness) proxyResult.result;
            }
        }
        // Created on the first call only; later calls return the same object.
        if (null == instance) {
            instance = new DetailBusiness();
        }
        return instance;
    }

    /**
     * 获取地点详情信息
     */
    public void requestDetail(WeakReference<PoiInfoCallback> listener, LocationFix fix, String poiId) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[45] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{listener, fix, poiId}, this, 45967).isSupported)
            return;
        // A null response reaching onGetPoiInfo comes only from this offline branch, because
        // onReply reports a missing body through sendErrorMessage instead.
        if (NetworkUtil.isNetworkAvailable()) {
            // This variant always passes 1 for both trailing arguments.
            PoiSearchRequest request = new PoiSearchRequest(listener, fix, poiId, 1, 1);
            KaraokeContext.getNetworkSender().sendRequest(request, this);
        } else {
            // If the reference is null or already cleared, the offline result is silently dropped.
            if (null != listener) {
                PoiInfoCallback callback = listener.get();
                if (null != callback) {
                    callback.onGetPoiInfo(null, null);
                }
            }
        }
    }

    /**
     * 获取地点信息
     */
    public void requestDetailPaged(WeakReference<PoiInfoCallback> listener, LocationFix fix, String poiId, int page) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[45] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{listener, fix, poiId, page}, this, 45961).isSupported)
            return;
        if (NetworkUtil.isNetworkAvailable()) {
            // Same flow as requestDetail, except that the caller's page number is passed to the
            // request.
            PoiSearchRequest request = new PoiSearchRequest(listener, fix, poiId, page);
            KaraokeContext.getNetworkSender().sendRequest(request, this);
        } else {
            if (null != listener) {
                PoiInfoCallback callback = listener.get();
                if (null != callback) {
                    callback.onGetPoiInfo(null, null);
                }
            }
        }
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[43] >> 7 & 1) > 0) {
            Object[] objects1 = new Object[]{request, errCode, errMsg};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objects1, this, 45952);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        LogUtil.e("DetailBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // Returns true whenever the request carries an error-listener reference, even if its
        // target was collected and no message is delivered; returns false only when there is no
        // reference.
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (null != errorListener) {
            ErrorListener listener = errorListener.get();
            if (null != listener) {
                listener.sendErrorMessage(errMsg);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[43] >> 1 & 1) > 0) {
            Object[] objects = new Object[]{request, response};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objects, this, 45946);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        // Only PoiSearchRequest replies are handled, and they return true; any other request type
        // returns false.
        if (request instanceof PoiSearchRequest) {
            GetPoiInfoRsp rsp = (GetPoiInfoRsp) response.getBusiRsp();
            PoiSearchRequest r = (PoiSearchRequest) request;
            // If the caller has been collected, the reply is dropped but still counted as handled.
            PoiInfoCallback callback = r.listenerRef.get();
            if (null != callback) {
                if (null != rsp) {
                    // A non-null response with a nonzero result code is reported through
                    // sendErrorMessage.
                    if (response.getResultCode() == 0) {
                        callback.onGetPoiInfo(rsp, r);
                    } else {
                        callback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.error_code)
                                + response.getResultCode());
                    }
                } else {
                    // A missing body is reported the same way as a failing code: result code 0
                    // with no GetPoiInfoRsp yields the error_code text followed by 0.
                    callback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.error_code)
                            + response.getResultCode());
                }
            }
            return true;
        }
        return false;
    }
}
