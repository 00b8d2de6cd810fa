/*
 * Holds a PK ranking request: an ID string, a room struct and a pass-back string, bound to tags 0,
 * 1 and 2. readFrom and writeTo must use the same tag for each field. The room is read through a
 * shared static template. writeTo skips any field whose reference is null, so a request may be
 * written with some of its tags missing.
 */
package dornetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.PkRoomItem;

public final class GetPkRankReq extends JceStruct {

    /**
     * Shared by all instances and passed into every tag 1 read in readFrom, so changes to this
     * object reach all of them.
     */
    public static PkRoomItem cache_stPkRoom = new PkRoomItem();
    public String strPkID = "";
    /**
     * Starts null, unlike the two strings, so a default-constructed request writes no tag 1.
     */
    public PkRoomItem stPkRoom = null;
    public String strPassBack = "";

    public GetPkRankReq() {
    }

    public GetPkRankReq(String strPkID, PkRoomItem stPkRoom, String strPassBack) {
        this.strPkID = strPkID;
        this.stPkRoom = stPkRoom;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0, 1 and 2 here must match the tags writeTo uses for the same fields, or a round
        // trip swaps or drops values.
        this.strPkID = jceInputStream.y(0, false);
        this.stPkRoom = (PkRoomItem) jceInputStream.g(cache_stPkRoom, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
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
        String str2 = this.strPassBack;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
    }
}
