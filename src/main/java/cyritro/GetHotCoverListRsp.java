/*
 * Has the same layout as the plain cover list response but keeps its own static list: a passback
 * string on tag 0, an int on tag 1 and a list of CoverItem on tag 2. The static block puts one
 * default CoverItem into cache_vecCoverList when the class loads, and readFrom passes that list to
 * the tag 2 read call each time. writeTo always writes tag 1 and skips tags 0 and 2 when they are
 * null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class GetHotCoverListRsp extends JceStruct {
    public String strPassback;
    public int iHasMore;
    public ArrayList<CoverItem> vecCoverList;
    /**
     * Shared by every instance of this class and separate from the static list in GetCoverListRsp.
     */
    public static ArrayList<CoverItem> cache_vecCoverList;
    
    public GetHotCoverListRsp() {
        this.strPassback = "";
        this.iHasMore = 0;
        this.vecCoverList = null;
    }
    
    public GetHotCoverListRsp(final String strPassback, final int iHasMore, final ArrayList<CoverItem> vecCoverList) {
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
        this.vecCoverList = vecCoverList;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strPassback = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        this.vecCoverList = (ArrayList<CoverItem>)jceInputStream.h(GetHotCoverListRsp.cache_vecCoverList, 2, false);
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
        GetHotCoverListRsp.cache_vecCoverList = new ArrayList<CoverItem>();
        final CoverItem coverItem = new CoverItem();
        GetHotCoverListRsp.cache_vecCoverList.add(coverItem);
    }
}
