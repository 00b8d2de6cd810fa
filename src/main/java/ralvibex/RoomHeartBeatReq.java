/*
 * Holds one room heartbeat request as a JCE struct with twelve instance fields, which writeTo
 * encodes under tags 0 to 11 and readFrom decodes from the same tags. A caller builds it through
 * one of the constructors. Each constructor takes a leading run of the fields in tag order,
 * possibly none, and gives the rest the same defaults as the no-argument constructor: zero or an
 * empty string. Primitive fields are always written, but the four string fields are written only
 * when non-null, so a reader may find any of tags 1, 2, 5 and 9 missing.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomHeartBeatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 on the wire; being a long it has no null state, so it is always present in the output.
     */
    public long uUid;
    public String strRoomId;
    public String strDeviceInfo;
    public int iType;
    public int iMainVer;
    public String strShowId;
    public int iRtcSdkType;
    public static int cache_codeRateType;
    public int iIsUseCdn;
    public int iFrom;
    public String strRtcAppId;
    public int codeRate;
    public int codeRateType;

    /**
     * Gives every field its default. The longer constructors below repeat these same defaults for
     * each field they do not take, so a changed default has to be copied into each of them to stay
     * consistent.
     */
    public RoomHeartBeatReq() {
        this.uUid = 0L;
        this.strRoomId = "";
        this.strDeviceInfo = "";
        this.iType = 0;
        this.iMainVer = 0;
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
    }

    public RoomHeartBeatReq(long uUid) {
        this.strRoomId = "";
        this.strDeviceInfo = "";
        this.iType = 0;
        this.iMainVer = 0;
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId) {
        this.strDeviceInfo = "";
        this.iType = 0;
        this.iMainVer = 0;
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo) {
        this.iType = 0;
        this.iMainVer = 0;
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType) {
        this.iMainVer = 0;
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer) {
        this.strShowId = "";
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId) {
        this.iRtcSdkType = 0;
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType) {
        this.iIsUseCdn = 0;
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType, int iIsUseCdn) {
        this.iFrom = 0;
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
        this.iIsUseCdn = iIsUseCdn;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType, int iIsUseCdn, int iFrom) {
        this.strRtcAppId = "";
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
        this.iIsUseCdn = iIsUseCdn;
        this.iFrom = iFrom;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType, int iIsUseCdn, int iFrom, String strRtcAppId) {
        this.codeRate = 0;
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
        this.iIsUseCdn = iIsUseCdn;
        this.iFrom = iFrom;
        this.strRtcAppId = strRtcAppId;
    }

    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType, int iIsUseCdn, int iFrom, String strRtcAppId, int codeRate) {
        this.codeRateType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
        this.iIsUseCdn = iIsUseCdn;
        this.iFrom = iFrom;
        this.strRtcAppId = strRtcAppId;
        this.codeRate = codeRate;
    }

    /**
     * Takes every field in tag order and stores the strings as given, so passing null for one of
     * them makes writeTo leave that tag out rather than send an empty string.
     */
    public RoomHeartBeatReq(long uUid, String strRoomId, String strDeviceInfo, int iType, int iMainVer, String strShowId, int iRtcSdkType, int iIsUseCdn, int iFrom, String strRtcAppId, int codeRate, int codeRateType) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strDeviceInfo = strDeviceInfo;
        this.iType = iType;
        this.iMainVer = iMainVer;
        this.strShowId = strShowId;
        this.iRtcSdkType = iRtcSdkType;
        this.iIsUseCdn = iIsUseCdn;
        this.iFrom = iFrom;
        this.strRtcAppId = strRtcAppId;
        this.codeRate = codeRate;
        this.codeRateType = codeRateType;
    }

    /**
     * Reads tags 0 to 11 in the same ascending order writeTo emits them, which keeps each read in
     * step with the forward-moving input stream; these tag numbers are the contract with the other
     * side and cannot be reassigned without breaking decoding.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback with required set
        // to false, so a missing tag leaves that field unchanged instead of failing; for example,
        // decoding a buffer holding only tag 0 into a new object sets uUid and leaves every int at
        // 0.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strDeviceInfo = jceInputStream.readString(2, false);
        this.iType = jceInputStream.read(this.iType, 3, false);
        this.iMainVer = jceInputStream.read(this.iMainVer, 4, false);
        this.strShowId = jceInputStream.readString(5, false);
        this.iRtcSdkType = jceInputStream.read(this.iRtcSdkType, 6, false);
        this.iIsUseCdn = jceInputStream.read(this.iIsUseCdn, 7, false);
        this.iFrom = jceInputStream.read(this.iFrom, 8, false);
        this.strRtcAppId = jceInputStream.readString(9, false);
        this.codeRate = jceInputStream.read(this.codeRate, 10, false);
        this.codeRateType = jceInputStream.read(this.codeRateType, 11, false);
    }

    /**
     * Writes tags in ascending order, the same order readFrom reads them; a null string is skipped
     * rather than written, so the receiving side has to treat a missing string tag as optional.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // The field is read into a local once, then checked and written through that local, so the
        // null test and the write see the same reference.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 2);
        }
        // Ints have no null state, so they are always written, even when zero.
        jceOutputStream.write(this.iType, 3);
        jceOutputStream.write(this.iMainVer, 4);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 5);
        }
        jceOutputStream.write(this.iRtcSdkType, 6);
        jceOutputStream.write(this.iIsUseCdn, 7);
        jceOutputStream.write(this.iFrom, 8);
        String strRtcAppId = this.strRtcAppId;
        if (strRtcAppId != null) {
            jceOutputStream.write(strRtcAppId, 9);
        }
        // Every constructor that does not take codeRate or codeRateType sets them to 0, so a
        // request built without them still carries both tags with value 0.
        jceOutputStream.write(this.codeRate, 10);
        jceOutputStream.write(this.codeRateType, 11);
    }
}
