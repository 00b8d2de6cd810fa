/*
 * Carries a list of FriendHcUgcInfo items, a friend uid and a flag under tags 0, 1 and 2. writeTo
 * emits them in that tag order, and readFrom reads the same tags back into the fields.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public java.util.ArrayList<FriendHcUgcInfo> vctFriendHcInfo = null;
    public long uLastFriendUid = 0;
    /**
     * bHashMore starts true, so unless a constructor or readFrom changes it, true is what gets
     * written at tag 2.
     */
    public boolean bHashMore = true;

    public GetFriendHcListRsp() {
    }

    public GetFriendHcListRsp(java.util.ArrayList<FriendHcUgcInfo> vctFriendHcInfo) {
        this.vctFriendHcInfo = vctFriendHcInfo;
    }

    public GetFriendHcListRsp(java.util.ArrayList<FriendHcUgcInfo> vctFriendHcInfo, long uLastFriendUid) {
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
    }

    public GetFriendHcListRsp(java.util.ArrayList<FriendHcUgcInfo> vctFriendHcInfo, long uLastFriendUid, boolean bHashMore) {
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
        this.bHashMore = bHashMore;
    }

    //进行默认值序列化
    @Override
    public void writeTo(d_2 _os) {
        // A null vctFriendHcInfo, the initial value, leaves tag 0 out of the output; the other two
        // fields are written every time.
        if (null != this.vctFriendHcInfo) {
            _os.n(this.vctFriendHcInfo, 0);
        }
        _os.j(this.uLastFriendUid, 1);
        _os.q(this.bHashMore, 2);
    }

    //进行默认值反序列化
    public static java.util.ArrayList<FriendHcUgcInfo> cache_vctFriendHcInfo = new java.util.ArrayList<>();

    static {
        // The shared static list gets one default FriendHcUgcInfo at class load and is passed at
        // tag 0 on every readFrom.
        cache_vctFriendHcInfo.add(new FriendHcUgcInfo());
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vctFriendHcInfo = (java.util.ArrayList<FriendHcUgcInfo>) inputStream.h(cache_vctFriendHcInfo, 0, false);
        this.uLastFriendUid = inputStream.f(this.uLastFriendUid, 1, false);
        this.bHashMore = inputStream.j(this.bHashMore, 2, false);
    }

}
