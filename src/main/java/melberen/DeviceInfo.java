/*
 * Describes a device with two strings and a numeric type, numbered 0 to 2 in both readFrom and
 * writeTo. The strings are written only when non-null, and uDeviceType always. readFrom replaces
 * each string outright, while the long read passes its current value.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DeviceInfo extends JceStruct {
    public String strDeviceInfo = "";
    public String strClientVersion = "";
    public long uDeviceType = 0;

    public DeviceInfo() {
    }

    public DeviceInfo(String strDeviceInfo, String strClientVersion, long uDeviceType) {
        this.strDeviceInfo = strDeviceInfo;
        this.strClientVersion = strClientVersion;
        this.uDeviceType = uDeviceType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strDeviceInfo = jceInputStream.y(0, false);
        this.strClientVersion = jceInputStream.y(1, false);
        this.uDeviceType = jceInputStream.f(this.uDeviceType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strDeviceInfo;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strClientVersion;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
        jceOutputStream.j(this.uDeviceType, 2);
    }
}
