/*
 * Carries a rank-info query result: a list of rank items, one item for the anchor, a paging string
 * and a more-pages flag. writeTo writes them under tags 0 to 3, and readFrom reads them back under
 * the same tags. writeTo leaves out the list, the item and the string when they are null, but
 * always writes the flag. For the list and item fields, readFrom hands the shared static cache
 * objects to the stream reader.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import galnevel.PKRankAnchorItem;

public final class QueryRankInfoRsp extends JceStruct {
    public ArrayList<PKRankAnchorItem> vecRankInfo;
    public PKRankAnchorItem stAnchorRankInfo;
    public String strPassBack;
    public boolean bHasMore;

    public static ArrayList<PKRankAnchorItem> cache_vecRankInfo = new ArrayList<>();
    public static PKRankAnchorItem cache_stAnchorRankInfo;

    /**
     * bHasMore starts as true, so a response built with this constructor and never filled in
     * reports more pages.
     */
    public QueryRankInfoRsp() {
        this.vecRankInfo = null;
        this.stAnchorRankInfo = null;
        this.strPassBack = "";
        this.bHasMore = true;
    }

    public QueryRankInfoRsp(ArrayList<PKRankAnchorItem> vecRankInfo, PKRankAnchorItem stAnchorRankInfo, String strPassBack, boolean bHasMore) {
        this.vecRankInfo = vecRankInfo;
        this.stAnchorRankInfo = stAnchorRankInfo;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.vecRankInfo) {
            _os.n(this.vecRankInfo, 0);
        }
        if (null != this.stAnchorRankInfo) {
            _os.k(this.stAnchorRankInfo, 1);
        }
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 2);
        }
        _os.q(this.bHasMore, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vecRankInfo = (ArrayList<PKRankAnchorItem>) _is.h(cache_vecRankInfo, 0, false);
        this.stAnchorRankInfo = (PKRankAnchorItem) _is.g(cache_stAnchorRankInfo, 1, false);
        this.strPassBack = _is.y(2, false);
        this.bHasMore = _is.j(this.bHasMore, 3, false);
    }

    static {
        cache_vecRankInfo.add(new PKRankAnchorItem());
        cache_stAnchorRankInfo = new PKRankAnchorItem();
    }
}
