/*
 * Holds one page of competition rank results as a JCE struct: a list of RankItem entries under tag
 * 0, paging counters under tags 1 and 2, and two strings under tags 3 and 4. readFrom decodes the
 * list by handing the reader the shared static sample list, which the static initializer fills
 * with one empty RankItem so the element type is known. writeTo emits the fields in ascending tag
 * order and leaves out any tag whose list or string is null, so a reader of that output sees the
 * tag as absent.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCompetitionRankListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every instance shares this list, and it serves only as a type sample for decoding; its
     * single element is added once in the static block below.
     */
    public static ArrayList<RankItem> cache_vecItem = new ArrayList<>();
    public ArrayList<RankItem> vecItem = null;
    public long uHasMore = 0;
    public long uTotal = 0;
    public String strHeadImg = "";
    public String strShareId = "";

    public GetCompetitionRankListRsp() {

    }

    public GetCompetitionRankListRsp(ArrayList<RankItem> vecItem) {
        this.vecItem = vecItem;
    }

    public GetCompetitionRankListRsp(ArrayList<RankItem> vecItem, long uHasMore) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
    }

    public GetCompetitionRankListRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    public GetCompetitionRankListRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, String strHeadImg) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strHeadImg = strHeadImg;
    }

    public GetCompetitionRankListRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, String strHeadImg, String strShareId) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecItem = (ArrayList) jceInputStream.read(cache_vecItem, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.read(this.uTotal, 2, false);
        // readString takes no fallback argument, so a missing tag 3 or 4 does not restore the
        // empty-string default; writeTo's null checks then skip that tag.
        this.strHeadImg = jceInputStream.readString(3, false);
        this.strShareId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RankItem> vecItem = this.vecItem;
        if (vecItem != null) {
            jceOutputStream.write(vecItem, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotal, 2);
        String strHeadImg = this.strHeadImg;
        if (strHeadImg != null) {
            jceOutputStream.write(strHeadImg, 3);
        }
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.write(strShareId, 4);
        }
    }

    static {
        cache_vecItem.add(new RankItem());
    }
}
