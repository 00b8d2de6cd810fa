/*
 * Holds a friend-list response: a user id, a list of RelationUserInfo entries, a string, a
 * more-results flag and an int total, under tags 0 to 4 in field order. The five constructors fill
 * a growing prefix of those fields and leave the rest at their defaults. For example, a
 * one-argument instance has a null list, an empty string, true for more results and a total of
 * zero.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebappGetFriendListRsp extends JceStruct {
    //获取好友列表响应
    public long lUid = 0L;
    public ArrayList<RelationUserInfo> vctUserList = null;
    public String strAttachInfo = "";
    public boolean bHasMore = true;
    public int iTotal = 0;

    public WebappGetFriendListRsp() {
    }

    public WebappGetFriendListRsp(long lUid) {
        this.lUid = lUid;
    }

    public WebappGetFriendListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
    }

    public WebappGetFriendListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
        this.strAttachInfo = strAttachInfo;
    }

    public WebappGetFriendListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo, boolean bHasMore) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
        this.strAttachInfo = strAttachInfo;
        this.bHasMore = bHasMore;
    }

    public WebappGetFriendListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo, boolean bHasMore, int iTotal) {
        this.lUid = lUid;
        this.vctUserList = vctUserList;
        this.strAttachInfo = strAttachInfo;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        // The shared cache list is passed where the other calls pass the field's current value,
        // and the result is cast to a raw ArrayList.
        this.vctUserList = (ArrayList) jceInputStream.h(cache_vctUserList, 1, false);
        this.strAttachInfo = jceInputStream.y(2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
        this.iTotal = jceInputStream.e(this.iTotal, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        // A null list or string is skipped, while the id, the flag and the total are written on
        // every call.
        if (null != this.vctUserList) {
            jceOutputStream.n(this.vctUserList, 1);
        }
        if (null != this.strAttachInfo) {
            jceOutputStream.m(this.strAttachInfo, 2);
        }
        jceOutputStream.q(this.bHasMore, 3);
        jceOutputStream.i(this.iTotal, 4);
    }

    /**
     * The static block puts exactly one default RelationUserInfo in here when the class is
     * initialised, before any readFrom can run. It is a separate object from the list of the same
     * name in WebappGetFriendAndFollowListRsp.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<RelationUserInfo>();

    static {
        RelationUserInfo info = new RelationUserInfo();
        cache_vctUserList.add(info);
    }

    private static final long serialVersionUID = 0L;

}
