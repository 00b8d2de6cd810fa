/*
 * Wraps Firebase Analytics in a lazily created process-wide singleton. Construction runs
 * initAnalytics, which obtains the FirebaseAnalytics handle. logEvent forwards named events to
 * that handle. reportLogin asynchronously fetches the Firebase app instance ID and then sends it,
 * with the user id and login time, to the backend as a protobuf request. Every method first checks
 * one bit of SwordSwitches.switches22; when it is set and SwordProxy reports the call as
 * supported, the proxy's outcome replaces the method body. If the handle could not be obtained,
 * reportLogin and logEvent do nothing.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;
import com.ralroza.common.firebase_event.FirebaseEventOuterClass;

import app.attribution.AppsFlyerManager;

import app.audio.GlobalRuntime;

import netconfig.CommandNameConverter;

import net.alrotra.ProtobufResponseHandler;

import pb.PbRequest;

public class AnalyticsManager {

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * object once another thread has published it.
     */
    public static volatile AnalyticsManager instance;

    /**
     * Stays null when FirebaseAnalytics.getInstance throws or initAnalytics is short-circuited by
     * the proxy, so every use is guarded by a null check.
     */
    public FirebaseAnalytics analytics;

    public AnalyticsManager() {
        initAnalytics();
    }

    public static AnalyticsManager getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[87] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 51104);
            if (result.isSupported) {
                return (AnalyticsManager) result.result;
            }
        }
        // Double-checked locking: the outer check skips the lock on the common path, and the inner
        // check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                    // Runs only on the first creation, after the instance is assigned; its return
                    // value is discarded.
                    AppsFlyerManager.getInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a login-type FirebaseEvent from the instance ID, uid and seconds timestamp, wraps it
     * in a ReportFireBaseEventReq and sends it; the outcome is only logged.
     */
    private void reportAppInstanceId(long uuid, int ts, final String appInstanceId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[91] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uuid, ts, appInstanceId}, this, 51130).isSupported) {
            return;
        }
        FirebaseEventOuterClass.FirebaseEvent firebaseEv = FirebaseEventOuterClass.FirebaseEvent.newBuilder()
                .setAppInstanceId(appInstanceId)
                .setEventType(FirebaseEventOuterClass.EventType.EVENT_TYPE_LOGIN.getNumber())
                .setUid(uuid)
                .setEventTs(ts)
                .build();

        com.cynora.interface_.firebase_event.FirebaseEventOuterClass.ReportFireBaseEventReq reqBody = com.cynora.interface_.firebase_event.FirebaseEventOuterClass.ReportFireBaseEventReq.newBuilder()
                .setEv(firebaseEv)
                .build();
        PbRequest request = new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("FirebaseEvent.ReportFireBaseEvent"), reqBody);
        LogUtil.i("Firebase", "reportAppInstanceId " + appInstanceId + " uid:" + uuid);
        KaraokeProvider.getNetworkSender().sendRequest(request, new ProtobufResponseHandler<com.cynora.interface_.firebase_event.FirebaseEventOuterClass.ReportFireBaseEventRsp>() {
            @Override
            public boolean onResponse(Request request, com.cynora.interface_.firebase_event.FirebaseEventOuterClass.ReportFireBaseEventRsp response) {
                byte[] switches22 = SwordSwitches.switches22;
                if (switches22 != null && (switches22[87] >> 4 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51101);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                LogUtil.d("Firebase", "reportAppInstanceId result success");
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches22 = SwordSwitches.switches22;
                if (switches22 != null && (switches22[88] >> 5 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 51110);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                LogUtil.d("Firebase", "reportAppInstanceId result errCode:" + errCode + " errMsg:" + errMsg);
                // After logging, error handling is left to the base handler's onError and its
                // return value.
                return super.onError(request, errCode, errMsg);
            }
        });
    }

    /**
     * Any exception from obtaining the handle or reporting the process name is logged and
     * swallowed, so construction never fails here.
     */
    public final void initAnalytics() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[88] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 51109).isSupported) {
            return;
        }
        try {
            analytics = FirebaseAnalytics.getInstance(GlobalRuntime.getContext());
            // The process name is reported after the handle is set, so a failure here is also
            // caught but leaves analytics usable.
            KaraokeProvider.getReporter().report("FireBase", ProcessUtil2.getProcessNameForContext(GlobalRuntime.getContext()));
        } catch (Exception e) {
            LogUtil.e("Firebase", e.toString());
        }
    }

    public void reportLogin(long uuid) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[90] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(uuid, this, 51121).isSupported) {
            return;
        }
        // The timestamp is taken now, before the asynchronous instance-ID lookup, so the report
        // carries the call time rather than the callback time; for example 1234567890123 ms
        // becomes 1234567890 s.
        int ts = (int) (System.currentTimeMillis() / 1000);
        // Only a success listener is attached, so if the instance-ID lookup fails nothing is sent.
        if (null != analytics)
            analytics.getAppInstanceId().addOnSuccessListener(instanceId -> reportAppInstanceId(uuid, ts, instanceId));
    }

    public void logEvent(String event, Bundle params) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[89] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{event, params}, this, 51115).isSupported) {
            return;
        }
        if (null != analytics) {
            // A null params is replaced by an empty Bundle before the call to FirebaseAnalytics;
            // when analytics is null the event is dropped without logging.
            if (params == null) {
                params = new Bundle();
            }
            LogUtil.d("Firebase", event);
            analytics.logEvent(event, params);
        }
    }
}
