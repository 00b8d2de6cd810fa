/*
 * Carries a six-field check request through the JCE format under numbers 0 to 5 in declaration
 * order: a UID, a strQua string, an open type, an open ID, a list of rule IDs and a device info
 * string. Each constructor fills a leading run of fields and leaves the rest at their defaults:
 * empty strings, 0, and a null list. writeTo always writes the long and the int but skips any null
 * string or list. The static rule ID cache is built once and handed to h on every read.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserDirectCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and filled once, in the static block, with a single Long to match
     * the list's element type.
     */
    public static ArrayList<Long> cache_vctUserDirectRuleID;

    public long uUID = 0;
    public String strQua = "";
    public int iOpenType = 0;
    public String strOpenID = "";
    /**
     * Unlike the string fields, which start as empty strings, this list starts null, so writeTo
     * skips number 4 unless a list is supplied.
     */
    public ArrayList<Long> vctUserDirectRuleID = null;
    public String strDeviceInfo = "";

    public UserDirectCheckReq() {
    }

    public UserDirectCheckReq(long uUID) {
        this.uUID = uUID;
    }

    public UserDirectCheckReq(long uUID, String strQua) {
        this.uUID = uUID;
        this.strQua = strQua;
    }

    public UserDirectCheckReq(long uUID, String strQua, int iOpenType) {
        this.uUID = uUID;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
    }

    public UserDirectCheckReq(long uUID, String strQua, int iOpenType, String strOpenID) {
        this.uUID = uUID;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
    }

    public UserDirectCheckReq(long uUID, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID) {
        this.uUID = uUID;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
    }

    /**
     * Only this constructor sets strDeviceInfo. With any shorter one it stays an empty string, and
     * because it is not null it is still written under number 5.
     */
    public UserDirectCheckReq(long uUID, String strQua, int iOpenType, String strOpenID, ArrayList<Long> vctUserDirectRuleID, String strDeviceInfo) {
        this.uUID = uUID;
        this.strQua = strQua;
        this.iOpenType = iOpenType;
        this.strOpenID = strOpenID;
        this.vctUserDirectRuleID = vctUserDirectRuleID;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        this.strQua = jceInputStream.y(1, false);
        this.iOpenType = jceInputStream.e(this.iOpenType, 2, false);
        this.strOpenID = jceInputStream.y(3, false);
        // Each number here matches the one writeTo uses for the same field; keep both sides in
        // step when changing either.
        this.vctUserDirectRuleID = (ArrayList) jceInputStream.h(cache_vctUserDirectRuleID, 4, false);
        this.strDeviceInfo = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUID, 0);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 1);
        }
        jceOutputStream.i(this.iOpenType, 2);
        String strOpenID = this.strOpenID;
        if (strOpenID != null) {
            jceOutputStream.m(strOpenID, 3);
        }
        ArrayList<Long> vctUserDirectRuleID = this.vctUserDirectRuleID;
        // For example, new UserDirectCheckReq(1L, "q") writes numbers 0, 1, 2, 3 and 5, and skips
        // 4 because the list is still null.
        if (vctUserDirectRuleID != null) {
            jceOutputStream.n(vctUserDirectRuleID, 4);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 5);
        }
    }

    static {
        // The element added is a boxed 0L, so the list holds a Long, its declared element type.
        ArrayList<Long> ruleIdCache = new ArrayList<>();
        cache_vctUserDirectRuleID = ruleIdCache;
        ruleIdCache.add(0L);
    }
}
