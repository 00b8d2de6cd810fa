/*
 * Holds one record as a JCE struct of ten tagged fields, numbered 0 to 9, and moves it to and from
 * JCE streams. readFrom fills each field from its tag, and writeTo emits them in the same order.
 * writeTo skips null strings and a null map but always writes the three numeric fields. The
 * chained constructors each set a leading run of fields in tag order and leave the rest at their
 * defaults.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RalrozaHummingInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template handed to the stream when reading tag 9; it is filled once in the static block and
     * shared by every instance.
     */
    public static Map<String, byte[]> cache_mapExt;
    /**
     * Strings start empty rather than null, so a default instance writes every string tag.
     */
    public String sSongMID = "";
    public long uUploadTs = 0;
    public int iSys = 0;
    public String sSysVer = "";
    public String sTag = "";
    public int iHasEarphone = 0;
    public String sDeviceInfo = "";
    public String sUgcID = "";
    public String sExtStr = "";
    /**
     * Null by default, so tag 9 is left out of writeTo until a map is set or read.
     */
    public Map<String, byte[]> mapExt = null;

    static {
        // The template holds one entry whose String key and byte[] value match mapExt's declared
        // types.
        cache_mapExt = new HashMap<>();
        byte[] sampleValue = new byte[]{0};
        cache_mapExt.put("", sampleValue);
    }

    public RalrozaHummingInfo() {
    }

    /**
     * Each larger constructor repeats the previous one's assignments and adds the next field.
     */
    public RalrozaHummingInfo(String sSongMID) {
        this.sSongMID = sSongMID;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag, int iHasEarphone) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
        this.iHasEarphone = iHasEarphone;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag, int iHasEarphone, String sDeviceInfo) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
        this.iHasEarphone = iHasEarphone;
        this.sDeviceInfo = sDeviceInfo;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag, int iHasEarphone, String sDeviceInfo, String sUgcID) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
        this.iHasEarphone = iHasEarphone;
        this.sDeviceInfo = sDeviceInfo;
        this.sUgcID = sUgcID;
    }

    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag, int iHasEarphone, String sDeviceInfo, String sUgcID, String sExtStr) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
        this.iHasEarphone = iHasEarphone;
        this.sDeviceInfo = sDeviceInfo;
        this.sUgcID = sUgcID;
        this.sExtStr = sExtStr;
    }

    /**
     * The map is stored by reference, so later changes by the caller appear in the next writeTo.
     */
    public RalrozaHummingInfo(String sSongMID, long uUploadTs, int iSys, String sSysVer, String sTag, int iHasEarphone, String sDeviceInfo, String sUgcID, String sExtStr, Map<String, byte[]> mapExt) {
        this.sSongMID = sSongMID;
        this.uUploadTs = uUploadTs;
        this.iSys = iSys;
        this.sSysVer = sSysVer;
        this.sTag = sTag;
        this.iHasEarphone = iHasEarphone;
        this.sDeviceInfo = sDeviceInfo;
        this.sUgcID = sUgcID;
        this.sExtStr = sExtStr;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each field is read by its tag number with the flag false; the int and long reads also
        // receive the field's current value.
        this.sSongMID = inputStream.y(0, false);
        this.uUploadTs = inputStream.f(this.uUploadTs, 1, false);
        this.iSys = inputStream.e(this.iSys, 2, false);
        this.sSysVer = inputStream.y(3, false);
        this.sTag = inputStream.y(4, false);
        this.iHasEarphone = inputStream.e(this.iHasEarphone, 5, false);
        this.sDeviceInfo = inputStream.y(6, false);
        this.sUgcID = inputStream.y(7, false);
        this.sExtStr = inputStream.y(8, false);
        // The shared template goes in with tag 9, and the result is cast without a type check.
        this.mapExt = (Map) inputStream.h(cache_mapExt, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped, leaving their tags out of the output.
        if (this.sSongMID != null) {
            outputStream.m(this.sSongMID, 0);
        }

        // Example: a default instance writes tags 0 through 8, with empty strings and zeros, and
        // no tag 9.
        outputStream.j(this.uUploadTs, 1);
        outputStream.i(this.iSys, 2);
        if (this.sSysVer != null) {
            outputStream.m(this.sSysVer, 3);
        }

        if (this.sTag != null) {
            outputStream.m(this.sTag, 4);
        }

        outputStream.i(this.iHasEarphone, 5);
        if (this.sDeviceInfo != null) {
            outputStream.m(this.sDeviceInfo, 6);
        }

        if (this.sUgcID != null) {
            outputStream.m(this.sUgcID, 7);
        }

        if (this.sExtStr != null) {
            outputStream.m(this.sExtStr, 8);
        }

        if (this.mapExt != null) {
            outputStream.o(this.mapExt, 9);
        }

    }
}
