/*
 * Wraps one read feed entry for JCE streaming: a nested FeedInfoInMem plus a relation string, a
 * time and a type code. writeTo and readFrom use the numbers 0 to 3 in the same order.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReadFeedItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A single sample object shared by every readFrom call for number 0, so replacing it affects
     * all later reads.
     */
    public static FeedInfoInMem cache_stFeedInfo = new FeedInfoInMem();
    public FeedInfoInMem stFeedInfo = null;
    public String stRelation = "";
    public long uBaseTime = 0;
    public int iFeedType = 0;

    public ReadFeedItem() {
    }

    public ReadFeedItem(FeedInfoInMem _stFeedInfo) {
        this.stFeedInfo = _stFeedInfo;
    }

    public ReadFeedItem(FeedInfoInMem _stFeedInfo, String _stRelation) {
        this.stFeedInfo = _stFeedInfo;
        this.stRelation = _stRelation;
    }

    public ReadFeedItem(FeedInfoInMem _stFeedInfo, String _stRelation, long _uBaseTime) {
        this.stFeedInfo = _stFeedInfo;
        this.stRelation = _stRelation;
        this.uBaseTime = _uBaseTime;
    }

    public ReadFeedItem(FeedInfoInMem _stFeedInfo, String _stRelation, long _uBaseTime, int _iFeedType) {
        this.stFeedInfo = _stFeedInfo;
        this.stRelation = _stRelation;
        this.uBaseTime = _uBaseTime;
        this.iFeedType = _iFeedType;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The nested struct and the string are written only when non-null, while the long and the
        // int at 2 and 3 are always written.
        FeedInfoInMem feedInfoInMem = this.stFeedInfo;
        if (feedInfoInMem != null) {
            _os.k(feedInfoInMem, 0);
        }
        String stRelation = this.stRelation;
        if (stRelation != null) {
            _os.m(stRelation, 1);
        }
        _os.j(this.uBaseTime, 2);
        _os.i(this.iFeedType, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        // The reader's result is cast to FeedInfoInMem, so any non-null value it returns for
        // number 0 must have that type or the cast throws.
        this.stFeedInfo = (FeedInfoInMem) _is.g(cache_stFeedInfo, 0, false);
        this.stRelation = _is.y(1, false);
        this.uBaseTime = _is.f(this.uBaseTime, 2, false);
        this.iFeedType = _is.e(this.iFeedType, 3, false);
    }
}
