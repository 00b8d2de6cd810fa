/*
 * Holds one page of room audience: a UserInfo list, a has-more flag, a pass-back string and a
 * total count. readFrom and writeTo both place these at tags 0 to 3.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class GetRoomAudienceListRsp extends JceStruct {

    public ArrayList<UserInfo> vctAudienceList = null;

    public boolean bHasMore = false;

    public String strPassBack = "";

    public long uTotalNum = 0L;

    public GetRoomAudienceListRsp() {
    }

    public GetRoomAudienceListRsp(ArrayList<UserInfo> vctAudienceList, boolean bHasMore, String strPassBack, long uTotalNum) {
        this.vctAudienceList = vctAudienceList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The tag 0 read is given the shared one-item cache_vctAudienceList, not the current
        // vctAudienceList.
        this.vctAudienceList = (ArrayList<UserInfo>) _is.h(cache_vctAudienceList, 0, false);
        this.bHasMore = _is.j(this.bHasMore, 1, false);
        this.strPassBack = _is.y(2, false);
        this.uTotalNum = _is.f(this.uTotalNum, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The list and the pass-back string are skipped when null. bHasMore and uTotalNum are
        // always written, so false and 0 go out as explicit tags rather than as missing ones.
        if (null != this.vctAudienceList) {
            _os.n(this.vctAudienceList, 0);
        }
        _os.q(this.bHasMore, 1);
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 2);
        }
        _os.j(this.uTotalNum, 3);
    }

    /**
     * Single-element list holding one default UserInfo, built once in the static block and shared
     * by every instance.
     */
    public static ArrayList<UserInfo> cache_vctAudienceList;

    static {
        cache_vctAudienceList = new ArrayList<UserInfo>();
        UserInfo info = new UserInfo();
        cache_vctAudienceList.add(info);
    }
}
