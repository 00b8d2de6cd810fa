/*
 * Carries the outcome of a chorus singer choice across a Parcel: a version, a message, a choice
 * type and an optional nested SelectFilterResponse. The fields are written and read in the same
 * fixed order, and both directions first test a SwordSwitches bit and defer to the SwordProxy
 * result when it reports isSupported.
 */
package com.tencent.ralroza.record.module.choruschoose.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.addvideo.SelectFilterResponse;

public class SingerChooseResult implements Parcelable {

    @Deprecated
    public int version;

    public String message;

    public int chooseType;

    public SelectFilterResponse filterResponse;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null) {
            if (((switches9[169] >> 3) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{parcel, flags}, this, 20556).isSupported) {
                    return;
                }
            }
        }

        parcel.writeInt(version);
        parcel.writeString(message);
        parcel.writeInt(chooseType);
        // Writes the nested object with its class name, so a null filterResponse is also allowed
        // and reads back as null.
        parcel.writeParcelable(filterResponse, 0);
    }

    /**
     * Reports 0 because none of the written fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SingerChooseResult> CREATOR = new Creator<SingerChooseResult>() {

        @Override
        public SingerChooseResult createFromParcel(Parcel parcel) {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null) {
                if (((switches9[170] >> 2) & 1) > 0) {
                    SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(parcel, this, 20563);
                    if (proxyOneArg.isSupported) {
                        return (SingerChooseResult) proxyOneArg.result;
                    }
                }
            }

            // Field order must match writeToParcel exactly: int, string, int, then the nested
            // parcelable.
            SingerChooseResult singerChooseResult = new SingerChooseResult();
            singerChooseResult.version = parcel.readInt();
            singerChooseResult.message = parcel.readString();
            singerChooseResult.chooseType = parcel.readInt();
            // The class loader of SelectFilterResponse is passed so the unparcelling code can
            // resolve the nested class by name; without it, the default loader may fail to find
            // the class.
            singerChooseResult.filterResponse = (SelectFilterResponse) parcel.readParcelable(SelectFilterResponse.class.getClassLoader());
            return singerChooseResult;
        }

        @Override
        public SingerChooseResult[] newArray(int num) {
            return new SingerChooseResult[num];
        }

    };

}
