/*
 * Request for PK status, holding a PK ID at tag 0 and a PkRoomItem at tag 1 of a JCE struct.
 * writeTo leaves out either field when it is null, and readFrom reads both tags in the same order.
 * The static cache_stPkRoom instance is made once and passed to the read at tag 1.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.PkRoomItem;

public final class GetPkStatusReq extends JceStruct {
    public static PkRoomItem cache_stPkRoom;
    public String strPkID = "";
    public PkRoomItem stPkRoom = null;

    public GetPkStatusReq() {
    }

    public GetPkStatusReq(String strPkID, PkRoomItem stPkRoom) {
        this.strPkID = strPkID;
        this.stPkRoom = stPkRoom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPkID = jceInputStream.y(0, false);
        this.stPkRoom = (PkRoomItem) jceInputStream.g(cache_stPkRoom, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPkID;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        PkRoomItem pkRoomItem = this.stPkRoom;
        if (pkRoomItem != null) {
            jceOutputStream.k(pkRoomItem, 1);
        }
    }

    static {
        cache_stPkRoom = new PkRoomItem();
    }
}
