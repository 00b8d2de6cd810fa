package com.tencent.karaoke.module.mail.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Parcelable launch parameters. writeToParcel and createFromParcel must keep the same field order:
 * appId, source, mode.
 */
public class EnterMailParam implements Parcelable {

    public long appId;
    public String source = "";
    public int mode = 0;

    public EnterMailParam() {
    }

    public EnterMailParam(long appId){
        this.appId = appId;
    }

    public EnterMailParam(long appId, String s) {
        this.appId = appId;
        this.source = s;
    }

    public EnterMailParam(long appId, int mode) {
        this.appId = appId;
        this.mode = mode;
    }

    /**
     * Maps known app ids to source names. Any other id, including the default 0, yields "user".
     */
    public String getSourceName(){
        if(appId == 10020){
            return "RalrozaGame";
        }
        if(appId == 2101158661 || appId == 10000){
            return "Ralroza";
        }
        return "user";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[202] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 54420).isSupported) {
            return;
        }

        // This order must match createFromParcel exactly, or the fields will be read back shifted.
        dest.writeLong(appId);
        dest.writeString(source);
        dest.writeInt(mode);
    }

    public static final Parcelable.Creator<EnterMailParam> CREATOR = new Parcelable.Creator<EnterMailParam>() {
        @Override
        public EnterMailParam createFromParcel(Parcel source) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[200] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 54405);
                if (result.isSupported) {
                    return (EnterMailParam) result.result;
                }
            }

            EnterMailParam param = new EnterMailParam();
            param.appId = source.readLong();
            // Reads back null if source was set to null before writing, even though the field
            // defaults to "".
            param.source = source.readString();
            param.mode = source.readInt();
            return param;
        }

        @Override
        public EnterMailParam[] newArray(int size) {
            return new EnterMailParam[size];
        }
    };
}
