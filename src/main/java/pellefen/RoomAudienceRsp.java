/*
 * Response record for one page of audience users: a UserInfo list, a more-data flag and a
 * strPassBack string like the request's paging field. readFrom and writeTo map these to numbers 0
 * to 2.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class RoomAudienceRsp extends JceStruct {

    public ArrayList<UserInfo> vctAudienceList;    //观众列表
    public boolean bHasMore;    //是否有更多数据
    public String strPassBack;    //分页请求参数

    /**
     * The list starts null, so writeTo on a default instance passes only numbers 1 and 2; bHasMore
     * is written even when false.
     */
    public RoomAudienceRsp() {
        this.vctAudienceList = null;
        this.bHasMore = false;
        this.strPassBack = "";
    }

    public RoomAudienceRsp(ArrayList<UserInfo> vctAudienceList, boolean bHasMore, String strPassBack) {
        this.vctAudienceList = vctAudienceList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctAudienceList = (ArrayList) jceInputStream.h(cache_vctAudienceList, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctAudienceList != null) {
            jceOutputStream.n(this.vctAudienceList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 2);
        }
    }

    /**
     * Prototype list holding one UserInfo element, built once in the static block below and passed
     * to the read with number 0.
     */
    public static ArrayList<UserInfo> cache_vctAudienceList;

    static {
        cache_vctAudienceList = new ArrayList<>();
        cache_vctAudienceList.add(new UserInfo());
    }
}
