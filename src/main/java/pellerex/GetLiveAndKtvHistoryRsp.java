/*
 * Response holding one page of HistoryItem entries plus paging data at JCE tags 0 to 4: a total
 * count, the next index, uNextOnlieIndex and a flag saying whether more pages exist. All fields
 * are optional on read, and the item list is left off the wire when it is null.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLiveAndKtvHistoryRsp extends JceStruct
{
    /**
     * Single-element template telling the JCE reader to decode tag 4 as a list of HistoryItem. It
     * is shared across all instances.
     */
    public static ArrayList<HistoryItem> cache_vctItem;
    private static final long serialVersionUID = 0L;
    public long uTotal;
    public long uNextIndex;
    public long uNextOnlieIndex;
    public boolean bHasMore;
    public ArrayList<HistoryItem> vctItem;

    static {
        cache_vctItem = new ArrayList<>();
        HistoryItem item = new HistoryItem();
        cache_vctItem.add(item);
    }

    public GetLiveAndKtvHistoryRsp() {
        this.uTotal = 0L;
        this.uNextIndex = 0L;
        this.uNextOnlieIndex = 0L;
        // bHasMore defaults to true in every constructor that does not take it, so a response
        // built without that argument reports that more data exists.
        this.bHasMore = true;
        this.vctItem = null;
    }

    public GetLiveAndKtvHistoryRsp(long uTotal) {
        this.uNextIndex = 0L;
        this.uNextOnlieIndex = 0L;
        this.bHasMore = true;
        this.vctItem = null;
        this.uTotal = uTotal;
    }

    public GetLiveAndKtvHistoryRsp(long uTotal, long uNextIndex) {
        this.uNextOnlieIndex = 0L;
        this.bHasMore = true;
        this.vctItem = null;
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
    }

    public GetLiveAndKtvHistoryRsp(long uTotal, long uNextIndex, long uNextOnlieIndex) {
        this.bHasMore = true;
        this.vctItem = null;
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
    }

    public GetLiveAndKtvHistoryRsp(long uTotal, long uNextIndex, long uNextOnlieIndex, boolean bHasMore) {
        this.vctItem = null;
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
        this.bHasMore = bHasMore;
    }

    public GetLiveAndKtvHistoryRsp(long uTotal, long uNextIndex, long uNextOnlieIndex, boolean bHasMore, ArrayList<HistoryItem> vctItem) {
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
        this.bHasMore = bHasMore;
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        uTotal = inputStream.read(uTotal, 0, false);
        uNextIndex = inputStream.read(uNextIndex, 1, false);
        uNextOnlieIndex = inputStream.read(uNextOnlieIndex, 2, false);
        // If tag 3 is absent, bHasMore keeps its current value, which is true on a default-built
        // response.
        bHasMore = inputStream.read(bHasMore, 3, false);
        vctItem = (ArrayList<HistoryItem>) inputStream.read(cache_vctItem, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uTotal, 0);
        outputStream.write(uNextIndex, 1);
        outputStream.write(uNextOnlieIndex, 2);
        outputStream.write(bHasMore, 3);

        // A null item list is skipped, so the encoded message then carries only tags 0 to 3.
        if (vctItem != null) {
            outputStream.write(vctItem, 4);
        }
    }
}
