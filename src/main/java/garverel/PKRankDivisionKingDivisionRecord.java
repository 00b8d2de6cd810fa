/*
 * Records a list of anchor IDs together with an update time, under tags 0 and 1. writeTo skips the
 * list when it is null and always passes the time. readFrom supplies the static cache_vecAnchorID,
 * a list holding a single 0L.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//王者段位的记录
public final class PKRankDivisionKingDivisionRecord extends JceStruct {

    public java.util.ArrayList<Long> vecAnchorID;
    public long uUpdateTime;

    public PKRankDivisionKingDivisionRecord() {
        vecAnchorID = null;
        uUpdateTime = 0L;
    }

    public PKRankDivisionKingDivisionRecord(java.util.ArrayList<Long> vecAnchorID, long uUpdateTime) {
        this.vecAnchorID = vecAnchorID;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(c_2 _os) {
        vecAnchorID = (java.util.ArrayList<Long>) _os.h(cache_vecAnchorID, 0, false);
        uUpdateTime = _os.f(uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != vecAnchorID) {
            _os.n(vecAnchorID, 0);
        }
        _os.j(uUpdateTime, 1);
    }

    public static java.util.ArrayList<Long> cache_vecAnchorID;

    static {
        // The literal is 0L, so the element is boxed as a Long, matching vecAnchorID's element
        // type.
        cache_vecAnchorID = new java.util.ArrayList<Long>();
        cache_vecAnchorID.add(0L);
    }
}
