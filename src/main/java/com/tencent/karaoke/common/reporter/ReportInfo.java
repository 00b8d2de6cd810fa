package com.tencent.karaoke.common.reporter;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountFacade;

/**
 * The app's event reporter. Events wait in a queue, each stamped with the session's sequence
 * number and its time; report() hands the queued events on to the log.
 */
public class ReportInfo {
    private static final String TAG = "ReportInfo";

    public static final String REGSITRATION_METHOD = "registration_method";
    public static final String REGISTRATION_EVENT = "complete_registration";

    /** The queue keeps at most this many events; the oldest goes first. */
    private static final int MAX_PENDING = 200;

    private static volatile ReportInfo instance;

    private final List<Map<String, Object>> pending = new ArrayList<>();
    private int sequence = 0;
    private String shareId = "";

    public static ReportInfo getInstance() {
        if (instance == null) {
            synchronized (ReportInfo.class) {
                if (instance == null) {
                    instance = new ReportInfo();
                }
            }
        }
        return instance;
    }

    /** Starts a new session: the sequence begins again and queued events are dropped. */
    public synchronized void refresh() {
        sequence = 0;
        pending.clear();
    }

    /** A new account begins a new session, as refresh does. */
    public void onAccountChanged() {
        refresh();
    }

    public synchronized int nextSequence() {
        return ++sequence;
    }

    public synchronized void setShareId(String shareId) {
        this.shareId = shareId == null ? "" : shareId;
    }

    /** The queued events, oldest first. */
    public synchronized List<Map<String, Object>> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    /** Queues the event with the common fields (account, share id, sequence, time). */
    public void reportEvent(String event, Map<String, ?> params) {
        queue(event, params, true);
    }

    public void reportEventWithParams(String event, Map<String, ?> params) {
        queue(event, params, true);
    }

    public void trackEvent(String event, Map<String, ?> params) {
        reportEvent(event, params);
    }

    public void trackNumberedEvent(String event, Map<String, ?> params) {
        reportEventWithParams(event, params);
    }

    /** Queues the event with its own params only. */
    public void reportSimpleEvent(String event, Map<String, ?> params) {
        queue(event, params, false);
    }

    public void ralrozaAllReports(String event, Map<String, ?> params) {
        reportEvent(event, params);
    }

    public void ralrozaSimpleReports(String event, Map<String, ?> params) {
        reportSimpleEvent(event, params);
    }

    /** Queues a store purchase of the product. */
    public void reportPurchaseProduct(String productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", productId == null ? "" : productId);
        reportEvent("purchase_product", params);
    }

    /** Queues the revenue of a store purchase, in the product's currency. */
    public void reportPurchaseRevenue(String productId, String currency, double revenue) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", productId == null ? "" : productId);
        params.put("currency", currency == null ? "" : currency);
        params.put("revenue", revenue);
        reportEvent("purchase_revenue", params);
    }

    /** The K-coin screens' names for reportPurchaseProduct and reportPurchaseRevenue. */
    public void reportPaySuccess(String productId) {
        reportPurchaseProduct(productId);
    }

    public void reportPayRevenue(String productId, String currency, Double revenue) {
        reportPurchaseRevenue(productId, currency, revenue == null ? 0.0 : revenue);
    }

    /** Queues the event and sends the queue. */
    public void report(String event, Map<String, ?> params) {
        reportEvent(event, params);
        report();
    }

    /**
     * Queues the answer of a third-party sign-in: the channel's login type, how long the
     * authorization took (ms) and its result (0 success, 1 error, 2 cancelled).
     */
    public void reportMivaRiaResult(int costTime, int loginType, int result) {
        queueLogin("third_auth_result", "cost_time", costTime, "login_type", loginType, "result", result);
    }

    /** Queues a third-party sign-in of the channel's login type that succeeded. */
    public void reportMivaRiaSuccess(int loginType) {
        queueLogin("third_auth_success", "login_type", loginType);
    }

    /** Queues the answer of a sign-in channel's authorization (result 0 success, 1 error, 2 cancelled). */
    public void reportAuthResult(int costTime, int loginType, int result) {
        queueLogin("auth_result", "cost_time", costTime, "login_type", loginType, "result", result);
    }

    public void markAuthSucceed(int loginType) {
        queueLogin("auth_succeed", "login_type", loginType);
    }

    /** Queues the sign-in channel that the user picked in the login window. */
    public void recordLoginChannel(int loginType, int scene) {
        queueLogin("login_channel", "login_type", loginType, "scene", scene);
    }

    /** Queues how long a step of the login took, e.g. sending the SMS code. */
    public void reportTime(int costTime, int loginType, int result) {
        queueLogin("login_step_time", "cost_time", costTime, "login_type", loginType, "result", result);
    }

    public void reportLoginCost(long costTime, int loginType, int result) {
        recordLoginCost(costTime, loginType, result);
    }

    /** Queues how long a whole login took and how it ended (0 success, 1 failure). */
    public void recordLoginCost(long costTime, int loginType, int result) {
        queueLogin("login_cost", "cost_time", costTime, "login_type", loginType, "result", result);
    }

    public void reportLoginResult(long uid, int loginType, int result, boolean quickLogin) {
        queueLogin("login_result", "login_uid", uid, "login_type", loginType, "result", result, "quick", quickLogin);
    }

    public void reportQuickLoginStart(int loginType, int scene, boolean quickLogin) {
        queueLogin("login_start", "login_type", loginType, "scene", scene, "quick", quickLogin);
    }

    /** Queues the login type that a login screen starts a sign-in with (9: phone code). */
    public void markLoginType(int loginType) {
        queueLogin("login_type_mark", "login_type", loginType);
    }

    /** Queues the third-party channel (its button's index) that a login screen starts. */
    public void markThirdPartyLogin(int channel, int scene) {
        queueLogin("third_party_login", "channel", channel, "scene", scene);
    }

    public void reportLoginStart(int loginType, int scene) {
        queueLogin("login_start", "login_type", loginType, "scene", scene, "quick", false);
    }

    private void queueLogin(String event, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        reportEvent(event, params);
    }

    /** The attribution SDK reached its server: the events queued meanwhile are sent. */
    public void onTrackingRequestSuccess() {
        report();
    }

    /** Sends the queued events, oldest first, and empties the queue. */
    public void report() {
        List<Map<String, Object>> events;
        synchronized (this) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Map<String, Object> event : events) {
            LogUtil.i(TAG, "report " + event);
        }
    }

    private synchronized void queue(String event, Map<String, ?> params, boolean withCommon) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        Map<String, Object> record = new HashMap<>();
        if (params != null) {
            record.putAll(params);
        }
        record.put("event", event);
        if (withCommon) {
            record.put("uid", AccountFacade.instance.getAccountName());
            record.put("share_id", shareId);
            record.put("sequence", sequence);
            record.put("time", System.currentTimeMillis());
        }
        if (pending.size() >= MAX_PENDING) {
            pending.remove(0);
        }
        pending.add(record);
    }
}
