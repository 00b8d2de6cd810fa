/*
 * Requests activity info for a list of activity ids and delivers the result to a weakly held
 * listener. requestUpdate checks the network and the id list, wraps the listener and list in an
 * ActivityIdRequest, and hands it to the network sender with this object as the callback. The
 * sender then calls onReply or onError. onReply pulls the listener back out of the request and
 * passes the GetActInfoRsp map to onActInfo, while failures reach the listener as localized text
 * through sendErrorMessage. Each method first checks one bit of a shared switch array, and if a
 * proxy call then reports it supported, the method returns before its own body runs.
 */
package activity.id;

import base.ErrorListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import competition.GetActInfoRsp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.ralroza.switches.NetworkUtil;
import app.audio.GlobalRuntime;
import statistic.StatReporter;

//ActivityIdBusiness是处理活动id更新请求以及相关的响应的监听以及回调
public class ActivityIdBusiness implements RequestListener2 {
    private static final String TAG = "ActivityIdBusiness";

    /**
     * Reports a stat event carrying an op code and a command name; onReply uses it with -5 when a
     * reply arrives for a request of another type.
     */
    public static void reportCastError(int OP, String CMD) {
        byte[] switches9 = SwordSwitches.switches9;
        // Guard used at the top of every method here, each with its own bit and id: when the bit
        // is set and the proxy reports the call supported, the normal body is skipped.
        if (switches9 != null && (switches9[198] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{OP, CMD}, null, 20785).isSupported) {
            return;
        }
        StatReporter.report("ralroza.wns.request.class.cast.error", OP, CMD);
    }

    /**
     * Success arrives through onActInfo; every failure path in this class instead calls the
     * inherited sendErrorMessage with a message string.
     */
    public interface ActivityIdListener extends ErrorListener {
        void onActInfo(Map<Integer, Integer> mActInfoRes);
    }

    /**
     * Outcomes: no network sends app_no_network to the listener, a null list sends params_wrong,
     * and otherwise the request is sent even when the list is empty. A null reference or an
     * already collected listener makes every error path silent.
     */
    public void requestUpdate(WeakReference<ActivityIdListener> listener, ArrayList<Integer> vActList) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[196] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, vActList}, this, 20774).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            if (vActList != null) {
                LogUtil.i(TAG, "the vActlist size is : " + vActList.size());
                ActivityIdRequest request = new ActivityIdRequest(listener, vActList);
                // Registering this object as the callback is what routes the reply to onReply or
                // onError below.
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
                LogUtil.i(TAG, "已发送更新活动id请求请求");
            } else {
                LogUtil.w(TAG, "vActlist == null");
                if (listener != null) {
                    ActivityIdBusiness.ActivityIdListener activityIdListener = listener.get();
                    if (activityIdListener != null) {
                        activityIdListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.params_wrong));
                    }
                }
            }

        } else {
            LogUtil.w(TAG, "无网络");
            if (listener != null) {
                ActivityIdBusiness.ActivityIdListener activityIdListener = listener.get();
                if (activityIdListener != null) {
                    activityIdListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                }
            }
        }
    }

    @Override
    public boolean onError(Request request, int ErrCode, String ErrMeg) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[197] >> 5 & 1) > 0) {
            Object[] params = new Object[]{request, ErrCode, ErrMeg};
            SwordProxyResult result = SwordProxy.proxyMoreArgs(params, this, 20782);
            // When the proxy handles the call, its result object is cast to boolean and becomes
            // the return value.
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.e(TAG, "request error, the error code is: " + ErrCode + " and error message is:" + ErrMeg);
        // The error listener is the one ActivityIdRequest set from the same listener, so the
        // message goes to the caller. true is returned only when a live listener received it.
        if (request != null) {
            ErrorListener listener = request.getErrorListener().get();
            if (listener != null) {
                listener.sendErrorMessage(ErrMeg);
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[197] >> 1 & 1) > 0) {
            Object[] params = new Object[]{request, response};
            SwordProxyResult result = SwordProxy.proxyMoreArgs(params, this, 20778);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onReply");
        // Returns false for a null request, a missing or collected listener, a null response, a
        // null body or a null map. It returns true after onActInfo is called, and also for a
        // request of another type.
        if (request == null) {
            return false;
        }
        if (request instanceof ActivityIdRequest) {
            WeakReference<ActivityIdListener> listener = ((ActivityIdRequest) request).listener;
            if (listener == null) {
                return false;
            }
            ActivityIdListener activityIdListener = listener.get();
            if (activityIdListener == null) {
                LogUtil.i(TAG, "the listener is null");
                return false;
            }
            if (response != null) {
                Object busiRsp = response.getBusiRsp();
                if (null != busiRsp) {
                    // The body is treated as the GetActInfoRsp answering the market.getactinfo
                    // command that ActivityIdRequest names.
                    GetActInfoRsp getActInfoRsp = (GetActInfoRsp) busiRsp;
                    Map<Integer, Integer> mActInfoRes = getActInfoRsp.mActInfoRes;
                    // A null map counts as a failed update and sends update_activity_error; an
                    // empty map still goes to onActInfo.
                    if (mActInfoRes == null) {
                        activityIdListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.update_activity_error));
                        return false;
                    }
                    activityIdListener.onActInfo(mActInfoRes);
                } else {
                    LogUtil.i(TAG, "the GetActInfoRsp is null");
                    return false;
                }
            } else {
                LogUtil.i(TAG, "the response is null");
                return false;
            }

        } else {
            // A reply for any other request type is only reported and logged, and the method still
            // falls through to return true.
            reportCastError(-5, "ActivityIdUpdateWrapper");
            LogUtil.e(TAG, "onReply(), ActivityIdUpdateWrapper cast error");
        }
        return true;
    }
}
