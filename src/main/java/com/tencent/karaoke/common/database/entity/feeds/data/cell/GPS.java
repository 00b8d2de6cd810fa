/*
 * Turns a torlevex.GPS location proto into a local Parcelable that holds latitude, longitude,
 * altitude and location type, and moves it through a Parcel. fromProto copies fLat, fLon, iAlt and
 * eType one to one.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Local copy of torlevex.GPS. The simple names clash, so the proto type is written fully
 * qualified.
 */
public class GPS implements Parcelable {

    public double latitude;                                           // 纬度
    public double longitude;                                          // 经度
    public long altitude;                                             // 高度
    public int type;                                                  // 地址类型

    public static GPS fromProto(torlevex.GPS gps) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(gps, null, 51677);
            if (proxyResult.isSupported) {
                return (GPS) proxyResult.result;
            }
        }

        // The gps argument is dereferenced without a check, so callers must pass a non-null proto.
        GPS cell = new GPS();
        cell.latitude = gps.fLat;
        cell.longitude = gps.fLon;
        cell.altitude = gps.iAlt;
        cell.type = gps.eType;
        return cell;
    }

    public static final Creator<GPS> CREATOR = new Creator<GPS>()
    {
        // 重写的createFromParcel方法就是从Parcel容器中读取of对象
        public GPS createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[158] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 51669);
                if (proxyResult.isSupported) {
                    return (GPS) proxyResult.result;
                }
            }

            // Reads follow the write order of altitude, longitude, latitude, type, which differs
            // from the field declaration order. Reading latitude before longitude would silently
            // swap the two coordinates.
            GPS gps = new GPS();
            gps.altitude = in.readLong();
            gps.longitude = in.readDouble();
            gps.latitude = in.readDouble();
            gps.type = in.readInt();
            return gps;
        }

        // 重写的newArray方法供外部类调用来创建对象组
        public GPS[] newArray(int size) {
            return new GPS[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[158] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, flags}, this, 51670);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Altitude is a long and both coordinates are doubles, so each read in createFromParcel
        // must use the same type at the same position; otherwise the bytes are misread.
        out.writeLong(altitude);
        out.writeDouble(longitude);
        out.writeDouble(latitude);
        out.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
