/*
 * Holds one push message's fields (text, ids, image urls, sound, badge count, style and a jump
 * Intent) and moves them between components as a Parcelable. Serialization is positional:
 * writeToParcel writes all twenty-two fields in a fixed order, and the Parcel constructor reads
 * them back in exactly that order. Adding, removing or reordering a field therefore needs the same
 * change on both sides, or every later value lands in the wrong field. CREATOR, writeToParcel and
 * toString each first test a bit in SwordSwitches.switches23 and return SwordProxy's result when
 * it reports the call supported.
 */
package com.tencent.karaoke.module.push.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LowActivePushBean implements Parcelable {
    public static final Creator<LowActivePushBean> CREATOR = new Creator<LowActivePushBean>() {
        @Override
        public LowActivePushBean createFromParcel(Parcel in) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[211] >> 7 & 1) > 0) {
                SwordProxyResult ret = SwordProxy.proxyOneArg(in, this, 54496);
                if (ret.isSupported) {
                    return (LowActivePushBean) ret.result;
                }
            }
            return new LowActivePushBean(in);
        }

        @Override
        public LowActivePushBean[] newArray(int size) {
            return new LowActivePushBean[size];
        }
    };
    public int badgeNumber;
    public String bigIconPushUrl;
    public String clickId;
    public String commentId;
    public String content;
    public Intent jumpIntent;
    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    public boolean online;
    /**
     * Starts at 0 in both constructors; the parcel constructor then overwrites it with the stored
     * value.
     */
    public int pushStyle;
    public String pushId;
    public String pushRepeatId;
    public String pushTimes;
    public String pushTop;
    public String reportId;
    public String rightImageUrl;
    public String sound;
    public String songName;
    public long time;
    public String title;
    public int type;
    public String ugcId;
    public String url;
    public int imageType;

    public LowActivePushBean() {
        this.pushStyle = 0;
    }

    public LowActivePushBean(Parcel in) {
        // Any non-zero byte reads back as online; only 0 gives false.
        boolean isOnline = true;
        this.pushStyle = 0;
        this.type = in.readInt();
        this.time = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.ugcId = in.readString();
        this.commentId = in.readString();
        this.songName = in.readString();
        this.url = in.readString();
        this.reportId = in.readString();
        this.clickId = in.readString();
        // The byte sits between clickId and pushId, mirroring its position in writeToParcel.
        if (in.readByte() == (byte) 0) {
            isOnline = false;
        }
        this.online = isOnline;
        this.pushId = in.readString();
        this.pushTop = in.readString();
        this.pushTimes = in.readString();
        this.pushRepeatId = in.readString();
        this.badgeNumber = in.readInt();
        this.bigIconPushUrl = in.readString();
        this.rightImageUrl = in.readString();
        this.imageType = in.readInt();
        this.sound = in.readString();
        this.pushStyle = in.readInt();
        // The Intent is read last with Intent's class loader, and a null written by
        // writeParcelable reads back as null.
        this.jumpIntent = (Intent) in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        // The normal field writes are skipped only when the array exists, bit 6 of switches23[213]
        // is set and the proxy supports the call.
        if (switches23 == null || (switches23[213] >> 6 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 54511).isSupported) {
            dest.writeInt(this.type);
            dest.writeLong(this.time);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.ugcId);
            dest.writeString(this.commentId);
            dest.writeString(this.songName);
            dest.writeString(this.url);
            dest.writeString(this.reportId);
            dest.writeString(this.clickId);
            // A boolean has no direct typed write here, so it is encoded as one byte that the
            // constructor turns back into true or false.
            dest.writeByte((byte) (this.online ? 1 : 0));
            dest.writeString(this.pushId);
            dest.writeString(this.pushTop);
            dest.writeString(this.pushTimes);
            dest.writeString(this.pushRepeatId);
            dest.writeInt(this.badgeNumber);
            dest.writeString(this.bigIconPushUrl);
            dest.writeString(this.rightImageUrl);
            dest.writeInt(this.imageType);
            dest.writeString(this.sound);
            dest.writeInt(this.pushStyle);
            // This must remain the final write, because the constructor reads the Intent after
            // pushStyle.
            dest.writeParcelable(this.jumpIntent, flags);
        }
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[215] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 54522);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // String fields are shown single-quoted, so a null one prints as 'null'; the Intent is
        // rendered by its own toString.
        return "LowActivePushBean{Type=" + this.type + ", Time=" + this.time + ", Title='" + this.title + '\'' + ", Content='" + this.content + '\'' + ", UGC_ID='" + this.ugcId + '\'' + ", Comment_ID='" + this.commentId + '\'' + ", Song_Name='" + this.songName + '\'' + ", Url='" + this.url + '\'' + ", Report_id='" + this.reportId + '\'' + ", Click_id='" + this.clickId + '\'' + ", Online=" + this.online + ", Push_id='" + this.pushId + '\'' + ", Push_top='" + this.pushTop + '\'' + ", Push_times='" + this.pushTimes + '\'' + ", Push_repeat_id='" + this.pushRepeatId + '\'' + ", Badge_number=" + this.badgeNumber + ", bigIcon_push_url='" + this.bigIconPushUrl + '\'' + ", right_image_url='" + this.rightImageUrl + '\'' + ", image_type=" + this.imageType + ", Sound='" + this.sound + '\'' + ", push_style=" + this.pushStyle + ", jumpIntent=" + this.jumpIntent + '}';
    }
}
