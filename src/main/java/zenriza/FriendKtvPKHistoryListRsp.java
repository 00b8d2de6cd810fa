/*
 * Carries a paged reply of two longs and a PKInfo list to and from a JCE stream under the numbers
 * 0 to 2, in the same order in readFrom and writeTo. The longs are passed on every write, while a
 * null list is skipped, which leaves number 2 out.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvPKHistoryListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHasMore = 0;
    public long uNextOffSet = 0;
    public ArrayList<PKInfo> vecPKHistoryList = null;

    /**
     * Shared by every instance and filled with one PKInfo by the static block when the class
     * loads; readFrom passes it to the stream call for number 2.
     */
    public static ArrayList<PKInfo> cache_vecPKHistoryList = new ArrayList<>();

    static {
        PKInfo info = new PKInfo();
        cache_vecPKHistoryList.add(info);
    }

    public FriendKtvPKHistoryListRsp() {
    }

    public FriendKtvPKHistoryListRsp(long uHasMore) {
        this.uHasMore = uHasMore;
    }

    public FriendKtvPKHistoryListRsp(long uHasMore, long uNextOffSet) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
    }

    public FriendKtvPKHistoryListRsp(long uHasMore, long uNextOffSet, ArrayList<PKInfo> vecPKHistoryList) {
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.vecPKHistoryList = vecPKHistoryList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHasMore = jceInputStream.f(this.uHasMore, 0, false);
        this.uNextOffSet = jceInputStream.f(this.uNextOffSet, 1, false);
        // The result is stored through a raw ArrayList cast, so element types are not checked
        // here.
        this.vecPKHistoryList = (ArrayList) jceInputStream.h(cache_vecPKHistoryList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uHasMore, 0);
        jceOutputStream.j(this.uNextOffSet, 1);
        ArrayList<PKInfo> historyList = this.vecPKHistoryList;
        if (historyList != null) {
            jceOutputStream.n(historyList, 2);
        }
    }
}
