/*
 * Holds a byte array, a list of TopGiftRankItem, a boolean and a long, and moves them through
 * writeTo and readFrom under fixed numbers 0 to 3. writeTo leaves out the array or the list when
 * it is null, and always passes the boolean and the long. Two static caches, built once at class
 * load and shared by all instances, are what readFrom passes for fields 0 and 1.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import fenlaro.TopGiftRankItem;

public class GetTopGiftRankRsp extends JceStruct {
    public static byte[] cache_vctPassback;
    /**
     * Holds one default TopGiftRankItem from the static block; because it is public, static and
     * mutable, any change to it is seen by every later readFrom call.
     */
    public static ArrayList<TopGiftRankItem> cache_vctRank;
    private static final long serialVersionUID = 0;
    public byte[] vctPassback;
    public ArrayList<TopGiftRankItem> vctRank;
    public boolean bHasMore;
    public long uNextOffset;

    /**
     * On a fresh instance, writeTo passes only fields 2 and 3, as false and 0.
     */
    public GetTopGiftRankRsp() {
        this.vctPassback = null;
        this.vctRank = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
    }

    public GetTopGiftRankRsp(byte[] vctPassback) {
        this.vctRank = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.vctPassback = vctPassback;
    }

    public GetTopGiftRankRsp(byte[] vctPassback, ArrayList<TopGiftRankItem> vctRank) {
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.vctPassback = vctPassback;
        this.vctRank = vctRank;
    }

    public GetTopGiftRankRsp(byte[] vctPassback, ArrayList<TopGiftRankItem> vctRank, boolean bHasMore) {
        this.uNextOffset = 0;
        this.vctPassback = vctPassback;
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
    }

    /**
     * The defaults set first are all overwritten, so the object holds exactly the four arguments,
     * stored by reference.
     */
    public GetTopGiftRankRsp(byte[] vctPassback, ArrayList<TopGiftRankItem> vctRank, boolean bHasMore, long uNextOffset) {
        this.vctPassback = null;
        this.vctRank = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.vctPassback = vctPassback;
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctPassback = jceInputStream.k(cache_vctPassback, 0, false);
        // Unchecked raw cast; the list's element type is not verified here.
        this.vctRank = (ArrayList) jceInputStream.h(cache_vctRank, 1, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 2, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctPassback != null) {
            jceOutputStream.r(this.vctPassback, 0);
        }
        if (this.vctRank != null) {
            jceOutputStream.n(this.vctRank, 1);
        }
        // Boolean and long are primitives, so fields 2 and 3 are always present in the output.
        jceOutputStream.q(this.bHasMore, 2);
        jceOutputStream.j(this.uNextOffset, 3);
    }

    static {
        // Fills both caches once at class load, before any instance is used.
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
        cache_vctRank = new ArrayList<>();
        cache_vctRank.add(new TopGiftRankItem());
    }
}
