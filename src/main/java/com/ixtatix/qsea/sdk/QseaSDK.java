package com.ixtatix.qsea.sdk;

import android.content.Context;

import com.ixtatix.qsea.log.IObservableLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Device id SDK, one instance per app key. Without its id server the id is made on the device,
 * from the app key and the Android id that the strategy gives, so it stays the same across starts.
 */
public class QseaSDK {
    private static final Map<String, QseaSDK> INSTANCES = new HashMap<>();

    private final String appKey;
    private final QseaStrategy strategy = new QseaStrategy();
    private final List<QseaListener> waiting = new ArrayList<>();
    private String channelId;
    private String appVersion;
    private boolean logAble;
    private IObservableLog logObserver;
    private Qsea qsea;

    private QseaSDK(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized QseaSDK getInstance(String appKey) {
        QseaSDK sdk = INSTANCES.get(appKey);
        if (sdk == null) {
            sdk = new QseaSDK(appKey);
            INSTANCES.put(appKey, sdk);
        }
        return sdk;
    }

    public QseaStrategy getStrategy() {
        return strategy;
    }

    public QseaSDK setChannelID(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public QseaSDK setLogAble(boolean logAble) {
        this.logAble = logAble;
        return this;
    }

    public QseaSDK setLogObserver(IObservableLog observer) {
        this.logObserver = observer;
        return this;
    }

    public QseaSDK setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Makes the id and hands it to the listeners that asked before. False without a context.
     */
    public boolean init(Context context) {
        if (context == null) {
            log("init failed: no context");
            return false;
        }
        String seed = appKey + ":" + (strategy.androidId == null ? context.getPackageName() : strategy.androidId);
        String id36 = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        List<QseaListener> listeners;
        synchronized (this) {
            qsea = new Qsea(id36.replace("-", "").substring(0, 16), id36);
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        log("init channel=" + channelId + " version=" + appVersion + " id=" + id36);
        for (QseaListener listener : listeners) {
            listener.onQseaDispatch(qsea);
        }
        return true;
    }

    public synchronized String getToken() {
        return qsea == null ? "" : qsea.getQsea16();
    }

    public synchronized Qsea getQsea() {
        return qsea;
    }

    /**
     * Answers at once when the id is known, else when init makes it.
     */
    public void getQsea(QseaListener listener) {
        Qsea known;
        synchronized (this) {
            known = qsea;
            if (known == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.onQseaDispatch(known);
    }

    private void log(String line) {
        if (logAble && logObserver != null) {
            logObserver.onLog(line);
        }
    }
}
