/*
 * Returns one page of a user's songs as a JCE struct that reuses RankItem for its entries, with
 * the paging counters uHasMore and uTotal under tags 1 and 2. Decoding the list depends on the
 * static sample list holding one RankItem, which the static initializer adds when the class loads.
 * writeTo omits tag 0 when vecItem is null.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPersonalSongListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<RankItem> cache_vecItem = new ArrayList<>();
    public ArrayList<RankItem> vecItem = null;
    public long uHasMore = 0;
    public long uTotal = 0;

    public GetPersonalSongListRsp() {

    }

    public GetPersonalSongListRsp(ArrayList<RankItem> vecItem) {
        this.vecItem = vecItem;
    }

    public GetPersonalSongListRsp(ArrayList<RankItem> vecItem, long uHasMore) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
    }

    public GetPersonalSongListRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecItem = (ArrayList) jceInputStream.read(cache_vecItem, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.read(this.uTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RankItem> vecItem = this.vecItem;
        if (vecItem != null) {
            jceOutputStream.write(vecItem, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotal, 2);
    }

    static {
        // This sample element is the prototype the reader uses to decode each entry of tag 0.
        cache_vecItem.add(new RankItem());
    }
}
