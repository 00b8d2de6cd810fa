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

    /** Queues the event and sends the queue. */
    public void report(String event, Map<String, ?> params) {
        reportEvent(event, params);
        report();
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
