/*
 * Carries one request as 18 public fields that a JceStruct subclass binds to tags 0 through 17,
 * numbered in the same order as the field declarations. A caller fills the fields, through the
 * no-argument constructor plus assignments or through one of the constructors that each take a
 * longer prefix of that order, and then calls writeTo. An incoming request goes the other way: a
 * new instance has its fields replaced tag by tag in readFrom. readFrom and writeTo pair each
 * field with the same tag, so renumbering a field means editing both methods together.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 伴奏播放包请求
 */
public class UgcSongPlaybackReq extends JceStruct {
    /**
     * Shared by every instance and set up once in the static block below, so it must not be
     * modified; readFrom hands it to the tag 16 read instead of the instance's own
     * strChargePlayKey.
     */
    public static byte[] cache_strChargePlayKey;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 and the first field read; readFrom passes true as the last argument only for tags 0, 1
     * and 2.
     */
    public short iVer = 0;

    /**
     * 登录用户id
     */
    public long iUid = 0L;

    /**
     * 伴奏vid
     */
    public String sVid = "";

    /**
     * 下载格式
     */
    public int iFmt = 0;

    /**
     * 客户端IP
     */
    public String sUip = "";

    /**
     * 平台
     */
    public int iPlat = 0;

    /**
     * 网络品质
     */
    public int iSpeed = 0;
    /**
     * Tag 7, read and written between iSpeed and iOperator like the other int fields.
     */
    public int iNetwork = 0;

    /**
     * 运营商
     */
    public int iOperator = 0;
    /**
     * fLon and fLat are tags 9 and 10; writeTo always emits both, so an unset position goes out as
     * 0.0F.
     */
    public float fLon = 0.0F;
    public float fLat = 0.0F;
    /**
     * Tag 11; unlike the int fields, writeTo skips this string when it is null.
     */
    public String sDevice = "";
    public int iReqMod = 0;
    /**
     * sUgcid, strOpenUDID and strPriviNixMid use tags 13, 14 and 15, and each is written only when
     * non-null. Their "" defaults are non-null, so an untouched instance still emits all three as
     * empty strings.
     */
    public String sUgcid = "";
    public String strOpenUDID = "";
    public String strPriviNixMid = "";
    /**
     * Tag 16 is the only field that defaults to null, so writeTo leaves it out unless a caller
     * assigns an array.
     */
    public byte[] strChargePlayKey = null;
    /**
     * Tag 17 is the highest tag and the last field handled in both readFrom and writeTo.
     */
    public int iDownorPlay = 0;

    static {
        // Template passed to the reader for the byte[] field
        (cache_strChargePlayKey = new byte[1])[0] = 0;
    }

    /**
     * Keeps every field default, which suits readFrom because that call replaces each field
     * anyway.
     */
    public UgcSongPlaybackReq() {
    }

    /**
     * Each constructor from here on sets one more field than the one before, following tag order.
     * Any field past the given prefix keeps its declared default, so new
     * UgcSongPlaybackReq((short) 1, 42L) leaves sVid as "" and strChargePlayKey as null.
     */
    public UgcSongPlaybackReq(short iVer) {
        this.iVer = iVer;
    }

