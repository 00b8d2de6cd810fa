/*
 * Carries a friend uid and a limit under tags 0 and 1, plus an optional FilterInfo under tag 2.
 * writeTo emits them in that tag order, and readFrom restores them with the same tags.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLastFriendUid = 0;
    public long uLimit = 0;
    public FilterInfo stFilterInfo = null;

    public GetFriendHcListReq() {
    }

    public GetFriendHcListReq(long uLastFriendUid) {
        this.uLastFriendUid = uLastFriendUid;
    }

    public GetFriendHcListReq(long uLastFriendUid, long uLimit) {
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
    }

    public GetFriendHcListReq(long uLastFriendUid, long uLimit, FilterInfo stFilterInfo) {
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
        this.stFilterInfo = stFilterInfo;
    }

    //进行默认值序列化
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uLastFriendUid, 0);
        _os.j(this.uLimit, 1);
        // stFilterInfo is written only when set; it starts null, so objects built with one or two
        // constructor arguments leave tag 2 out.
        if (null != this.stFilterInfo) {
            _os.k(this.stFilterInfo, 2);
        }
    }

    //进行默认值反序列化
    public static FilterInfo cache_stFilterInfo = new FilterInfo();

    @Override
    public void readFrom(c_2 inputStream) {
        this.uLastFriendUid = inputStream.f(this.uLastFriendUid, 0, false);
        this.uLimit = inputStream.f(this.uLimit, 1, false);
        // cache_stFilterInfo is one static FilterInfo shared across all instances and passed with
        // tag 2; the returned object is cast to FilterInfo.
        this.stFilterInfo = (FilterInfo) inputStream.g(cache_stFilterInfo, 2, false);
    }

}
