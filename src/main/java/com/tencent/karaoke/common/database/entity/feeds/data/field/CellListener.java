/*
 * Holds a listener count and an action type for a feed, converted from a cell_listener message or
 * restored from a Parcel. In a Parcel it is a long followed by an int, read back in the same
 * order. writeToParcel, createFromParcel and fromJce each let SwordProxy answer first when their
 * SwordSwitches bit is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_listener;

public class CellListener implements Parcelable {

    public CellListener(){
        this.listenerNum=0;
        this.actionType=0;
    }

    protected CellListener(Parcel parcel){
        // The long comes before the int, matching writeToParcel; swapping them would misread both
        // values.
        this.listenerNum = parcel.readLong();
        this.actionType = parcel.readInt();
    }

    public long listenerNum;//收听人数
    public int actionType;// 听类型

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        // A supported proxy result skips both writes.
        if (switches22 != null && (switches22[167] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51742);
            if (proxyResult.isSupported)
                return;
        }
        parcel.writeLong(this.listenerNum);
        parcel.writeInt(this.actionType);
    }

    public static final Creator<CellListener> CREATOR = new Creator<CellListener>(){

        public CellListener createFromParcel(Parcel parcel) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[167] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51739);
                if (proxyResult.isSupported)
                    return ((CellListener) proxyResult.result);
            }
            return new CellListener(parcel);
        }

        public CellListener[] newArray(int i) {
            return new CellListener[i];
        }
    };

    public static CellListener fromJce(cell_listener cellListener){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[168] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellListener, null, 51748);
            if (proxyResult.isSupported)
                return ((CellListener) proxyResult.result);
        }
        // The object is created before the null check, so a null message returns a zeroed object
        // (listenerNum 0, actionType 0) instead of null.
        CellListener r = new CellListener();
        if(cellListener != null) {
            r.listenerNum = cellListener.num;    //收听人数
            r.actionType = cellListener.actiontype;   //听类型
        }
        return r;
    }
}
