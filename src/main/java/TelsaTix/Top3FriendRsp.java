/*
 * Carries a long curtime at tag 0 and a FriendRankInfo list at tag 1 as a JceStruct. writeTo
 * always writes curtime but skips a null ranklist. readFrom reads both tags back, passing in the
 * shared one-element cache_ranklist for tag 1.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Top3FriendRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long curtime = 0L;
    public ArrayList<FriendRankInfo> ranklist = null;

    public static ArrayList<FriendRankInfo> cache_ranklist = new ArrayList<>();

    public Top3FriendRsp() {
    }

    public Top3FriendRsp(long curtime) {
        this.curtime = curtime;
    }

    public Top3FriendRsp(long curtime, ArrayList<FriendRankInfo> ranklist) {
        this.curtime = curtime;
        this.ranklist = ranklist;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.curtime, 0);
        if (null != this.ranklist) {
            jceOutputStream.n(this.ranklist, 1);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.curtime = jceInputStream.f(this.curtime, 0, false);
        this.ranklist = ((ArrayList) jceInputStream.h(cache_ranklist, 1, false));
    }

    static {
        // This runs at class load, so cache_ranklist holds one FriendRankInfo before any readFrom
        // call. The list is static and shared by all instances.
        FriendRankInfo localFriendRankInfo = new FriendRankInfo();
        cache_ranklist.add(localFriendRankInfo);
    }
}
