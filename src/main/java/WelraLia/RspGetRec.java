/*
 * Holds a response for the JCE struct format: a result code, a message and a user id, then two
 * optional strings and an optional list of RecInfo entries. Fields are set either by one of the
 * telescoping constructors or by readFrom. writeTo emits them under the same tag numbers, 0 to 5,
 * that readFrom reads, so the two methods must change together when a field is added or
 * renumbered.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspGetRec extends JceStruct {
    public int iRet = 0;
    public String errmsg = "";
    public long uiUid = 0;
    public String strMoreJumpUrl = "";
    public String strRecTitle = "";
    /**
     * Starts as null rather than an empty list, so a newly built response skips tag 5 in writeTo
     * until a list is assigned.
     */
    public ArrayList<RecInfo> vctRecInfo = null;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and filled once at class load with one default RecInfo; readFrom
     * passes it to the tag-5 read.
     */
    public static ArrayList<RecInfo> cache_vctRecInfo = new ArrayList<>();

    static {
        RecInfo info = new RecInfo();
        cache_vctRecInfo.add(info);
    }

    public RspGetRec() {
    }

    public RspGetRec(int iRet) {
        this.iRet = iRet;
    }

    public RspGetRec(int iRet, String errmsg) {
        this.iRet = iRet;
        this.errmsg = errmsg;
    }

    public RspGetRec(int iRet, String errmsg, long uiUid) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
    }

    public RspGetRec(int iRet, String errmsg, long uiUid, String strMoreJumpUrl) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.strMoreJumpUrl = strMoreJumpUrl;
    }

    public RspGetRec(int iRet, String errmsg, long uiUid, String strMoreJumpUrl, String strRecTitle) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.strMoreJumpUrl = strMoreJumpUrl;
        this.strRecTitle = strRecTitle;
    }

    /**
     * Fields are assigned as given, by reference. Shorter constructors leave the remaining fields
     * at their declared defaults: RspGetRec(0, "ok") keeps uiUid at 0 and vctRecInfo at null.
     */
    public RspGetRec(int iRet, String errmsg, long uiUid, String strMoreJumpUrl, String strRecTitle, ArrayList<RecInfo> vctRecInfo) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.strMoreJumpUrl = strMoreJumpUrl;
        this.strRecTitle = strRecTitle;
        this.vctRecInfo = vctRecInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags 0 to 2 are read with true and tags 3 to 5 with false. This matches writeTo, which
        // always writes the first three fields and skips the rest when they are null.
        this.iRet = jceInputStream.e(this.iRet, 0, true);
        this.errmsg = jceInputStream.y(1, true);
        this.uiUid = jceInputStream.f(this.uiUid, 2, true);
        this.strMoreJumpUrl = jceInputStream.y(3, false);
        this.strRecTitle = jceInputStream.y(4, false);
        this.vctRecInfo = (ArrayList) jceInputStream.h(cache_vctRecInfo, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        jceOutputStream.m(this.errmsg, 1);
        jceOutputStream.j(this.uiUid, 2);
        String moreJumpUrl = this.strMoreJumpUrl;
        if (moreJumpUrl != null) {
            jceOutputStream.m(moreJumpUrl, 3);
        }
        String recTitle = this.strRecTitle;
        if (recTitle != null) {
            jceOutputStream.m(recTitle, 4);
        }
        ArrayList<RecInfo> recInfos = this.vctRecInfo;
        if (recInfos != null) {
            jceOutputStream.n(recInfos, 5);
        }
    }
}
