/*
 * Request of two longs and a nested FilterInfo, numbered 0 to 2 and moved through readFrom and
 * writeTo. On write the nested struct goes as a whole to the stream's k call; on read it comes
 * back through g, which is passed the shared static cache instance.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One FilterInfo shared by all requests, created with a null list; every readFrom passes this
     * same object for number 2.
     */
    public static FilterInfo cache_stFilterInfo = new FilterInfo();
    public FilterInfo stFilterInfo;
    public long uLastFriendUid;
    public long uLimit;

    public GetFriendHcListReq() {
        this.uLastFriendUid = 0;
        this.uLimit = 0;
        this.stFilterInfo = null;
    }

    public GetFriendHcListReq(long uLastFriendUid) {
        this.uLimit = 0;
        this.stFilterInfo = null;
        this.uLastFriendUid = uLastFriendUid;
    }

    public GetFriendHcListReq(long uLastFriendUid, long uLimit) {
        this.stFilterInfo = null;
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
    }

    public GetFriendHcListReq(long uLastFriendUid, long uLimit, FilterInfo stFilterInfo) {
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
        this.stFilterInfo = stFilterInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLastFriendUid = jceInputStream.f(this.uLastFriendUid, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
        this.stFilterInfo = (FilterInfo) jceInputStream.g(cache_stFilterInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLastFriendUid, 0);
        jceOutputStream.j(this.uLimit, 1);
        FilterInfo filterInfo = this.stFilterInfo;
        // A null filter, the default in three of the four constructors, leaves number 2 out of the
        // output.
        if (filterInfo != null) {
            jceOutputStream.k(filterInfo, 2);
        }
    }
}
