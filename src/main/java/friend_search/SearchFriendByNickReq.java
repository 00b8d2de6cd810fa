/*
 * JCE struct for a search request: the key string sKey at number 0, the int iActionType at 1 and
 * the long lReqInfoMask at 2, defaulting to "", 0 and 0.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchFriendByNickReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 搜索关键字
     */
    public String sKey = "";
    /**
     * 搜索类型
     */
    public int iActionType = 0;
    public long lReqInfoMask = 0L;

    public SearchFriendByNickReq() {
    }

    public SearchFriendByNickReq(String sKey) {
        this.sKey = sKey;
    }

    public SearchFriendByNickReq(String sKey, int iActionType) {
        this.sKey = sKey;
        this.iActionType = iActionType;
    }

    public SearchFriendByNickReq(String sKey, int iActionType, long lReqInfoMask) {
        this.sKey = sKey;
        this.iActionType = iActionType;
        this.lReqInfoMask = lReqInfoMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only sKey passes true as the last argument, and as a string it gets no current value,
        // unlike the two numeric reads.
        this.sKey = jceInputStream.y(0, true);
        this.iActionType = jceInputStream.e(this.iActionType, 1, false);
        this.lReqInfoMask = jceInputStream.f(this.lReqInfoMask, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three fields are written every time, in order 0, 1, 2.
        jceOutputStream.m(this.sKey, 0);
        jceOutputStream.i(this.iActionType, 1);
        jceOutputStream.j(this.lReqInfoMask, 2);
    }

}
