/*
 * Response message with a passback string, an int iHasMore and a list of CoverItem under tags 0, 1
 * and 2, the same layout as GetCoverListRsp.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class GetHotCoverListRsp extends JceStruct {
    public static ArrayList<CoverItem> cache_vecCoverList;
    public String strPassback = "";
    public int iHasMore = 0;
    public ArrayList<CoverItem> vecCoverList = null;
    public GetHotCoverListRsp() {
    }
    public GetHotCoverListRsp(String strPassback, int iHasMore, ArrayList<CoverItem> vecCoverList) {
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
        this.vecCoverList = vecCoverList;
    }
    @Override
    public void readFrom(c_2 input) {
        this.strPassback = input.y(0, false);
        this.iHasMore = input.e(this.iHasMore, 1, false);
        // The static list is passed on every read and is shared by all instances, so its sample
        // CoverItem should stay in place.
        this.vecCoverList = (ArrayList) (input.h(GetHotCoverListRsp.cache_vecCoverList, 2, false));
    }
    @Override
    public void writeTo(d_2 output) {
        // Only iHasMore is written unconditionally; the string and the list are each left out when
        // null.
        String strPassback = this.strPassback;
        if (strPassback != null) {
            output.m(strPassback, 0);
        }
        output.i(this.iHasMore, 1);
        ArrayList<CoverItem> vecCoverList = this.vecCoverList;
        if (vecCoverList != null) {
            output.n(vecCoverList, 2);
        }
    }
    static {
        // Sample element that tells the decoder the list's element type
        GetHotCoverListRsp.cache_vecCoverList = new ArrayList<CoverItem>();
        GetHotCoverListRsp.cache_vecCoverList.add(new CoverItem());
    }
}
