/*
 * Bundles a list of per-language rank division items, a separate item for the king division and an
 * update time, under tags 0, 1 and 2. writeTo leaves out the list and the king item when they are
 * null but always passes the time. readFrom supplies two static caches: a list seeded with one
 * default PKRankDivisionLangItem, and a lone PKRankDivisionLangItem.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//pk段位信息配置，可以多个语言都配置上
public final class PKRankDivisionInfoConfig extends JceStruct {

    public java.util.ArrayList<PKRankDivisionLangItem> vecSeasonDescList;
    public PKRankDivisionLangItem stKingPKRankDivisionLangItem;
    public long uUpdateTime;

    /**
     * A default instance writes only tag 2, with an update time of 0.
     */
    public PKRankDivisionInfoConfig() {
        vecSeasonDescList = null;
        stKingPKRankDivisionLangItem = null;
        uUpdateTime = 0L;
    }

    public PKRankDivisionInfoConfig(java.util.ArrayList<PKRankDivisionLangItem> vecSeasonDescList, PKRankDivisionLangItem stKingPKRankDivisionLangItem, long uUpdateTime) {
        this.vecSeasonDescList = vecSeasonDescList;
        this.stKingPKRankDivisionLangItem = stKingPKRankDivisionLangItem;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(c_2 _os) {
        vecSeasonDescList = (java.util.ArrayList<PKRankDivisionLangItem>) _os.h(cache_vecSeasonDescList, 0, false);
        stKingPKRankDivisionLangItem = (PKRankDivisionLangItem) _os.g(cache_stKingPKRankDivisionLangItem, 1, false);
        uUpdateTime = _os.f(uUpdateTime, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != vecSeasonDescList) {
            _os.n(vecSeasonDescList, 0);
        }
        if (null != stKingPKRankDivisionLangItem) {
            _os.k(stKingPKRankDivisionLangItem, 1);
        }
        _os.j(uUpdateTime, 2);
    }

    public static java.util.ArrayList<PKRankDivisionLangItem> cache_vecSeasonDescList;
    public static PKRankDivisionLangItem cache_stKingPKRankDivisionLangItem;

    static {
        cache_vecSeasonDescList = new java.util.ArrayList<PKRankDivisionLangItem>();
        cache_vecSeasonDescList.add(new PKRankDivisionLangItem());
        cache_stKingPKRankDivisionLangItem = new PKRankDivisionLangItem();
    }
}
