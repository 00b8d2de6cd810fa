/*
 * Carries a paged list reply of three longs, a list of PKInfo entries and one more long, moved to
 * and from a JCE stream under the numbers 0 to 4. The longs are passed on every write, while the
 * list is passed only when non-null, so a null list leaves number 3 out. readFrom follows the same
 * number order as writeTo and hands a shared one-element list to the stream call for the list
 * field.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvPKBeInvitedListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHasMore = 0;
    public long uNextOffSet = 0;
    public long uRedNum = 0;
    public ArrayList<PKInfo> vecPKList = null;
    public long uActReddot = 0;

    /**
     * Static and shared by every instance; the static block below puts one new PKInfo in it when
     * the class loads, before any readFrom can run.
     */
    public static ArrayList<PKInfo> cache_vecPKList = new ArrayList<>();

    static {
        PKInfo info = new PKInfo();
        cache_vecPKList.add(info);
    }

    public FriendKtvPKBeInvitedListRsp() {
    }

    public FriendKtvPKBeInvitedListRsp(long uHasMore) {
        this.uHasMore = uHasMore;
    }

    public FriendKtvPKBeInvitedListRsp(long uHasMore, long uNextOffSet) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
    }

    public FriendKtvPKBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
    }

    public FriendKtvPKBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum, ArrayList<PKInfo> vecPKList) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
        this.vecPKList = vecPKList;
    }

    public FriendKtvPKBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum, ArrayList<PKInfo> vecPKList, long uActReddot) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
        this.vecPKList = vecPKList;
        this.uActReddot = uActReddot;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHasMore = jceInputStream.f(this.uHasMore, 0, false);
        this.uNextOffSet = jceInputStream.f(this.uNextOffSet, 1, false);
        this.uRedNum = jceInputStream.f(this.uRedNum, 2, false);
        // The stream call's result is cast to a raw ArrayList and stored as this list, so its
        // elements are taken as PKInfo without a check here.
        this.vecPKList = (ArrayList) jceInputStream.h(cache_vecPKList, 3, false);
        this.uActReddot = jceInputStream.f(this.uActReddot, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uHasMore, 0);
        jceOutputStream.j(this.uNextOffSet, 1);
        jceOutputStream.j(this.uRedNum, 2);
        ArrayList<PKInfo> pkList = this.vecPKList;
        if (pkList != null) {
            jceOutputStream.n(pkList, 3);
        }
        jceOutputStream.j(this.uActReddot, 4);
    }
}
