/*
 * Response struct with two longs at tags 0 and 1 and a list of RankInfo at tag 2, encoded with
 * JCE. The list is decoded through a shared static template list.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solviza.RankInfo;

public class GetActiveRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<RankInfo> cache_vctRankInfo = new ArrayList<>();
    public long uHasMore = 0;
    public long uNextIndex = 0;
    public ArrayList<RankInfo> vctRankInfo = null;

    static {
        // The reader takes the element type from the template list's first entry, so
        // cache_vctRankInfo has to hold one RankInfo before any readFrom call.
        cache_vctRankInfo.add(new RankInfo());
    }

    public GetActiveRankRsp() {
    }

    public GetActiveRankRsp(long uHasMore) {
        this.uHasMore = uHasMore;
    }

    public GetActiveRankRsp(long uHasMore, long uNextIndex) {
        this.uHasMore = uHasMore;
        this.uNextIndex = uNextIndex;
    }

    public GetActiveRankRsp(long uHasMore, long uNextIndex, ArrayList<RankInfo> vctRankInfo) {
        this.uHasMore = uHasMore;
        this.uNextIndex = uNextIndex;
        this.vctRankInfo = vctRankInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHasMore = jceInputStream.read(this.uHasMore, 0, false);
        this.uNextIndex = jceInputStream.read(this.uNextIndex, 1, false);
        // The raw ArrayList cast is unchecked, and the elements are RankInfo only because of the
        // template entry.
        this.vctRankInfo = (ArrayList) jceInputStream.read(cache_vctRankInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHasMore, 0);
        jceOutputStream.write(this.uNextIndex, 1);
        // A null list leaves tag 2 out of the output, while an empty list is still written.
        if (this.vctRankInfo != null) {
            jceOutputStream.write(this.vctRankInfo, 2);
        }
    }
}
