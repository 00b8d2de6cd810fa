/*
 * Holds one room user's five long fields plus optional TrtcParam and DeviceInfo objects, and moves
 * them through the JceStruct readFrom/writeTo pair. Both methods walk the fields in the same order
 * with the same numbers 0 to 6, so a field's number must change in both methods together. The five
 * long fields are always written, while the two object fields are written only when non-null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvPlusRoomUser extends JceStruct {
    /**
     * Built once in the static block and shared by every instance; readFrom passes these, not the
     * current field values, for numbers 5 and 6.
     */
    public static TrtcParam cache_stTrtcParam;
    public static DeviceInfo cache_stDeviceInfo;
    public long lUID = 0;
    public long uStatus = 0;
    public long uSingType = 0;
    public long uSourcePlatApp = 0;
    public long uIdentity = 0;
    public TrtcParam stTrtcParam = null;
    public DeviceInfo stDeviceInfo = null;

    public CkvPlusRoomUser() {
    }

    public CkvPlusRoomUser(long lUID, long uStatus, long uSingType, long uSourcePlatApp, long uIdentity, TrtcParam stTrtcParam, DeviceInfo stDeviceInfo) {
        this.lUID = lUID;
        this.uStatus = uStatus;
        this.uSingType = uSingType;
        this.uSourcePlatApp = uSourcePlatApp;
        this.uIdentity = uIdentity;
        this.stTrtcParam = stTrtcParam;
        this.stDeviceInfo = stDeviceInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUID = jceInputStream.f(this.lUID, 0, false);
        this.uStatus = jceInputStream.f(this.uStatus, 1, false);
        this.uSingType = jceInputStream.f(this.uSingType, 2, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 3, false);
        this.uIdentity = jceInputStream.f(this.uIdentity, 4, false);
        this.stTrtcParam = (TrtcParam) jceInputStream.g(cache_stTrtcParam, 5, false);
        this.stDeviceInfo = (DeviceInfo) jceInputStream.g(cache_stDeviceInfo, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUID, 0);
        jceOutputStream.j(this.uStatus, 1);
        jceOutputStream.j(this.uSingType, 2);
        jceOutputStream.j(this.uSourcePlatApp, 3);
        jceOutputStream.j(this.uIdentity, 4);
        // The field is copied to a local before the null check, and a null field writes nothing
        // for number 5.
        TrtcParam trtcParam = this.stTrtcParam;
        if (trtcParam != null) {
            jceOutputStream.k(trtcParam, 5);
        }
        DeviceInfo deviceInfo = this.stDeviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.k(deviceInfo, 6);
        }
    }

    static {
        TrtcParam trtcParam = new TrtcParam();
        cache_stTrtcParam = trtcParam;
        DeviceInfo deviceInfo = new DeviceInfo();
        cache_stDeviceInfo = deviceInfo;
    }
}