    public UgcSongPlaybackReq(short iVer, long iUid) {
        this.iVer = iVer;
        this.iUid = iUid;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod, String sUgcid) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
        this.sUgcid = sUgcid;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod, String sUgcid, String strOpenUDID) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
        this.sUgcid = sUgcid;
        this.strOpenUDID = strOpenUDID;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod, String sUgcid, String strOpenUDID, String strPriviNixMid) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
        this.sUgcid = sUgcid;
        this.strOpenUDID = strOpenUDID;
        this.strPriviNixMid = strPriviNixMid;
    }

    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod, String sUgcid, String strOpenUDID, String strPriviNixMid, byte[] strChargePlayKey) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
        this.sUgcid = sUgcid;
        this.strOpenUDID = strOpenUDID;
        this.strPriviNixMid = strPriviNixMid;
        this.strChargePlayKey = strChargePlayKey;
    }

    /**
     * The only constructor that sets all 18 fields. The array argument is stored as the same
     * reference, so later changes the caller makes to that array show up in what writeTo sends.
     */
    public UgcSongPlaybackReq(short iVer, long iUid, String sVid, int iFmt, String sUip, int iPlat, int iSpeed, int iNetwork, int iOperator, float fLon, float fLat, String sDevice, int iReqMod, String sUgcid, String strOpenUDID, String strPriviNixMid, byte[] strChargePlayKey, int iDownorPlay) {
        this.iVer = iVer;
        this.iUid = iUid;
        this.sVid = sVid;
        this.iFmt = iFmt;
        this.sUip = sUip;
        this.iPlat = iPlat;
        this.iSpeed = iSpeed;
        this.iNetwork = iNetwork;
        this.iOperator = iOperator;
        this.fLon = fLon;
        this.fLat = fLat;
        this.sDevice = sDevice;
        this.iReqMod = iReqMod;
        this.sUgcid = sUgcid;
        this.strOpenUDID = strOpenUDID;
        this.strPriviNixMid = strPriviNixMid;
        this.strChargePlayKey = strChargePlayKey;
        this.iDownorPlay = iDownorPlay;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads the fields in ascending tag order, 0 through 17. Each numeric read receives the
        // field's current value along with its tag.
        this.iVer = jceInputStream.i(this.iVer, 0, true);
        this.iUid = jceInputStream.f(this.iUid, 1, true);
        // String reads take only the tag and the flag, not the field's current value, so the field
        // simply takes whatever the call returns.
        this.sVid = jceInputStream.y(2, true);
        this.iFmt = jceInputStream.e(this.iFmt, 3, false);
        this.sUip = jceInputStream.y(4, false);
        this.iPlat = jceInputStream.e(this.iPlat, 5, false);
        this.iSpeed = jceInputStream.e(this.iSpeed, 6, false);
        this.iNetwork = jceInputStream.e(this.iNetwork, 7, false);
        this.iOperator = jceInputStream.e(this.iOperator, 8, false);
        this.fLon = jceInputStream.d(this.fLon, 9, false);
        this.fLat = jceInputStream.d(this.fLat, 10, false);
        this.sDevice = jceInputStream.y(11, false);
        this.iReqMod = jceInputStream.e(this.iReqMod, 12, false);
        this.sUgcid = jceInputStream.y(13, false);
        this.strOpenUDID = jceInputStream.y(14, false);
        this.strPriviNixMid = jceInputStream.y(15, false);
        // Instead of this.strChargePlayKey, the shared one-byte cache_strChargePlayKey array is
        // passed here, and the result replaces the field.
        this.strChargePlayKey = jceInputStream.k(cache_strChargePlayKey, 16, false);
        this.iDownorPlay = jceInputStream.e(this.iDownorPlay, 17, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Emits the fields in the same ascending tag order as readFrom. Tags 0 through 3 are
        // written unconditionally. For example, new UgcSongPlaybackReq((short) 1, 42L, "v") writes
        // 1, 42 and "v" here, 0 at tag 3, and "" at tag 4.
        jceOutputStream.p(this.iVer, 0);
        jceOutputStream.j(this.iUid, 1);
        jceOutputStream.m(this.sVid, 2);
        jceOutputStream.i(this.iFmt, 3);
        // Only the string fields at tags 4, 11, 13, 14 and 15 and the array at tag 16 have null
        // checks. Every int, long and float field is written even when it holds 0.
        if (this.sUip != null) {
            jceOutputStream.m(this.sUip, 4);
        }

        jceOutputStream.i(this.iPlat, 5);
        jceOutputStream.i(this.iSpeed, 6);
        jceOutputStream.i(this.iNetwork, 7);
        jceOutputStream.i(this.iOperator, 8);
        // The two float tags are written with a different method than the int tags at 3 and 5 to
        // 8, which matches the separate read method readFrom uses for tags 9 and 10.
        jceOutputStream.h(this.fLon, 9);
        jceOutputStream.h(this.fLat, 10);
        if (this.sDevice != null) {
            jceOutputStream.m(this.sDevice, 11);
        }

        jceOutputStream.i(this.iReqMod, 12);
        if (this.sUgcid != null) {
            jceOutputStream.m(this.sUgcid, 13);
        }

        if (this.strOpenUDID != null) {
            jceOutputStream.m(this.strOpenUDID, 14);
        }

        if (this.strPriviNixMid != null) {
            jceOutputStream.m(this.strPriviNixMid, 15);
        }

        // With the default null, tag 16 is missing from the output. A non-null array, empty ones
        // included, is written.
        if (this.strChargePlayKey != null) {
            jceOutputStream.r(this.strChargePlayKey, 16);
        }

        // Written even when it is 0, so every encoded request ends with tag 17.
        jceOutputStream.i(this.iDownorPlay, 17);
    }
}
