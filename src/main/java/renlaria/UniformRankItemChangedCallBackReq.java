/*
 * Describes a rank item change as eight fields: rank id, rank key, rank time, item key, business
 * id, value, a list of SingleRankItem and a list of unique-id strings, on tags 0 through 7 in that
 * order. readFrom and writeTo walk the tags in the same order. The three longs are always written,
 * while each string and list field is skipped when null. Each constructor takes a leading run of
 * that field order and fills the rest with 0, empty strings or null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UniformRankItemChangedCallBackReq extends JceStruct {
    /**
     * Static caches shared by all instances. cache_items holds one default SingleRankItem and
     * cache_vctUniqId holds one string, both added in the static block. They are the first
     * arguments of the list reads at tags 6 and 7.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public static ArrayList<String> cache_vctUniqId;
    private static final long serialVersionUID = 0;
    public String businessId;
    public String itemKey;
    public ArrayList<SingleRankItem> items;
    public long rankId;
    public String rankKey;
    public long rankTime;
    public long value;
    public ArrayList<String> vctUniqId;

    static {
        // cache_items is built by its own initializer, which runs before this block.
        // cache_vctUniqId is created here instead, so it stays null until this block has run.
        cache_items.add(new SingleRankItem());
        cache_vctUniqId = new ArrayList<>();
        cache_vctUniqId.add("");
    }

    /**
     * The defaults are longs 0, strings empty and both lists null. A default instance written out
     * therefore emits tags 0 to 5 and omits tags 6 and 7.
     */
    public UniformRankItemChangedCallBackReq() {
        this.rankId = 0L;
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
    }

    public UniformRankItemChangedCallBackReq(long rankId) {
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
    }

    public UniformRankItemChangedCallBackReq(long rankId, String rankKey) {
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
    }

    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime) {
        this.itemKey = "";
        this.businessId = "";
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
    }

    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime, String itemKey) {
        this.businessId = "";
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }

    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId) {
        this.value = 0L;
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
    }

    /**
     * Fields a constructor does not take get the same defaults as in the no-argument form. For
     * instance, this six-argument version leaves items and vctUniqId null, so their tags are not
     * written.
     */
    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, long value) {
        this.items = null;
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.value = value;
    }

    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, long value, ArrayList<SingleRankItem> items) {
        this.vctUniqId = null;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.value = value;
        this.items = items;
    }

    /**
     * Stores the given list references without copying them, so later changes the caller makes to
     * those lists show up in this request.
     */
    public UniformRankItemChangedCallBackReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, long value, ArrayList<SingleRankItem> items, ArrayList<String> vctUniqId) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.value = value;
        this.items = items;
        this.vctUniqId = vctUniqId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Tag numbers match writeTo. The longs at tags 0, 2 and 5 receive their current value as
        // an argument, the strings at tags 1, 3 and 4 receive only the tag, and the lists at tags
        // 6 and 7 receive the matching cache.
        this.rankId = jceInputStream.f(this.rankId, 0, false);
        this.rankKey = jceInputStream.y(1, false);
        this.rankTime = jceInputStream.f(this.rankTime, 2, false);
        this.itemKey = jceInputStream.y(3, false);
        this.businessId = jceInputStream.y(4, false);
        this.value = jceInputStream.f(this.value, 5, false);
        this.items = (ArrayList) jceInputStream.h(cache_items, 6, false);
        this.vctUniqId = (ArrayList) jceInputStream.h(cache_vctUniqId, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.rankId, 0);
        String rankKey = this.rankKey;
        if (rankKey != null) {
            jceOutputStream.m(rankKey, 1);
        }
        jceOutputStream.j(this.rankTime, 2);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            jceOutputStream.m(itemKey, 3);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            jceOutputStream.m(businessId, 4);
        }
        jceOutputStream.j(this.value, 5);
        ArrayList<SingleRankItem> items = this.items;
        if (items != null) {
            jceOutputStream.n(items, 6);
        }
        ArrayList<String> vctUniqId = this.vctUniqId;
        if (vctUniqId != null) {
            jceOutputStream.n(vctUniqId, 7);
        }
    }
}
