/*
 * Maps keys to AnchorRankDivisionInfo entries and keeps a default entry beside them, under tags 0
 * and 1. writeTo passes each field only when it is non-null, and the map goes through o rather
 * than the n used for lists in the other classes. readFrom supplies a one-entry static HashMap and
 * a lone default AnchorRankDivisionInfo.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import galnevel.AnchorRankDivisionInfo;

//按语言区分的pk段位信息
public final class PKRankDivisionLangItem extends JceStruct {

    public java.util.Map<String, AnchorRankDivisionInfo> mapLang2RankDivision;
    public AnchorRankDivisionInfo stDefaultRankDivision;

    public PKRankDivisionLangItem() {
        mapLang2RankDivision = null;
        stDefaultRankDivision = null;
    }

    public PKRankDivisionLangItem(java.util.Map<String, AnchorRankDivisionInfo> mapLang2RankDivision, AnchorRankDivisionInfo stDefaultRankDivision) {
        this.mapLang2RankDivision = mapLang2RankDivision;
        this.stDefaultRankDivision = stDefaultRankDivision;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The map comes back through the same h call the other classes use for lists, with the
        // result cast to Map.
        mapLang2RankDivision = (java.util.Map<String, AnchorRankDivisionInfo>) _os.h(cache_mapLang2RankDivision, 0, false);
        stDefaultRankDivision = (AnchorRankDivisionInfo) _os.g(cache_stDefaultRankDivision, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != mapLang2RankDivision) {
            _os.o(mapLang2RankDivision, 0);
        }
        if (null != stDefaultRankDivision) {
            _os.k(stDefaultRankDivision, 1);
        }
    }

    public static java.util.Map<String, AnchorRankDivisionInfo> cache_mapLang2RankDivision;
    public static AnchorRankDivisionInfo cache_stDefaultRankDivision;

    static {
        cache_mapLang2RankDivision = new java.util.HashMap<String, AnchorRankDivisionInfo>();
        cache_mapLang2RankDivision.put("", new AnchorRankDivisionInfo());
        cache_stDefaultRankDivision = new AnchorRankDivisionInfo();
    }
}
