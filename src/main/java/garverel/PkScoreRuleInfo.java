/*
 * Holds the list of score rule items together with an update time, under tags 0 and 1. The list is
 * written only when non-null, and the time always is. readFrom supplies the static
 * cache_vecScoreBase, which holds a single default PkScoreRuleItem.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//加分规则具体描述，结构
public final class PkScoreRuleInfo extends JceStruct {

    public java.util.ArrayList<PkScoreRuleItem> vecScoreBase;
    public long uUpdateTime;

    public PkScoreRuleInfo() {
        vecScoreBase = null;
        uUpdateTime = 0L;
    }

    public PkScoreRuleInfo(java.util.ArrayList<PkScoreRuleItem> vecScoreBase, long uUpdateTime) {
        this.vecScoreBase = vecScoreBase;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(c_2 _os) {
        vecScoreBase = (java.util.ArrayList<PkScoreRuleItem>) _os.h(cache_vecScoreBase, 0, false);
        uUpdateTime = _os.f(uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != vecScoreBase) {
            _os.n(vecScoreBase, 0);
        }
        _os.j(uUpdateTime, 1);
    }

    public static java.util.ArrayList<PkScoreRuleItem> cache_vecScoreBase;

    static {
        // Built at class load, so readFrom never gets a null list cache.
        cache_vecScoreBase = new java.util.ArrayList<PkScoreRuleItem>();
        cache_vecScoreBase.add(new PkScoreRuleItem());
    }
}
