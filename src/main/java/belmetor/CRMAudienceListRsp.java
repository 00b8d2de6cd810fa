/*
 * Holds a response made of a CRMUserInfo list, a CRMRoomInfo, a string and two scalars, exchanged
 * through readFrom and writeTo under numbers 0 to 4. The static cache_ objects are built once per
 * class load and handed to the read calls for entries 0 and 1. Every instance therefore shares
 * those two objects.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.CRMRoomInfo;
import dorlevel.CRMUserInfo;

public final class CRMAudienceListRsp extends JceStruct {
    /**
     * The static block fills this with one default CRMUserInfo. It is static and mutable, so every
     * read shares it.
     */
    public static ArrayList<CRMUserInfo> cache_vctList = new ArrayList<>();
    public static CRMRoomInfo cache_stRoomInfo = new CRMRoomInfo();
    public boolean bHasMore = false;
    public long uOptRole = 0;
    public String strPassBack = "";
    /**
     * Null until it is set or read; while it is null, writeTo skips entry 0.
     */
    public ArrayList<CRMUserInfo> vctList = null;
    public CRMRoomInfo stRoomInfo = null;

    static {
        cache_vctList.add(new CRMUserInfo());
    }

    public CRMAudienceListRsp() {
    }

    public CRMAudienceListRsp(ArrayList<CRMUserInfo> vctList, CRMRoomInfo stRoomInfo, String strPassBack, boolean bHasMore, long uOptRole) {
        this.vctList = vctList;
        this.stRoomInfo = stRoomInfo;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uOptRole = uOptRole;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 0, false);
        this.stRoomInfo = (CRMRoomInfo) jceInputStream.g(cache_stRoomInfo, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
        this.uOptRole = jceInputStream.f(this.uOptRole, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<CRMUserInfo> vctList = this.vctList;
        if (vctList != null) {
            jceOutputStream.n(vctList, 0);
        }
        CRMRoomInfo stRoomInfo = this.stRoomInfo;
        if (stRoomInfo != null) {
            jceOutputStream.k(stRoomInfo, 1);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 2);
        }
        // bHasMore and uOptRole are primitives, so they are written every time, even at false and
        // 0.
        jceOutputStream.q(this.bHasMore, 3);
        jceOutputStream.j(this.uOptRole, 4);
    }
}
