/*
 * Holds the fields of a request for user direct entries and moves them to and from a JceStruct
 * stream through readFrom and writeTo. Ten fields are bound to numbers 0 through 9 in declaration
 * order, from uUid to strBizMark, and both methods must use the same number for each field. The
 * numeric fields uUid, iOpenType and uBizID are always written. The string and list fields are
 * written only when non-null. The static cache_vctUserDirectRuleID list, given 0L once at class
 * load, is shared by all instances and passed along with number 4 in readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserDirectReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared across instances; after the static block runs it holds one Long, 0L.
     */
    public static ArrayList<Long> cache_vctUserDirectRuleID;
    public long uUid = 0L;
    public String strQua = "";
    public int iOpenType = 0;
    public String strOpenID = "";
    /**
     * Null by default, unlike the string fields, which start empty, so a request built without it
     * writes nothing under number 4.
     */
    public ArrayList<Long> vctUserDirectRuleID = null;
    public String strDeviceInfo = "";
    public String sUid = "";
    public String strAppID = "";
    public long uBizID = 0L;
    public String strBizMark = "";

    public GetWebUIUserDirectReq() {
    }

    /**
     * Each overload sets a leading run of fields in declaration order. A later field such as
     * strAppID can therefore be set through a constructor only by also giving every field before
     * it. The ten-argument form sets all of them, and fields outside the run keep their defaults.
     */
    public GetWebUIUserDirectReq(long uUid) {
        this.uUid = uUid;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua) {
        this.uUid = uUid;
        this.strQua = strQua;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo, String sUid) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
        this.sUid = sUid;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo, String sUid, String strAppID) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
        this.sUid = sUid;
        this.strAppID = strAppID;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo, String sUid, String strAppID, long uBizID) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
        this.sUid = sUid;
        this.strAppID = strAppID;
        this.uBizID = uBizID;
    }

    public GetWebUIUserDirectReq(long uUid, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo, String sUid, String strAppID, long uBizID, String strBizMark) {
        this.uUid = uUid;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
        this.sUid = sUid;
        this.strAppID = strAppID;
        this.uBizID = uBizID;
        this.strBizMark = strBizMark;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads in number order 0 to 9. The call differs by field type: f for the longs at 0 and
        // 8, e for the int at 2, and y for the strings. Each numeric call also passes the field's
        // current value.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strQua = jceInputStream.y(1, false);
        this.iOpenType = jceInputStream.e(this.iOpenType, 2, false);
        this.strOpenID = jceInputStream.y(3, false);
        this.vctUserDirectRuleID = (ArrayList) jceInputStream.h(cache_vctUserDirectRuleID, 4, false);
        this.strDeviceInfo = jceInputStream.y(5, false);
        this.sUid = jceInputStream.y(6, false);
        this.strAppID = jceInputStream.y(7, false);
        this.uBizID = jceInputStream.f(this.uBizID, 8, false);
        this.strBizMark = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uUid at 0 and uBizID at 8 go through j, and iOpenType at 2 goes through i. None of them
        // is checked, since primitives cannot be null.
        jceOutputStream.j(this.uUid, 0);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 1);
        }
        jceOutputStream.i(this.iOpenType, 2);
        String strOpenID = this.strOpenID;
        if (strOpenID != null) {
            jceOutputStream.m(strOpenID, 3);
        }
        // Each reference field is copied into a local before its null check, so the reference that
        // is tested is the same one that gets passed on.
        ArrayList<Long> vctUserDirectRuleID = this.vctUserDirectRuleID;
        if (vctUserDirectRuleID != null) {
            jceOutputStream.n(vctUserDirectRuleID, 4);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 5);
        }
        String sUid = this.sUid;
        if (sUid != null) {
            jceOutputStream.m(sUid, 6);
        }
        String strAppID = this.strAppID;
        if (strAppID != null) {
            jceOutputStream.m(strAppID, 7);
        }
        jceOutputStream.j(this.uBizID, 8);
        String strBizMark = this.strBizMark;
        if (strBizMark != null) {
            jceOutputStream.m(strBizMark, 9);
        }
    }

    static {
        // The list is published through cache_vctUserDirectRuleID and then given its single
        // element, 0L.
        ArrayList<Long> ruleIds = new ArrayList<>();
        cache_vctUserDirectRuleID = ruleIds;
        ruleIds.add(0L);
    }
}
