/*
 * Holds the reply list of RspRoomMapInfoItem entries at tag 0; readFrom and writeTo use that same
 * tag.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetRoomMapInfoRsp extends JceStruct {

    public ArrayList<RspRoomMapInfoItem> vecRsps = null;

    public GetRoomMapInfoRsp() {

    }

    public GetRoomMapInfoRsp(ArrayList<RspRoomMapInfoItem> vecRsps) {
        this.vecRsps = vecRsps;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecRsps = (ArrayList<RspRoomMapInfoItem>) jceInputStream.h(cache_vecRsps, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list writes nothing at all, so the message is empty; an empty list is still
        // written.
        if (null != this.vecRsps) {
            jceOutputStream.n(this.vecRsps, 0);
        }
    }


    /**
     * Static, shared one-element list whose default RspRoomMapInfoItem is passed to the list read
     * in readFrom.
     */
    public static ArrayList<RspRoomMapInfoItem> cache_vecRsps;

    static {
        cache_vecRsps = new ArrayList<RspRoomMapInfoItem>();
        RspRoomMapInfoItem item = new RspRoomMapInfoItem();
        cache_vecRsps.add(item);
    }
}
