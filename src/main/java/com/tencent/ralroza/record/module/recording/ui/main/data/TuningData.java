/*
 * Holds the pitch shift and reverb chosen while tuning a recording and carries them across a
 * Parcel: writeToParcel writes currentTone then reverb, and CREATOR reads them back in that same
 * order into a new instance.
 */
package com.tencent.ralroza.record.module.recording.ui.main.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import util.text.StringUtils;

public class TuningData implements Parcelable {

    //调音的当前音高
    public int currentTone = 0;
    //调音的当前混响
    public int reverb;
    // Offset in ms of the voice against the accompaniment for playback; 0 unless a tuning sets it.
    // Not parcelled, so it starts at 0 again after the data is restored.
    public int voiceOffset;


    @NonNull
    @Override
    public String toString() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[297] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 23978);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // For example, tone 2 and reverb 5 print as "mCurrentTone = 2; mReverb = 5".
        return StringUtils.INSTANCE.format("mCurrentTone = %d; mReverb = %d", currentTone, reverb);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[298] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 23987).isSupported) {
            return;
        }
        // The write order must match the read order in createFromParcel; swapping either pair
        // would load reverb into currentTone.
        dest.writeInt(currentTone);
        dest.writeInt(reverb);
    }

    public static final Parcelable.Creator<TuningData> CREATOR = new Parcelable.Creator<TuningData>() {
        @Override
        public TuningData createFromParcel(Parcel in) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[296] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 23972);
                if (result.isSupported) {
                    return (TuningData) result.result;
                }
            }
            // Fresh instance, so every field not read below keeps its default value.
            TuningData tuningData = new TuningData();
            tuningData.currentTone = in.readInt();
            tuningData.reverb = in.readInt();
            return tuningData;
        }

        @Override
        public TuningData[] newArray(int size) {
            // Elements are left null for the caller to fill.
            return new TuningData[size];
        }
    };
}
