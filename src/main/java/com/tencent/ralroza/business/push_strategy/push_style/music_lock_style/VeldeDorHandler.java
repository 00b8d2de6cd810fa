/*
 * Keeps one lazily created Handler for the process that holds the application context only through
 * a weak reference, unless a switch-gated proxy returns the instance instead.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style;

import android.content.Context;
import android.os.Handler;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

public class VeldeDorHandler extends Handler {

    public static VeldeDorHandler instance;
    public WeakReference<Context> contextRef;

    public VeldeDorHandler(Context contextRef) {
        this.contextRef = new WeakReference<>(contextRef);
    }

    /**
     * When bit 7 of switches15[292] is set and the proxy reports the call as supported, its result
     * is returned and the cached instance is neither read nor created. Otherwise the implicit
     * Handler() constructor binds the instance to the looper of the first caller's thread.
     */
    public static VeldeDorHandler getInstance(Context context) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[292] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 35944);
            if (proxyResult.isSupported) {
                return (VeldeDorHandler) proxyResult.result;
            }
        }
        if (instance == null) {
            instance = new VeldeDorHandler(context.getApplicationContext());
        }
        return instance;
    }
}
