/*
 * Parcelable arguments that extend the scene arguments with one int state, written to a Parcel
 * after the parent's scene int and read back in the same order through CREATOR. Each overridable
 * method first checks a bit in SwordSwitches.switches8. When that bit is set and SwordProxy
 * reports the call as supported, the method returns the proxy's result instead of running its own
 * body.
 */
package com.tencent.karaoke.module.live.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LiveSongFolderArgs extends LiveSongFolderSceneArgs {

    /**
     * Rebuilds instances from a Parcel, which must be positioned at data that writeToParcel
     * produced.
     */
    public static final Parcelable.Creator<LiveSongFolderArgs> CREATOR =
        new Parcelable.Creator<LiveSongFolderArgs>() {
            @Override
            public LiveSongFolderArgs createFromParcel(Parcel in) {

                byte[] bytes = SwordSwitches.switches8;
                if (bytes != null && ((bytes[166] >> 1) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 18130);
                    if (proxyResult.isSupported) {
                        return (LiveSongFolderArgs) proxyResult.result;
                    }
                }
                return new LiveSongFolderArgs(in);
            }

            @Override
            public LiveSongFolderArgs[] newArray(int size) {
                return new LiveSongFolderArgs[size];
            }
        };

    public int state = 0;

    /**
     * Leaves scene at the parent's default of 0; only state is set here.
     */
    public LiveSongFolderArgs(int state) {
        this.state = state;
    }

    public LiveSongFolderArgs(Parcel src) {
        super(src);
        state = 0;
        // Must come after super(src) because writeToParcel writes the scene int before state;
        // swapping either side would read the two ints crossed.
        state = src.readInt();
    }

    public boolean isFlagClear() {
        // True when bit 0 of state is clear: state 2 gives true, state 3 gives false.
        return (state & 1) == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[167] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18140);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // With state 2 and scene 0 this yields
        // LiveSongFolderArgs{mState=2}LiveSongFolderSceneArgs{mScene=0}.
        return "LiveSongFolderArgs{"
            + "mState=" + state + "}"
            + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[167] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 18137);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.writeToParcel(dest, flags);

        dest.writeInt(state);
    }
}
