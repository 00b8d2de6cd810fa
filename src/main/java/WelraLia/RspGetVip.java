/*
 * Carries a result code, a message and a user id, then an optional title and an optional list of
 * VipInfo entries, under JCE tags 0 to 4. readFrom and writeTo use the same tag for each field.
 * The first three fields are read with true and always written, while the last two are read with
 * false and written only when not null.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspGetVip extends JceStruct {
    public int iRet = 0;
    public String errmsg = "";
    public long uiUid = 0;
    public String strVipTitle = "";
    public ArrayList<VipInfo> vctUserInfo = null;
    private static final long serialVersionUID = 0L;
    /**
     * Filled once at class load with one default VipInfo and shared by all instances; readFrom
     * passes it to the tag-4 read.
     */
    public static ArrayList<VipInfo> cache_vctUserInfo = new ArrayList<>();

    static {
        VipInfo info = new VipInfo();
        cache_vctUserInfo.add(info);
    }

    public RspGetVip() {
    }

    public RspGetVip(int iRet) {
        this.iRet = iRet;
    }

    public RspGetVip(int iRet, String errmsg) {
        this.iRet = iRet;
        this.errmsg = errmsg;
    }

    public RspGetVip(int iRet, String errmsg, long uiUid) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
    }

    public RspGetVip(int iRet, String errmsg, long uiUid, String strVipTitle) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.strVipTitle = strVipTitle;
    }

    public RspGetVip(int iRet, String errmsg, long uiUid, String strVipTitle, ArrayList<VipInfo> vctUserInfo) {
        this.iRet = iRet;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.strVipTitle = strVipTitle;
        this.vctUserInfo = vctUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, true);
        this.errmsg = jceInputStream.y(1, true);
        this.uiUid = jceInputStream.f(this.uiUid, 2, true);
        this.strVipTitle = jceInputStream.y(3, false);
        // The false flag on tags 3 and 4 lines up with writeTo, which leaves those tags out when
        // the fields are null.
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        jceOutputStream.m(this.errmsg, 1);
        jceOutputStream.j(this.uiUid, 2);
        // Each optional field is copied to a local before its null check, so the value checked is
        // the value written.
        String vipTitle = this.strVipTitle;
        if (vipTitle != null) {
            jceOutputStream.m(vipTitle, 3);
        }
        ArrayList<VipInfo> userInfos = this.vctUserInfo;
        if (userInfos != null) {
            jceOutputStream.n(userInfos, 4);
        }
    }
}
