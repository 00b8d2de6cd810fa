/*
 * Holds a friend-and-follow list response: a user id, a list of RelationUserInfo entries, a string
 * and a more-results flag. The fields move to and from the c_2 and d_2 stream types through the
 * JceStruct readFrom and writeTo overrides. Both methods use tags 0 to 3 in field order, so a
 * field's tag must match in both.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebappGetFriendAndFollowListRsp extends JceStruct {
    //好友和关注用户列表
    public long lUid = 0L;
    public ArrayList<RelationUserInfo> vctUserList = null;
    public String strAttachInfo = "";
    /**
     * Starts true, so an instance built by any constructor with fewer than four arguments reports
     * more results unless this is set.
     */
    public boolean bHasMore = true;

    public WebappGetFriendAndFollowListRsp() {
    }

    public WebappGetFriendAndFollowListRsp(long lUid) {
        this.lUid = lUid;
    }

    public WebappGetFriendAndFollowListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
    }

    public WebappGetFriendAndFollowListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
        this.strAttachInfo = strAttachInfo;
    }

    public WebappGetFriendAndFollowListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo, boolean bHasMore) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
        this.strAttachInfo = strAttachInfo;
        this.bHasMore = bHasMore;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        this.vctUserList = (ArrayList) jceInputStream.h(cache_vctUserList, 1, false);
        this.strAttachInfo = jceInputStream.y(2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        // A null list or null string gets no call for its tag, while the id and the flag are
        // written every time.
        if (null != this.vctUserList) {
            jceOutputStream.n(this.vctUserList, 1);
        }
        if (null != this.strAttachInfo) {
            jceOutputStream.m(this.strAttachInfo, 2);
        }
        jceOutputStream.q(this.bHasMore, 3);
    }

    /**
     * The static block below fills this once, with one default RelationUserInfo, and every
     * instance shares it; readFrom passes it where the other fields pass their current value.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<RelationUserInfo>();

    static {
        RelationUserInfo info = new RelationUserInfo();
        cache_vctUserList.add(info);
    }

    private static final long serialVersionUID = 0L;

}
