/*
 * Holds one response of a paged rank list: a list of rank items, a has-more flag, a next offset, a
 * difference value, a prompt string, the caller's own rank item, a country id and a needed rank
 * value. Constructors fill a leading run of these fields in that order and leave the rest at
 * defaults. readFrom and writeTo move the fields through the o7 stream types using tag numbers 0
 * to 5, 7 and 8. Both methods use the same tag for each field, and neither uses tag 6.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import selritix.MergeRankItem;

public class GetCollectChipRankListRsp extends JceStruct {
    /**
     * Shared by every instance and every thread. The static block below leaves it holding one
     * MergeRankItem, and readFrom passes it, rather than the current list, as the first argument
     * of the tag 0 read.
     */
    public static ArrayList<MergeRankItem> cache_vctRankItem = new ArrayList<>();
    /**
     * Also shared across instances, and passed to the tag 5 read in place of the current own item.
     */
    public static MergeRankItem cache_stOwnRankItem;
    private static final long serialVersionUID = 0L;
    public boolean bHasMore;
    public int iCountryId;
    public MergeRankItem stOwnRankItem;
    public String strRankPrompt;
    public long uDiff;
    public long uNextOffset;
    public long uRankNeed;
    public ArrayList<MergeRankItem> vctRankItem;

    static {
        // Runs once when the class loads, before any readFrom call can use the two cache fields.
        MergeRankItem mergeRankItem = new MergeRankItem();
        cache_vctRankItem.add(mergeRankItem);
        cache_stOwnRankItem = new MergeRankItem();
    }

    /**
     * Defaults are a null list, false, zero for the counters, an empty prompt and a null own item.
     * writeTo later skips the null list and the null own item.
     */
    public GetCollectChipRankListRsp() {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
    }

    /**
     * Every constructor first resets all eight fields and then overwrites a leading run with its
     * arguments. For example, (list, true, 20) yields uNextOffset 20 with uDiff 0, prompt "", own
     * item null, iCountryId 0 and uRankNeed 0.
     */
    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset, long uDiff) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, MergeRankItem stOwnRankItem) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRankItem = stOwnRankItem;
    }

    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, MergeRankItem stOwnRankItem, int iCountryId) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRankItem = stOwnRankItem;
        this.iCountryId = iCountryId;
    }

    /**
     * Sets every field. The arguments follow the tag order used by writeTo, with iCountryId at tag
     * 7 and uRankNeed at tag 8.
     */
    public GetCollectChipRankListRsp(ArrayList<MergeRankItem> vctRankItem, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, MergeRankItem stOwnRankItem, int iCountryId, long uRankNeed) {
        this.vctRankItem = null;
        this.bHasMore = false;
        this.uNextOffset = 0;
        this.uDiff = 0;
        this.strRankPrompt = "";
        this.stOwnRankItem = null;
        this.iCountryId = 0;
        this.uRankNeed = 0;
        this.vctRankItem = vctRankItem;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRankItem = stOwnRankItem;
        this.iCountryId = iCountryId;
        this.uRankNeed = uRankNeed;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in ascending tag order, matching writeTo. Each call passes the tag and
        // false, and all but the tag 4 string read also pass a starting value: the current field,
        // or a cache field for tags 0 and 5.
        this.vctRankItem = (ArrayList) jceInputStream.h(cache_vctRankItem, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 2, false);
        this.uDiff = jceInputStream.f(this.uDiff, 3, false);
        this.strRankPrompt = jceInputStream.y(4, false);
        this.stOwnRankItem = (MergeRankItem) jceInputStream.g(cache_stOwnRankItem, 5, false);
        // Tag 6 is skipped here as in writeTo, so iCountryId takes tag 7.
        this.iCountryId = jceInputStream.e(this.iCountryId, 7, false);
        this.uRankNeed = jceInputStream.f(this.uRankNeed, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<MergeRankItem> vctRankItem = this.vctRankItem;
        // The list, prompt and own item are written only when not null, so a default-constructed
        // response emits no tag 0 or tag 5. The primitive fields are written on every call.
        if (vctRankItem != null) {
            jceOutputStream.n(vctRankItem, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        jceOutputStream.j(this.uNextOffset, 2);
        jceOutputStream.j(this.uDiff, 3);
        String strRankPrompt = this.strRankPrompt;
        if (strRankPrompt != null) {
            jceOutputStream.m(strRankPrompt, 4);
        }
        MergeRankItem stOwnRankItem = this.stOwnRankItem;
        if (stOwnRankItem != null) {
            jceOutputStream.k(stOwnRankItem, 5);
        }
        jceOutputStream.i(this.iCountryId, 7);
        jceOutputStream.j(this.uRankNeed, 8);
    }
}
