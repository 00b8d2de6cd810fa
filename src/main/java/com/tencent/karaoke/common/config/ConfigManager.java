/*
 * Holds configuration values in a Bundle that can be passed through a Parcel, with one eagerly
 * created shared instance. writeToParcel writes only the Bundle, and the Parcel constructor,
 * reached through CREATOR, reads it back, so both sides must stay in the same order. A null Bundle
 * read from the Parcel is replaced by an empty one, so bundle is never null.
 */
package com.tencent.karaoke.common.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConfigManager implements Parcelable {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Bundle bundle;

    /**
     * Created when the class loads, so getInstance needs no locking and always returns the same
     * object.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Debug views of the cards show in the app's debug runs only. */
    public boolean isDebugEnabled() {
        return GlobalRuntime.isDebug();
    }

    public ConfigManager() {
        bundle = new Bundle();
    }

    public ConfigManager(Parcel in) {
        Bundle readBundle = in.readBundle();
        bundle = readBundle == null ? new Bundle() : readBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        // When the proxy supports the call, nothing is written to dest here.
        if (switches23 != null && (switches23[112] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { dest, flags }, this, 53697).isSupported) {
            return;
        }
        bundle.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds a ConfigManager from the Parcel's Bundle. An object made this way is separate from
     * the shared INSTANCE.
     */
    public static final Creator<ConfigManager> CREATOR = new Creator<ConfigManager>() {
        @Override
        public ConfigManager createFromParcel(Parcel in) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[79] >> 4 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(in, this, 53437);
                if (swordProxyResult.isSupported) {
                    return (ConfigManager) swordProxyResult.result;
                }
            }
            return new ConfigManager(in);
        }

        @Override
        public ConfigManager[] newArray(int size) {
            return new ConfigManager[size];
        }
    };
}
