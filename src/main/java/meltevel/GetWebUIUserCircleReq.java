/*
 * Holds the fields of a request for user circles and moves them to and from a JceStruct stream
 * through readFrom and writeTo. Each field is bound to a fixed number, from 0 for uUid through 6
 * for strBizMark, in declaration order. Both methods use the same number for each field, so any
 * field that is added or renumbered must change in both. The static cache_vctRuleIds list is built
 * once in the static block, shared by every instance, and passed along with number 1 in readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserCircleReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; the static block fills it with one empty string at class load,
     * before any instance can call readFrom.
     */
    public static ArrayList<String> cache_vctRuleIds;
    public long uUid = 0L;
    /**
     * Starts as null, unlike the string fields, which start empty; while it is null, writeTo
     * leaves number 1 out of the output.
     */
    public ArrayList<String> vctRuleIds = null;
    public String strDeviceInfo = "";
    public String strQua = "";
    public String sUid = "";
    public long uBizID = 0L;
    public String strBizMark = "";

    public GetWebUIUserCircleReq() {
    }

    /**
     * Each constructor overload sets a leading run of fields in declaration order, and every field
     * after that run keeps its default. For example, the three-argument form leaves strQua, sUid
     * and strBizMark as empty strings and uBizID as 0.
     */
    public GetWebUIUserCircleReq(long uUid) {
        this.uUid = uUid;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
        this.strDeviceInfo = strDeviceInfo;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo, String strQua) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo, String strQua, String sUid) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.sUid = sUid;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo, String strQua, String sUid, long uBizID) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.sUid = sUid;
        this.uBizID = uBizID;
    }

    public GetWebUIUserCircleReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo, String strQua, String sUid, long uBizID, String strBizMark) {
        this.uUid = uUid;
        this.vctRuleIds = vctRuleIds;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.sUid = sUid;
        this.uBizID = uBizID;
        this.strBizMark = strBizMark;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.vctRuleIds = (ArrayList) jceInputStream.h(cache_vctRuleIds, 1, false);
        this.strDeviceInfo = jceInputStream.y(2, false);
        this.strQua = jceInputStream.y(3, false);
        this.sUid = jceInputStream.y(4, false);
        this.uBizID = jceInputStream.f(this.uBizID, 5, false);
        this.strBizMark = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uUid at 0 and uBizID at 5 are written with no check, because primitives cannot be null.
        // Each reference field is written only when it is non-null, so a null field is absent from
        // the output, while a default empty string is still written.
        jceOutputStream.j(this.uUid, 0);
        ArrayList<String> vctRuleIds = this.vctRuleIds;
        if (vctRuleIds != null) {
            jceOutputStream.n(vctRuleIds, 1);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 2);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 3);
        }
        String sUid = this.sUid;
        if (sUid != null) {
            jceOutputStream.m(sUid, 4);
        }
        jceOutputStream.j(this.uBizID, 5);
        String strBizMark = this.strBizMark;
        if (strBizMark != null) {
            jceOutputStream.m(strBizMark, 6);
        }
    }

    static {
        // The list is published through cache_vctRuleIds and then given its single element, an
        // empty string.
        ArrayList<String> ruleIds = new ArrayList<>();
        cache_vctRuleIds = ruleIds;
        ruleIds.add("");
    }
}
