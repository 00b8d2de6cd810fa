/*
 * Base Parcelable arguments holding a single scene int, which subclasses write first and read
 * first before their own fields. CREATOR rebuilds a plain instance from a Parcel, and isFlagSet
 * tests the low bit of scene. Each overridable method can be replaced by a SwordProxy result when
 * its switch bit in SwordSwitches.switches8 is set.
 */
package com.tencent.karaoke.module.live.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LiveSongFolderSceneArgs implements Parcelable {

    public static final Parcelable.Creator<LiveSongFolderSceneArgs> CREATOR =
        new Parcelable.Creator<LiveSongFolderSceneArgs>() {
            @Override
            public LiveSongFolderSceneArgs createFromParcel(Parcel in) {

                byte[] bytes = SwordSwitches.switches8;
                if (bytes != null && ((bytes[176] >> 5) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 18214);
                    if (proxyResult.isSupported) {
                        return (LiveSongFolderSceneArgs) proxyResult.result;
                    }
                }
                return new LiveSongFolderSceneArgs(in);
            }

            @Override
            public LiveSongFolderSceneArgs[] newArray(int size) {
                return new LiveSongFolderSceneArgs[size];
            }
        };

    /**
     * Defaults to 0, so isFlagSet stays false until an odd value is assigned.
     */
    public int scene = 0;

    public LiveSongFolderSceneArgs() {
    }

    /**
     * Reads exactly one int; subclasses rely on this to leave the Parcel positioned at their own
     * first field.
     */
    public LiveSongFolderSceneArgs(Parcel src) {
        scene = src.readInt();
    }

    public boolean isFlagSet() {
        // Tests bit 0 only: scene 5 (binary 101) gives true, scene 4 gives false, and -1 also
        // gives true since its low bit is set.
        return (scene & 1) == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[178] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18230);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Subclasses append this text after their own closing brace.
        return "LiveSongFolderSceneArgs{"
            + "mScene=" + scene + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[178] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 18225);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This is the only value written, which keeps the Parcel constructor's single readInt in
        // step.
        dest.writeInt(scene);
    }
}
