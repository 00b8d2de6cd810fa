/*
 * Paged response for a received-gift rank. It holds a pass-back string, an int flag for more data,
 * a list of GiftRankItem, and one GiftRankItem for the current user, under numbers 0 to 3. The
 * object fields are written only when not null. GetReceiveGiftRankReq also has a String
 * strPassBack, but at number 3, where this class uses number 0.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;

public final class GetReceiveGiftRankRsp extends JceStruct {

    /**
     * 透传字段
     */
    public String strPassBack = "";

    /**
     * 是否还有数据
     */
    public int iHasMore = 0;

    /**
     * 榜单信息
     */
    public ArrayList<GiftRankItem> vctGiftRankItem = null;
    /**
     * Shared by all instances. It holds one blank GiftRankItem and is used only in the list read
     * at number 2.
     */
    public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<>();
    /**
     * 当前用户信息
     */
    public GiftRankItem stUserRankItem = null;
    /**
     * A separate shared blank GiftRankItem, distinct from the one inside cache_vctGiftRankItem. It
     * is passed to the single-item read at number 3.
     */
    public static GiftRankItem cache_stUserRankItem = new GiftRankItem();

    static {
        cache_vctGiftRankItem.add(new GiftRankItem());
    }

    public GetReceiveGiftRankRsp() {
    }

    public GetReceiveGiftRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> vctGiftRankItem, GiftRankItem stUserRankItem) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vctGiftRankItem = vctGiftRankItem;
        this.stUserRankItem = stUserRankItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPassBack = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        this.vctGiftRankItem = (ArrayList<GiftRankItem>) jceInputStream.h(cache_vctGiftRankItem, 2, false);
        // This read uses a different call from the list read above it, with its own cache object
        // as the first argument.
        this.stUserRankItem = (GiftRankItem) jceInputStream.g(cache_stUserRankItem, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // strPassBack starts as the empty string, so only an explicit null skips number 0.
        // iHasMore is an int and is always written, as 0 by default.
        if (null != this.strPassBack) {
            jceOutputStream.m(this.strPassBack, 0);
        }
        jceOutputStream.i(this.iHasMore, 1);
        if (null != this.vctGiftRankItem) {
            jceOutputStream.n(this.vctGiftRankItem, 2);
        }
        if (null != this.stUserRankItem) {
            jceOutputStream.k(this.stUserRankItem, 3);
        }
    }
}
