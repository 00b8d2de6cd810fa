/*
 * Holds one page of CoverItem results with a passback string and an int flag, on tags 0, 1 and 2.
 * The static block seeds a shared static list with one default CoverItem when the class loads, and
 * every readFrom hands that same list to the read call for tag 2. writeTo always writes tag 1 but
 * omits tags 0 and 2 when their references are null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class GetCoverListRsp extends JceStruct {
    public String strPassback;
    public int iHasMore;
    public ArrayList<CoverItem> vecCoverList;
    public static ArrayList<CoverItem> cache_vecCoverList;
    
    public GetCoverListRsp() {
        this.strPassback = "";
        this.iHasMore = 0;
        // The no-argument constructor leaves the list null, so writeTo skips tag 2 until a list is
        // set.
        this.vecCoverList = null;
    }
    
    public GetCoverListRsp(final String strPassback, final int iHasMore, final ArrayList<CoverItem> vecCoverList) {
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
        this.vecCoverList = vecCoverList;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strPassback = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        this.vecCoverList = (ArrayList<CoverItem>)jceInputStream.h(GetCoverListRsp.cache_vecCoverList, 2, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strPassback != null) {
            jceOutputStream.m(this.strPassback, 0);
        }
        jceOutputStream.i(this.iHasMore, 1);
        if (this.vecCoverList != null) {
            jceOutputStream.n(this.vecCoverList, 2);
        }
    }
    
    static {
        GetCoverListRsp.cache_vecCoverList = new ArrayList<CoverItem>();
        final CoverItem coverItem = new CoverItem();
        GetCoverListRsp.cache_vecCoverList.add(coverItem);
    }
}
