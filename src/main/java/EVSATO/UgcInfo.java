/*
 * UgcInfo describes one content item with six strings, an int mask and four longs, converted
 * through the JceStruct readFrom and writeTo overrides at tags 0 to 10. readFrom passes the flag
 * true for tags 0 to 4 and 10 and false for tags 5 to 9. writeTo skips only tags 5 and 6, and only
 * when their strings are null. Constructors take growing prefixes of the fields in tag order, with
 * uiFlowerNum last at tag 10. It is the element type of RspProfile's list.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iUgcMask = 0;
    public long uActivityId = 0;
    public long uScore = 0;
    public long uTime = 0;
    public long uiFlowerNum = 0;
    /**
     * All six strings start empty rather than null. Only strVid and strPriviNixMid are checked for
     * null before writing.
     */
    public String strUgcID = "";
    public String strPicUrl = "";
    public String strName = "";
    public String strShareID = "";
    public String strVid = "";
    public String strPriviNixMid = "";

    public UgcInfo() {
    }

    public UgcInfo(String strUgcID) {
        this.strUgcID = strUgcID;
    }

    public UgcInfo(String strUgcID, String strPicUrl) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid, String strPriviNixMid) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * From this constructor on, the extra longs take tags 7, 8 and 9 in argument order.
     * uiFlowerNum at tag 10 can be set only by the longest constructor.
     */
    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid, String strPriviNixMid, long uActivityId) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid, String strPriviNixMid, long uActivityId, long uScore) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid, String strPriviNixMid, long uActivityId, long uScore, long uTime) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
        this.uTime = uTime;
    }

    public UgcInfo(String strUgcID, String strPicUrl, String strName, String strShareID, int iUgcMask, String strVid, String strPriviNixMid, long uActivityId, long uScore, long uTime, long uiFlowerNum) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
        this.uTime = uTime;
        this.uiFlowerNum = uiFlowerNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // String reads take no current value. The int and long reads below differ: they are given
        // the field's existing value alongside the tag, and for a fresh object that value is 0.
        this.strUgcID = jceInputStream.y(0, true);
        this.strPicUrl = jceInputStream.y(1, true);
        this.strName = jceInputStream.y(2, true);
        this.strShareID = jceInputStream.y(3, true);
        this.iUgcMask = jceInputStream.e(this.iUgcMask, 4, true);
        // Tags 5 to 9 are read with the flag false. Every other tag here, including the later tag
        // 10, uses true.
        this.strVid = jceInputStream.y(5, false);
        this.strPriviNixMid = jceInputStream.y(6, false);
        this.uActivityId = jceInputStream.f(this.uActivityId, 7, false);
        this.uScore = jceInputStream.f(this.uScore, 8, false);
        this.uTime = jceInputStream.f(this.uTime, 9, false);
        this.uiFlowerNum = jceInputStream.f(this.uiFlowerNum, 10, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strUgcID, 0);
        jceOutputStream.m(this.strPicUrl, 1);
        jceOutputStream.m(this.strName, 2);
        jceOutputStream.m(this.strShareID, 3);
        jceOutputStream.i(this.iUgcMask, 4);
        // Each optional string is copied into a local before the null test, so the same reference
        // is both checked and written. If strVid is null, tag 5 is left out, and likewise tag 6
        // when strPriviNixMid is null.
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.m(strVid, 5);
        }
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 6);
        }
        // The long fields at tags 7 to 9 are always written, even though readFrom reads them with
        // the false flag. Left at their defaults, they go out as 0.
        jceOutputStream.j(this.uActivityId, 7);
        jceOutputStream.j(this.uScore, 8);
        jceOutputStream.j(this.uTime, 9);
        jceOutputStream.j(this.uiFlowerNum, 10);
    }
}
