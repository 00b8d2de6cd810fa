package com.tencent.karaoke.module.mail.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Parcelable launch parameters. writeToParcel and createFromParcel must keep the same field order:
 * targetUid, fromPage, mailType.
 */
public class EnterMailParam implements Parcelable {

    public long targetUid;
    public String fromPage = "";
    public int mailType = 0;

    public EnterMailParam() {
    }

    public EnterMailParam(long targetUid){
        this.targetUid = targetUid;
    }

    public EnterMailParam(long targetUid, String fromPage) {
        this.targetUid = targetUid;
        this.fromPage = fromPage;
    }

    public EnterMailParam(long targetUid, int mailType) {
        this.targetUid = targetUid;
        this.mailType = mailType;
    }

    /** The peer's uid, under the name the mail list adapter reads it. */
    public long getUserId() {
        return targetUid;
    }

    /**
     * Maps known target uids to source names. Any other id, including the default 0, yields "user".
     */
    public String getSourceName(){
        if(targetUid == 10020){
            return "RalrozaGame";
        }
        if(targetUid == 2101158661 || targetUid == 10000){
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
        dest.writeLong(targetUid);
        dest.writeString(fromPage);
        dest.writeInt(mailType);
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
            param.targetUid = source.readLong();
            // Reads back null if fromPage was set to null before writing, even though the field
            // defaults to "".
            param.fromPage = source.readString();
            param.mailType = source.readInt();
            return param;
        }

        @Override
        public EnterMailParam[] newArray(int size) {
            return new EnterMailParam[size];
        }
    };
}
