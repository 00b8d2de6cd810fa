/*
 * Carries a list of TopLiveRankItem entries, a boolean and a long, serialised under JCE tags 0, 1
 * and 2. The static cache list holds one empty item, so readFrom can tell the JCE reader what
 * element type the list under tag 0 contains.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import fenlaro.TopLiveRankItem;

public class GetTopLiveRankRsp extends JceStruct
{
    public static ArrayList<TopLiveRankItem> cache_vctRank;
    private static final long serialVersionUID = 0L;
    public ArrayList<TopLiveRankItem> vctRank;
    public boolean bHasMore;
    public long uNextOffset;

    public GetTopLiveRankRsp()
    {
        vctRank = null;
        bHasMore = false;
        uNextOffset = 0L;
    }
    public GetTopLiveRankRsp(ArrayList<TopLiveRankItem> vctRank) {
        this.bHasMore = false;
        this.uNextOffset = 0L;
        this.vctRank = vctRank;
    }
    public GetTopLiveRankRsp(ArrayList<TopLiveRankItem> vctRank, boolean bHasMore) {
        this.uNextOffset = 0L;
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
    }
    public GetTopLiveRankRsp(ArrayList<TopLiveRankItem> vctRank, boolean bHasMore, long uNextOffset) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // cache_vctRank serves only as a type template for the decoder. The list that readObject
        // returns is assigned to vctRank, and the cast is unchecked.
        vctRank = ((ArrayList<TopLiveRankItem>)__jce_is.readObject(cache_vctRank, 0, false));
        bHasMore = __jce_is.readBoolean(bHasMore, 1, false);
        uNextOffset = __jce_is.readLong(uNextOffset, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // A null list is left out, so its tag is absent on the wire. The boolean and the long are
        // always written.
        if (vctRank != null) {
            __jce_os.writeList(vctRank, 0);
        }
        __jce_os.writeBoolean(bHasMore, 1);
        __jce_os.writeLong(uNextOffset, 2);
    }
    static {
        cache_vctRank = new ArrayList<TopLiveRankItem>();
        final TopLiveRankItem item = new TopLiveRankItem();
        cache_vctRank.add(item);
    }
}
