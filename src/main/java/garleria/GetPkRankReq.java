/*
 * Request for a PK rank list, carrying a PK ID, a pass-back string and a PkRoomItem under tags 0,
 * 1 and 2 of a JCE struct. readFrom and writeTo use the same tags in the same order, and writeTo
 * skips any field that is null. The shared cache_stPkRoom instance, created once at class load, is
 * passed to the struct read at tag 2.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.PkRoomItem;

public final class GetPkRankReq extends JceStruct {
    public static PkRoomItem cache_stPkRoom;
    /**
     * GetPkRankRsp also carries a strPassBack string, at tag 0, next to its has-more flag.
     */
    public String strPassBack = "";
    public String strPkID = "";
    public PkRoomItem stPkRoom = null;

    public GetPkRankReq() {
    }

    public GetPkRankReq(String strPkID, String strPassBack, PkRoomItem stPkRoom) {
        this.strPkID = strPkID;
        this.strPassBack = strPassBack;
        this.stPkRoom = stPkRoom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPkID = jceInputStream.y(0, false);
        this.strPassBack = jceInputStream.y(1, false);
        this.stPkRoom = (PkRoomItem) jceInputStream.g(cache_stPkRoom, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPkID;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strPassBack;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
        PkRoomItem pkRoomItem = this.stPkRoom;
        if (pkRoomItem != null) {
            jceOutputStream.k(pkRoomItem, 2);
        }
    }

    static {
        cache_stPkRoom = new PkRoomItem();
    }
}
