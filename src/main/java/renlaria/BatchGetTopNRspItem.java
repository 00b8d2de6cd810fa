/*
 * Carries one rank's page of top-N entries over JCE: a rank key, a list of TopNRankItem entries, a
 * hasMore flag and a page size at tags 0 through 3. The constructors or readFrom fill the fields,
 * and writeTo sends them under the same tags, so both methods must keep the same tag for each
 * field or peers will misread each other.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetTopNRspItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; its one TopNRankItem only tells the decoder the element
     * type of tag 1, so it must stay non-empty.
     */
    public static ArrayList<TopNRankItem> cache_rankItems = new ArrayList<>();
    public String rankKey = "";
    public ArrayList<TopNRankItem> rankItems = null;
    /**
     * Starts true, and readFrom keeps that value when tag 2 is absent because the current value is
     * passed as the fallback.
     */
    public boolean hasMore = true;
    public long pageSize = 0L;

    public BatchGetTopNRspItem() {
    }

    public BatchGetTopNRspItem(String rankKey) {
        this.rankItems = null;
        this.hasMore = true;
        this.pageSize = 0L;
        this.rankKey = rankKey;
    }

    public BatchGetTopNRspItem(String rankKey, ArrayList<TopNRankItem> rankItems) {
        this.hasMore = true;
        this.pageSize = 0L;
        this.rankKey = rankKey;
        this.rankItems = rankItems;
    }

    public BatchGetTopNRspItem(String rankKey, ArrayList<TopNRankItem> rankItems, boolean hasMore) {
        this.pageSize = 0L;
        this.rankKey = rankKey;
        this.rankItems = rankItems;
        this.hasMore = hasMore;
    }

    public BatchGetTopNRspItem(String rankKey, ArrayList<TopNRankItem> rankItems, boolean hasMore, long pageSize) {
        this.rankKey = rankKey;
        this.rankItems = rankItems;
        this.hasMore = hasMore;
        this.pageSize = pageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rankKey = jceInputStream.readString(0, false);
        this.rankItems = (ArrayList)jceInputStream.read(cache_rankItems, 1, false);
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
        this.pageSize = jceInputStream.read(this.pageSize, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null key or list is skipped, but hasMore and pageSize are always written, even at
        // their defaults.
        if (null != this.rankKey) {
            jceOutputStream.write(this.rankKey, 0);
        }

        if (null != this.rankItems) {
            jceOutputStream.write(this.rankItems, 1);
        }

        jceOutputStream.write(this.hasMore, 2);
        jceOutputStream.write(this.pageSize, 3);
    }

    static {
        cache_rankItems.add(new TopNRankItem());
    }
}
