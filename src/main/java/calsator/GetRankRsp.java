/*
 * Response struct holding a list of RankInfo entries under tag 0, the boolean bHasMore under tag 1
 * and the long uNextOffset under tag 2. readFrom decodes the list by giving the stream the static
 * cache_vctRankInfo, whose single element tells it the element type.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import beldatia.RankInfo;

public class GetRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<RankInfo> cache_vctRankInfo;

    public ArrayList<RankInfo> vctRankInfo = null;

    public boolean bHasMore = false;

    public long uNextOffset = 0L;

    public GetRankRsp() {
    }

    public GetRankRsp(ArrayList<RankInfo> vctRankInfo) {
        this.vctRankInfo = vctRankInfo;
    }

    public GetRankRsp(ArrayList<RankInfo> vctRankInfo, boolean bHasMore) {
        this.vctRankInfo = vctRankInfo;
        this.bHasMore = bHasMore;
    }

    public GetRankRsp(ArrayList<RankInfo> vctRankInfo, boolean bHasMore, long uNextOffset) {
        this.vctRankInfo = vctRankInfo;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked because the stream's read returns Object for a list field.
        this.vctRankInfo =
                (ArrayList<RankInfo>) jceInputStream.read(cache_vctRankInfo, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.uNextOffset = jceInputStream.read(this.uNextOffset, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list leaves out tag 0 entirely, while an empty list is still written.
        if (this.vctRankInfo != null)
            jceOutputStream.write(this.vctRankInfo, 0);
        jceOutputStream.write(this.bHasMore, 1);
        jceOutputStream.write(this.uNextOffset, 2);
    }

    static {
        // One default RankInfo element is enough, because it serves only as the element-type
        // template for decoding.
        cache_vctRankInfo = new ArrayList<>();
        RankInfo rankInfo = new RankInfo();
        cache_vctRankInfo.add(rankInfo);
    }
}
