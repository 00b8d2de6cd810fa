/*
 * JCE response carrying one page of chart songs. It holds the passback (tag 0) to send back for
 * the next page, the song list (tag 1) and a has-more flag (tag 2). Static prototypes supply the
 * struct and element types for decoding. writeTo omits null fields and always writes the flag.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import jalvirix.ChartPassback;
import jalvirix.SongInfo;

public class GetChartSongsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ChartPassback cache_stPassback;
    public static ArrayList<SongInfo> cache_vctSongInfo;
    /**
     * Defaults to true in every constructor that doesn't take it, so a reply that omits tag 2
     * reads as having more pages.
     */
    public boolean bHasMore;
    public ChartPassback stPassback;
    public ArrayList<SongInfo> vctSongInfo;

    static {
        cache_stPassback = new ChartPassback();
        ArrayList<SongInfo> arrayList = new ArrayList<>();
        cache_vctSongInfo = arrayList;
        // The single default element tells readValue to decode tag 1 as a list of SongInfo.
        arrayList.add(new SongInfo());
    }

    public GetChartSongsRsp() {
        this.stPassback = null;
        this.vctSongInfo = null;
        this.bHasMore = true;
    }

    public GetChartSongsRsp(ChartPassback chartPassback) {
        this.vctSongInfo = null;
        this.bHasMore = true;
        this.stPassback = chartPassback;
    }

    public GetChartSongsRsp(ChartPassback chartPassback, ArrayList<SongInfo> arrayList) {
        this.bHasMore = true;
        this.stPassback = chartPassback;
        this.vctSongInfo = arrayList;
    }

    public GetChartSongsRsp(ChartPassback chartPassback, ArrayList<SongInfo> arrayList, boolean bHasMore) {
        this.stPassback = chartPassback;
        this.vctSongInfo = arrayList;
        this.bHasMore = bHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPassback = (ChartPassback) jceInputStream.readStruct(cache_stPassback, 0, false);
        // When tag 1 is absent, the result is the shared template list with its one default
        // element, not null or an empty list.
        this.vctSongInfo = (ArrayList) jceInputStream.readValue(cache_vctSongInfo, 1, false);
        // The current value is the default, so with the no-arg constructor a missing tag 2 keeps
        // true.
        this.bHasMore = jceInputStream.readBoolean(this.bHasMore, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ChartPassback chartPassback = this.stPassback;
        if (chartPassback != null) {
            jceOutputStream.writeStruct(chartPassback, 0);
        }
        ArrayList<SongInfo> arrayList = this.vctSongInfo;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 1);
        }
        // Always written, so the receiver never falls back to its own default of true when the
        // sender set false.
        jceOutputStream.writeBoolean(this.bHasMore, 2);
    }
}
