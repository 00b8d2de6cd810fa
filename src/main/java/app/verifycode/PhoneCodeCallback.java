/*
 * Handles the result of a phone verification-code request. setStartTime stamps the request time,
 * and onGetCodeFinished measures the send duration from it. On both success and failure the
 * outcome goes to three reporters. It is then passed to the VerifyCallback if the weak reference
 * still holds one. The weak reference lets the callback outlive a screen that has been collected
 * without keeping that screen alive.
 */
package app.verifycode;

import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.report3.LoginReportHubble;
import app.session.SmsLoginPathStatus;

public class PhoneCodeCallback extends RemoteCallback.GetCodeCallback {
    public final String phoneCode;
    public long startTime;
    public WeakReference<auth.VerifyCallback> listener;

    public PhoneCodeCallback(WeakReference<auth.VerifyCallback> listener, String phoneCode) {
        this.listener = listener;
        this.phoneCode = phoneCode;
    }

    @Override
    public void onGetCodeFinished(RemoteData.GetCodeResult result) {
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles the whole call and none of the code below runs.
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[94] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(result, this, 31956);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Milliseconds since setStartTime. If setStartTime was never called, startTime is 0 and
        // this becomes the time since boot.
        int sendCodeTime = (int) (SystemClock.elapsedRealtime() - startTime);
        String phoneCodeSessionId = SmsLoginPathStatus.INSTANCE.getSubSessionId();
        LogUtil.d("PhoneCodeCallback", "onGetCodeFinished(), resultCode = " + result.getResultCode() + " phoneCode:" + phoneCode);
        // Result code 0 means the code was sent. Every other code takes the failure branch.
        if (result.getResultCode() == 0) {
            LoginSetReporter.helper.report(9, 0, 0, "", sendCodeTime, phoneCodeSessionId, true, false);

            LoginReportHubble.INSTANCE.reportPhoneLoginCodeSendSucceed(sendCodeTime);
            KaraokeProvider.getReportInfo().reportTime((int) (SystemClock.elapsedRealtime() - startTime), 9, 0);
            // The listener may be absent or its referent collected. In either case nothing is
            // delivered, and control falls through to the null log at the end.
            auth.VerifyCallback callback = listener != null ? listener.get() : null;
            if (callback != null) {
                LogUtil.d("PhoneCodeCallback", "onGetCodeFinished(), mListener = " + listener.toString());
                // Objects.equals is null-safe, so a missing sender simply counts as not delivered
                // via whatsapp.
                callback.onGetCodeSuccess(result.getVerifyId(), Objects.equals(result.getSender(), "whatsapp"));
                return;
            }
        } else { //fail
            LoginSetReporter.helper.report(9, 1,
                    result.getResultCode(), result.getErrMsg(), sendCodeTime, phoneCodeSessionId, true, false);

            LoginReportHubble.INSTANCE.reportPhoneLoginCodeSendFailed(result.getResultCode(), sendCodeTime);
            // Code 1964 is timed with sub-status 1 and every other failure with 2. For example,
            // code 1964 after 800 ms gives reportTime(800, 9, 1).
            if (result.getResultCode() == 1964) {
                KaraokeProvider.getReportInfo().reportTime(sendCodeTime, 9, 1);
            } else {
                KaraokeProvider.getReportInfo().reportTime(sendCodeTime, 9, 2);
            }
            auth.VerifyCallback callback = listener != null ? listener.get() : null;
            if (callback != null) {
                LogUtil.d("PhoneCodeCallback", "onGetCodeFinished(), mListener = " + listener.toString());
                callback.onGetCodeFailed(result.getResultCode(), result.getErrMsg(), result.getUrl(), Objects.equals(result.getSender(), "whatsapp"));
                return;
            }
        }
        // Reached only when no callback was delivered, because both delivery paths return first.
        LogUtil.d("PhoneCodeCallback", "onGetCodeFinished(), mListener = null");
    }

    /**
     * Must be called before the request is sent so that onGetCodeFinished measures the real send
     * time.
     */
    public void setStartTime() {
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[93] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 31945);
            if (result.isSupported) {
                return;
            }
        }
        startTime = SystemClock.elapsedRealtime();
        LogUtil.d("PhoneCodeCallback", "setStartTime currentTime:" + startTime);
    }
}
