/*
 * Requests room map info for one source app number, held at tag 0, and for a list of
 * ReqRoomMapInfoItem entries at tag 1, each naming one room ID.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetRoomMapInfoReq extends JceStruct {

    public long uSourcePlatApp = 0L;

    public ArrayList<ReqRoomMapInfoItem> vecReqs = null;

    public GetRoomMapInfoReq() {

    }

    public GetRoomMapInfoReq(long uSourcePlatApp, ArrayList<ReqRoomMapInfoItem> vecReqs) {
        this.uSourcePlatApp = uSourcePlatApp;
        this.vecReqs = vecReqs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 0, false);

        this.vecReqs = (ArrayList<ReqRoomMapInfoItem>) jceInputStream.h(cache_vecReqs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSourcePlatApp, 0);
        // A null vecReqs is left out of the output, but an empty list passes this check and is
        // written.
        if (null != this.vecReqs) {
            jceOutputStream.n(this.vecReqs, 1);
        }
    }


    /**
     * Static one-element list shared by all instances; its single default ReqRoomMapInfoItem is
     * passed to the list read at tag 1.
     */
    public static ArrayList<ReqRoomMapInfoItem> cache_vecReqs;

    static {
        cache_vecReqs = new ArrayList<ReqRoomMapInfoItem>();
        ReqRoomMapInfoItem item = new ReqRoomMapInfoItem();
        cache_vecReqs.add(item);
    }
}
