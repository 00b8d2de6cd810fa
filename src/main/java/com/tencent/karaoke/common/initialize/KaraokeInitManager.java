/*
 * Singleton that, once registerLifecycle is called, feeds app foreground and background changes to
 * the logout reporter, and keeps a list of callbacks to run when startup initialization is
 * stopped. setInitialized and stopInitialize flip KaraokeProvider.initialized. stopInitialize also
 * runs every registered StopCallback and then drops them all. Most methods first let a SwordProxy
 * hook handle the call when its SwordSwitches bit is set and it reports support.
 */
package com.tencent.karaoke.common.initialize;

import android.app.Activity;
import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.module.WnsClientConstant;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import injector.AdapterHolder;
import preload.PreloadLoginView;

import java.util.ArrayList;

/**
 * An unified initialization manager for application statup work.
 */
public class KaraokeInitManager {
    public static String TAG = "KaraokeInitManager";
    public static volatile KaraokeInitManager instance;

    /**
     * Zero-length array used only as the monitor for getInstance's double-checked locking, which
     * the volatile instance field completes.
     */
    public static byte[] lock = new byte[0];

    public interface StopCallback {
        void onStop();
    }

    /**
     * Guarded by synchronizing on the list itself in addCallback and stopInitialize.
     */
    public final ArrayList<StopCallback> callbacks = new ArrayList<>();

    public KaraokeInitManager() {
    }

    public static KaraokeInitManager getInstance() {
        byte[] bArr = SwordSwitches.switches20;
        int i2 = 7;
        if (bArr != null) {
            int i3 = (bArr[126] >> i2) & 1;
            if (i3 > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 46616);
                if (proxyOneArg.isSupported) {
                    return (KaraokeInitManager) proxyOneArg.result;
                }
            }
        }
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new KaraokeInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call registers a new anonymous listener, and nothing here unregisters it, so calling
     * twice makes both listeners fire.
     */
    public void registerLifecycle() {

        byte[] bArr = SwordSwitches.switches20;
        int i2 = 7;
        if (bArr != null) {
            int i3 = (bArr[125] >> i2) & 1;
            if (i3 > 0) {
                int i4 = 46608;
                boolean z = SwordProxy.proxyOneArg(null, this, i4).isSupported;
                if (z) {
                    return;
                }
            }
        }
        AppUtils.registerAppStatusChangedListener(new ActivityCallbacks.AppStatusChangedListener() {

            @Override
            public void onForeground(Activity object) {
                byte[] bArr = SwordSwitches.switches20;
                if (bArr != null && (bArr[125] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(object, this, 46605).isSupported) {
                    return;
                }
                LogUtil.i(KaraokeInitManager.getTag(), "onForeground");
                // elapsedRealtime keeps counting through device sleep, so differences between
                // stored times stay meaningful.
                KaraokeProvider.getReporter().logoutReporter.setLastForegroundTime(SystemClock.elapsedRealtime());
            }

            @Override
            public void onBackground(Activity object) {
                byte[] bArr = SwordSwitches.switches20;
                if (bArr != null && (bArr[126] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(object, this, 46613).isSupported) {
                    return;
                }
                LogUtil.i(KaraokeInitManager.getTag(), "onBackground");
                PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
                // Login state is 1 only when the adapter reports LOGIN_SUCCEED and 0 otherwise.
                // With no adapter nothing is recorded, so the previous value stays.
                int value = 0;
                if (adapter != null) {
                    if (adapter.getLoginStatus() == WnsClientConstant.ELoginStatus.LOGIN_SUCCEED) {
                        value = 1;
                    }
                    KaraokeProvider.getReporter().logoutReporter.setLoginState(value);
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Duplicates are kept, so the same callback added twice runs twice on the next stop.
     */
    public void addCallback(StopCallback callback) {

        byte[] bArr = SwordSwitches.switches20;
        int i = 2;
        if (bArr != null) {
            int range = (bArr[129] >> i) & 1;
            if (range > 0) {
                int i2 = 46635;
                boolean supported = SwordProxy.proxyOneArg(callback, this, i2).isSupported;
                if (supported) {
                    return;
                }
            }
        }
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    /**
     * Unlike the other methods here, no proxy check runs before setting the flag.
     */
    public void setInitialized() {
        KaraokeProvider.initialized = true;
    }

    public void stopInitialize() {
        byte[] bArr = SwordSwitches.switches20;
        int i2 = 6;
        if (bArr != null) {
            int i3 = (bArr[127] >> i2) & 1;
            if (i3 > 0) {
                int i4 = 46623;
                boolean z = SwordProxy.proxyOneArg(null, this, i4).isSupported;
                if (z) {
                    return;
                }
            }
        }

        // The flag is cleared before the callbacks run, so an onStop that reads it sees false.
        KaraokeProvider.initialized = false;
        LogUtil.i(TAG, "stopInitialize");

        Object[] arr = null;
        // The list is copied and cleared under the lock, and onStop runs outside it. Callbacks
        // added during onStop go into the emptied list and wait for the next stop, and addCallback
        // from another thread is not blocked while callbacks run.
        synchronized (callbacks) {
            if (callbacks.size() > 0) {
                arr = callbacks.toArray();
            }
            callbacks.clear();
        }
        // arr stays null when the list was empty, so nothing is called.
        if (arr != null) {
            for (Object obj : arr) {
                ((StopCallback) obj).onStop();
            }
        }
    }
}
