/*
 * Carries a feed's location data: a numeric distance, its display text, a place name and a GPS
 * point. It is built from a cell_lbs message or restored from a Parcel. Unlike several sibling
 * converters, fromJce does not return null for a null message; it returns an object with default
 * values. The GPS point is parcelled as a nested Parcelable, so reading it needs a class loader.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.GPS;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_lbs;

public class CellLBS implements Parcelable {
    protected CellLBS(Parcel parcel) {
        this.distance = parcel.readDouble();
        this.name = parcel.readString();
        this.distanceText = parcel.readString();
        // readParcelable needs a loader that can find the GPS class, so this class's loader is
        // passed. A gps written as null comes back as null.
        this.gps = parcel.readParcelable(getClass().getClassLoader());
    }

    public CellLBS() {
        this.distance = 0.0;// 距离
        this.name = null;// 位置名字
        this.distanceText = null;// 距离字符串
        this.gps = null;// GPS
    }

    public double distance;// 距离
    public String name;// 位置名字
    public String distanceText;//	距离字符串(单位以米,公里为单位)
    public GPS gps;// GPS


    public static CellLBS fromJce(cell_lbs cellLBS) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[168] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellLBS, null, 51749);
            if (proxyResult.isSupported)
                return ((CellLBS) proxyResult.result);
        }
        // The object is created before the null check, so a null message gives distance 0.0 and a
        // null name, text and gps instead of a null return.
        CellLBS r = new CellLBS();
        if (cellLBS != null) {
            r.distance = cellLBS.fDistance;// 距离
            r.name = cellLBS.strName;// 位置名字
            r.distanceText = cellLBS.strDistance;// 距离字符串(单位以米,公里为单位)
            // The nested stGps message is converted by GPS.fromProto.
            r.gps = GPS.fromProto(cellLBS.stGps);// gps
        }
        return r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[167] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51741);
            if (proxyResult.isSupported)
                return;
        }
        parcel.writeDouble(this.distance);
        parcel.writeString(this.name);
        parcel.writeString(this.distanceText);
        // i is passed on to the nested GPS write. This write stays last to match the constructor's
        // read order.
        parcel.writeParcelable(this.gps, i);
    }

    public static final Creator<CellLBS> CREATOR = new Creator<CellLBS>() {

        public CellLBS createFromParcel(Parcel parcel) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[166] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51733);
                if (proxyResult.isSupported)
                    return ((CellLBS) proxyResult.result);
            }
            return new CellLBS(parcel);
        }

        public CellLBS[] newArray(int i) {
            return new CellLBS[i];
        }
    };
}
