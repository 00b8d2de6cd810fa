/*
 * Response message carrying a list of HcFinRankInfo entries at JCE tag 0 and a has-more flag at
 * tag 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetHcUgcListenRankRsp extends JceStruct {
    /**
     * One default HcFinRankInfo, added in the static block, gives the reader the element type; the
     * list is shared by all instances.
     */
    public static ArrayList<HcFinRankInfo> cache_vecRank = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public boolean bHasMore;
    public ArrayList<HcFinRankInfo> vecRank;

    static {
        cache_vecRank.add(new HcFinRankInfo());
    }

    public GetHcUgcListenRankRsp() {
        this.vecRank = null;
        // bHasMore defaults to true in each constructor that does not take it, and readFrom keeps
        // that value when tag 1 is missing.
        this.bHasMore = true;
    }

    public GetHcUgcListenRankRsp(ArrayList<HcFinRankInfo> vecRank, boolean bHasMore) {
        this.vecRank = null;
        this.bHasMore = true;
        this.vecRank = vecRank;
        this.bHasMore = bHasMore;
    }

    public GetHcUgcListenRankRsp(ArrayList<HcFinRankInfo> vecRank) {
        this.vecRank = null;
        this.bHasMore = true;
        this.vecRank = vecRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRank = (ArrayList) jceInputStream.read(cache_vecRank, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<HcFinRankInfo> arrayList = this.vecRank;
        // A null vecRank writes nothing at tag 0.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
    }
}
