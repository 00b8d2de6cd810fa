/*
 * Holds two strings, a list of workContent, a byte array and a boolean, and moves them through
 * writeTo and readFrom. Each field is tied to a fixed number from 0 to 4 that both methods use, so
 * a change on one side must be matched on the other. The static cache fields are built once when
 * the class loads, are shared by every instance, and are handed to readFrom on each call. The
 * constructors differ only in how many fields they take from arguments; the rest fall back to
 * empty strings, null references and false.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongMonthlyRevenueRankRsp extends JceStruct {
    /**
     * Public, static and mutable, so this one list with a single default workContent is shared by
     * all instances and passed by every readFrom call; code that changes its contents changes what
     * every later readFrom passes.
     */
    public static ArrayList<workContent> cache_vctRevenueRank = new ArrayList<>();
    /**
     * Set in the static block to a one-element array holding 0, and passed by readFrom for field
     * 4.
     */
    public static byte[] cache_vctPassback;
    private static final long serialVersionUID = 0;
    public String strPriviNixMid;
    public String strDate;
    public ArrayList<workContent> vctRevenueRank;
    public byte[] vctPassback;
    public boolean bHasMore;

    /**
     * Strings start as "" but the list and byte array start as null, so writeTo on a fresh
     * instance hands only fields 0, 2 and 3 to the stream.
     */
    public GetSongMonthlyRevenueRankRsp() {
        this.strPriviNixMid = "";
        this.vctRevenueRank = null;
        this.strDate = "";
        this.bHasMore = false;
        this.vctPassback = null;
    }

    /**
     * Parameters follow the field numbers 0 to 4; the list and array are stored by reference, not
     * copied, so they stay shared with the caller.
     */
    public GetSongMonthlyRevenueRankRsp(String strPriviNixMid, ArrayList<workContent> vctRevenueRank, String strDate,
            boolean bHasMore, byte[] vctPassback) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctRevenueRank = vctRevenueRank;
        this.strDate = strDate;
        this.bHasMore = bHasMore;
        this.vctPassback = vctPassback;
    }

    /**
     * Only the first string comes from the caller; passing null here makes writeTo leave out field
     * 0.
     */
    public GetSongMonthlyRevenueRankRsp(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctRevenueRank = null;
        this.strDate = "";
        this.bHasMore = false;
        this.vctPassback = null;
    }

    /**
     * Each longer constructor takes one more argument in field-number order and defaults the rest
     * the same way the no-argument constructor does.
     */
    public GetSongMonthlyRevenueRankRsp(String strPriviNixMid, ArrayList<workContent> vctRevenueRank) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctRevenueRank = vctRevenueRank;
        this.strDate = "";
        this.bHasMore = false;
        this.vctPassback = null;
    }

    public GetSongMonthlyRevenueRankRsp(String strPriviNixMid, ArrayList<workContent> vctRevenueRank, String strDate) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctRevenueRank = vctRevenueRank;
        this.strDate = strDate;
        this.bHasMore = false;
        this.vctPassback = null;
    }

    /**
     * vctPassback is left null, so writeTo leaves out field 4 until it is set.
     */
    public GetSongMonthlyRevenueRankRsp(String strPriviNixMid, ArrayList<workContent> vctRevenueRank, String strDate,
            boolean bHasMore) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctRevenueRank = vctRevenueRank;
        this.strDate = strDate;
        this.bHasMore = bHasMore;
        this.vctPassback = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reference fields are replaced by what each call returns; the boolean passes its current
        // value in as the first argument and is then set from the result.
        this.strPriviNixMid = jceInputStream.y(0, false);
        // The cast to raw ArrayList is unchecked, so the element type rests on what the call
        // returns, not on the compiler.
        this.vctRevenueRank = (ArrayList) jceInputStream.h(cache_vctRevenueRank, 1, false);
        this.strDate = jceInputStream.y(2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
        this.vctPassback = jceInputStream.k(cache_vctPassback, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null reference field is skipped, so its tag is absent from the output; passing null
        // for strPriviNixMid or strDate is not the same as passing "".
        if (this.strPriviNixMid != null) {
            jceOutputStream.m(this.strPriviNixMid, 0);
        }
        if (this.vctRevenueRank != null) {
            jceOutputStream.n(this.vctRevenueRank, 1);
        }
        if (this.strDate != null) {
            jceOutputStream.m(this.strDate, 2);
        }
        // A primitive boolean cannot be null, so field 3 is passed to the stream on every call.
        jceOutputStream.q(this.bHasMore, 3);
        if (this.vctPassback != null) {
            jceOutputStream.r(this.vctPassback, 4);
        }
    }

    static {
        // Fills the shared caches once at class load: a list holding one default workContent and a
        // single-byte array holding 0.
        cache_vctRevenueRank.add(new workContent());
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
    }
}
