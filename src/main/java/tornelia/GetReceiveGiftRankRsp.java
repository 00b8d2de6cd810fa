/*
 * Paged gift ranking response with a passback for the next page, a more-pages flag as an int, the
 * ranking list, the requesting user's own ranking entry and a numeric rank, on JCE tags 0 to 4.
 * readFrom decodes the list and the user entry through static templates. writeTo skips the string,
 * list or entry when null, but always writes iHasMore and uRank.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welrivik.GiftRankItem;

public final class GetReceiveGiftRankRsp extends JceStruct {
    public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<>();
    /**
     * Single template instance that tells the stream to decode tag 3 as a GiftRankItem. Unlike the
     * list template, it needs no static setup.
     */
    public static GiftRankItem cache_stUserRankItem = new GiftRankItem();
    public String strPassBack;                            // 透传字段
    public int iHasMore;                                  // 是否还有更多
    public ArrayList<GiftRankItem> vctGiftRankItem;       // 礼物排行榜
    public GiftRankItem stUserRankItem;                   // 本用户排名
    public long uRank;                                    // 本用户排名

    static {  //静态初始化
        cache_vctGiftRankItem.add(new GiftRankItem());
    }

    public GetReceiveGiftRankRsp() {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.vctGiftRankItem = null;
        this.stUserRankItem = null;
        this.uRank = 0L;

    }

    public GetReceiveGiftRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> vctGiftRankItem, GiftRankItem stUserRankItem, long uRank) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vctGiftRankItem = vctGiftRankItem;
        this.stUserRankItem = stUserRankItem;
        this.uRank = uRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        // Numeric reads pass the current value as the fallback, so on a fresh instance missing
        // tags 1 and 4 leave 0.
        this.iHasMore = jceInputStream.read(this.iHasMore, 1, false);
        this.vctGiftRankItem = (ArrayList) jceInputStream.read(cache_vctGiftRankItem, 2, false);
        this.stUserRankItem = (GiftRankItem) jceInputStream.read(cache_stUserRankItem, 3, false);
        this.uRank = jceInputStream.read(this.uRank, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        jceOutputStream.write(this.iHasMore, 1);
        ArrayList<GiftRankItem> vctGiftRankItem = this.vctGiftRankItem;
        if (vctGiftRankItem != null) {
            jceOutputStream.write(vctGiftRankItem, 2);
        }
        GiftRankItem stUserRankItem = this.stUserRankItem;
        if (stUserRankItem != null) {
            jceOutputStream.write(stUserRankItem, 3);
        }
        jceOutputStream.write(this.uRank, 4);
    }
}
