/*
 * Response message for a page of CoverItem entries: a passback string under tag 0, an int iHasMore
 * under tag 1 and the list under tag 2. GetHotCoverListRsp uses the same fields and tags.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class GetCoverListRsp extends JceStruct {
    public static ArrayList<CoverItem> cache_vecCoverList;
    public String strPassback = "";
    public int iHasMore = 0;
    public ArrayList<CoverItem> vecCoverList = null;
    public GetCoverListRsp() {
    }
    public GetCoverListRsp(String strPassback, int iHasMore, ArrayList<CoverItem> vecCoverList) {
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
        this.vecCoverList = vecCoverList;
    }
    @Override
    public void readFrom(c_2 input) {
        this.strPassback = input.y(0, false);
        this.iHasMore = input.e(this.iHasMore, 1, false);
        // All instances share the static cache_vecCoverList on every read, and its single
        // CoverItem is the type sample, so other code should not clear or replace it.
        this.vecCoverList = (ArrayList) (input.h(GetCoverListRsp.cache_vecCoverList, 2, false));
    }
    @Override
    public void writeTo(d_2 output) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            output.m(strPassback, 0);
        }
        // iHasMore is written even when it is 0, while strPassback and vecCoverList are skipped
        // when null.
        output.i(this.iHasMore, 1);
        ArrayList<CoverItem> vecCoverList = this.vecCoverList;
        if (vecCoverList != null) {
            output.n(vecCoverList, 2);
        }
    }
    static {
        // Sample element that tells the decoder the list's element type
        GetCoverListRsp.cache_vecCoverList = new ArrayList<CoverItem>();
        GetCoverListRsp.cache_vecCoverList.add(new CoverItem());
    }
}
