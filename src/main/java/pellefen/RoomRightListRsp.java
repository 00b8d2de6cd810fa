/*
 * Response record for one page of rights-list users: a UserInfo list, a more-data flag, a
 * strPassBack paging string and an int total, handled with numbers 0 to 3.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class RoomRightListRsp extends JceStruct {

    public ArrayList<UserInfo> vctList;    //用户列表
    public boolean bHasMore;    //是否有更多数据
    public String strPassBack;    //分页请求参数
    public int iTotal;    //总数量

    /**
     * vctList starts null and is then skipped by writeTo, whereas bHasMore and iTotal are always
     * written, so a default instance passes numbers 1, 2 and 3.
     */
    public RoomRightListRsp() {
        this.vctList = null;
        this.bHasMore = false;
        this.strPassBack = "";
        this.iTotal = 0;
    }

    public RoomRightListRsp(ArrayList<UserInfo> vctList, boolean bHasMore, String strPassBack, int iTotal) {
        this.vctList = vctList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.iTotal = jceInputStream.e(this.iTotal, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctList != null) {
            jceOutputStream.n(this.vctList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 2);
        }
        jceOutputStream.i(this.iTotal, 3);
    }

    public static ArrayList<UserInfo> cache_vctList;

    static {
        // Builds the prototype list with one UserInfo element; it is passed to the read with
        // number 0.
        cache_vctList = new ArrayList<>();
        cache_vctList.add(new UserInfo());
    }
}
