/*
 * Wraps the list of ShowInfo entries in a live-KTV feed cell, converted from a cell_ktv_live
 * message or restored from a Parcel. fromJce converts each show_info with ShowInfo.fromJce.
 * Parcelling hands each element to ShowInfo's own writeToParcel and CREATOR. writeToParcel,
 * createFromParcel and fromJce each let SwordProxy answer first when their switch bit is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

import torlevex.cell_ktv_live;
import torlevex.show_info;

public class CellKtvLive implements Parcelable {
    public CellKtvLive(){
        // Null, not empty, means the message carried no show list.
        this.showInfoList=null;
    }

    protected CellKtvLive(Parcel parcel){
        // createTypedArrayList returns null when a null list was written, so a missing list and an
        // empty list stay distinct after a round trip.
        this.showInfoList = parcel.createTypedArrayList(ShowInfo.CREATOR);
    }

    public ArrayList<ShowInfo> showInfoList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[166] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51734);
            if (proxyResult.isSupported)
                return;
        }
        // A null showInfoList is written as a null marker rather than as zero items.
        parcel.writeTypedList(this.showInfoList);
    }

    public static final Creator<CellKtvLive> CREATOR = new Creator<CellKtvLive>(){
        @Override
        public CellKtvLive createFromParcel(Parcel parcel) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[167] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51737);
                if (proxyResult.isSupported)
                    return ((CellKtvLive) proxyResult.result);
            }
            return new CellKtvLive(parcel);
        }

        @Override
        public CellKtvLive[] newArray(int i) {
            return new CellKtvLive[i];
        }
    };

    public static CellKtvLive fromJce(cell_ktv_live cellKtvLive){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[167] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellKtvLive, null, 51743);
            if (proxyResult.isSupported)
                return ((CellKtvLive) proxyResult.result);
        }
        // A null message gives null, not an empty wrapper.
        if(cellKtvLive == null)return null;
        CellKtvLive r=new CellKtvLive();
        // The list is built only when the vector exists. Null entries are skipped, so the result
        // can be shorter than the vector: [a, null, b] gives two ShowInfo items in the same order.
        if(cellKtvLive.vctShowinfo!=null){
            r.showInfoList =new ArrayList<>();
            for(int i=0, l=cellKtvLive.vctShowinfo.size(); i<l; ++i){
                show_info si=cellKtvLive.vctShowinfo.get(i);
                if(si!=null){
                    r.showInfoList.add(ShowInfo.fromJce(si));
                }
            }
        }
        return r;
    }
}
