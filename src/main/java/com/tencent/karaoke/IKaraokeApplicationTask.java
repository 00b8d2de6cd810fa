/*
 * Callbacks an Application forwards to a per-process startup task, passing a context and itself as
 * the proxy.
 */
package com.tencent.karaoke;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface IKaraokeApplicationTask {

    public void attachBaseContext(Context base, Application proxy);

    public void initServiceDependencies(Context base);

    public void initWhenAttachBaseContext(Context base);

    public void onCreate(Application proxy);
}
