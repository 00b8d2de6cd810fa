/*
 * Holds an operations feed card: a cover image and its jump link, two description lines, a button
 * text and its link, a corner label, an expiry value and a feed id. fromJce copies these nine
 * values from a cell_operation_feed message. writeToParcel and the Parcel constructor carry the
 * same nine values in one order. followTip is outside both paths, so it can only be set in memory
 * after the object exists. The Parcel constructor is private, so code elsewhere restores instances
 * only through CREATOR.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_operation_feed;

public class CellOperationFeed implements Parcelable {
    /**
     * Private so that only CREATOR builds from a Parcel. Reads follow writeToParcel's order: seven
     * strings, then expireAt and feedId as longs. followTip is not read.
     */
    private CellOperationFeed(Parcel parcel){
        this.feedPicUrl = parcel.readString();
        this.jumpUrl = parcel.readString();
        this.desc1 = parcel.readString();
        this.desc2 = parcel.readString();
        this.btnText = parcel.readString();
        this.btnJumpUrl = parcel.readString();
        this.rightTopText = parcel.readString();
        this.expireAt = parcel.readLong();
        this.feedId = parcel.readLong();
    }

    /**
     * Every field starts null or zero. followTip is not assigned, so it keeps Java's default of
     * null.
     */
    public CellOperationFeed() {
        this.feedPicUrl = null;//strFeedPicUrl;//封面图片url;
        this.jumpUrl = null;//strJumpUrl;//封面点击跳转url;
        this.desc1 = null;//strDesc1;//描述1;
        this.desc2 = null;//strDesc2;//描述2;
        this.btnText = null;//strBtnText;//按钮文字;
        this.btnJumpUrl = null;//strBtnJumpUrl;//按钮跳转url;
        this.rightTopText = null;//strRightTopText;//动态右上角文案;
        this.expireAt = 0;//有效期结束时间戳;
        this.feedId = 0;//iFeedId;
    }

    public String feedPicUrl;//strFeedPicUrl;//封面图片url;
    public String jumpUrl;//strJumpUrl;//封面点击跳转url;
    public String desc1;//strDesc1;//描述1;
    public String desc2;//strDesc2;//描述2;
    public String btnText;//strBtnText;//按钮文字;
    public String btnJumpUrl;//strBtnJumpUrl;//按钮跳转url;
    public String rightTopText;//strRightTopText;//动态右上角文案;
    public long expireAt;//有效期结束时间戳;
    public long feedId;//iFeedId;
    /** The tip that a follow from this feed leaves on it; kept in memory only. */
    public String followTip;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A supported proxy result skips all writes below.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[169] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51757);
            if (proxyResult.isSupported)
                return;
        }
        // followTip is not written, so a copy rebuilt through CREATOR has followTip null, whatever
        // the original held.
        parcel.writeString(this.feedPicUrl);
        parcel.writeString(this.jumpUrl);
        parcel.writeString(this.desc1);
        parcel.writeString(this.desc2);
        parcel.writeString(this.btnText);
        parcel.writeString(this.btnJumpUrl);
        parcel.writeString(this.rightTopText);
        parcel.writeLong(this.expireAt);
        parcel.writeLong(this.feedId);
    }

    public static final Creator<CellOperationFeed> CREATOR = new Creator<CellOperationFeed>(){
        @Override
        public CellOperationFeed createFromParcel(Parcel parcel) {
            // Rebuilds through the private constructor unless SwordProxy supplies the object
            // first.
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[168] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51745);
                if (proxyResult.isSupported)
                    return ((CellOperationFeed) proxyResult.result);
            }
            return new CellOperationFeed(parcel);
        }

        @Override
        public CellOperationFeed[] newArray(int i) {
            return new CellOperationFeed[i];
        }
    };

    public static CellOperationFeed fromJce(cell_operation_feed cellOperationFeed){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[168] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellOperationFeed, null, 51747);
            if (proxyResult.isSupported)
                return ((CellOperationFeed) proxyResult.result);
        }
        // A null message gives null.
        if(cellOperationFeed == null)return null;
        CellOperationFeed r = new CellOperationFeed();
        // Strings are copied without null checks, so a null in the message stays null here.
        r.feedPicUrl=cellOperationFeed.strFeedPicUrl;//strFeedPicUrl;//封面图片url;
        r.jumpUrl=cellOperationFeed.strJumpUrl;//strJumpUrl;//封面点击跳转url;
        r.desc1=cellOperationFeed.strDesc1;//strDesc1;//描述1;
        r.desc2=cellOperationFeed.strDesc2;//strDesc2;//描述2;
        r.btnText=cellOperationFeed.strBtnText;//strBtnText;//按钮文字;
        r.btnJumpUrl=cellOperationFeed.strBtnJumpUrl;//strBtnJumpUrl;//按钮跳转url;
        r.rightTopText=cellOperationFeed.strRightTopText;//strRightTopText;//动态右上角文案;
        // iExpireAt is copied unchanged into the long field; no unit conversion happens here.
        r.expireAt=cellOperationFeed.iExpireAt;//有效期结束时间戳;
        // followTip is left unset, so a freshly converted card has it null.
        r.feedId=cellOperationFeed.iFeedId;
        return r;
    }
}
