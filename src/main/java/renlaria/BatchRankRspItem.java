/*
 * Holds one result of a batch rank query: a value, a list of SingleRankItem entries, a
 * BatchRankReqItem, a rank place and a list of extra strings, under JCE tags 0 through 4. readFrom
 * fills them from a stream, using the static cache_ objects as type prototypes, and writeTo sends
 * them back under the same tags, skipping any object field that is null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchRankRspItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each static cache_ field is shared by all instances and only tells the decoder what to build
     * for its tag; the one-element lists give the element type, so they must not be emptied.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public static BatchRankReqItem cache_reqKeys;
    public static ArrayList<String> cache_extraData;
    public long value = 0L;
    public ArrayList<SingleRankItem> items = null;
    /**
     * Null unless set by the constructor taking it or by readFrom; while null, tag 2 is not
     * written.
     */
    public BatchRankReqItem reqKeys = null;
    public long rankPlace = 0L;
    public ArrayList<String> extraData = null;

    public BatchRankRspItem() {
    }

    public BatchRankRspItem(long value) {
        this.items = null;
        this.reqKeys = null;
        this.rankPlace = 0L;
        this.extraData = null;
        this.value = value;
    }

    public BatchRankRspItem(long value, ArrayList<SingleRankItem> items) {
        this.reqKeys = null;
        this.rankPlace = 0L;
        this.extraData = null;
        this.value = value;
        this.items = items;
    }

    public BatchRankRspItem(long value, ArrayList<SingleRankItem> items, BatchRankReqItem reqKeys) {
        this.rankPlace = 0L;
        this.extraData = null;
        this.value = value;
        this.items = items;
        this.reqKeys = reqKeys;
    }

    public BatchRankRspItem(long value, ArrayList<SingleRankItem> items, BatchRankReqItem reqKeys, long rankPlace) {
        this.extraData = null;
        this.value = value;
        this.items = items;
        this.reqKeys = reqKeys;
        this.rankPlace = rankPlace;
    }

    public BatchRankRspItem(long value, ArrayList<SingleRankItem> items, BatchRankReqItem reqKeys, long rankPlace, ArrayList<String> extraData) {
        this.value = value;
        this.items = items;
        this.reqKeys = reqKeys;
        this.rankPlace = rankPlace;
        this.extraData = extraData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.value = jceInputStream.read(this.value, 0, false);
        this.items = (ArrayList)jceInputStream.read(cache_items, 1, false);
        // The cast matches the type of cache_reqKeys, which is the prototype passed for tag 2.
        this.reqKeys = (BatchRankReqItem)jceInputStream.read(cache_reqKeys, 2, false);
        this.rankPlace = jceInputStream.read(this.rankPlace, 3, false);
        this.extraData = (ArrayList)jceInputStream.read(cache_extraData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.value, 0);
        if (null != this.items) {
            jceOutputStream.write(this.items, 1);
        }

        if (null != this.reqKeys) {
            jceOutputStream.write(this.reqKeys, 2);
        }

        // rankPlace and value are longs, so they are always written, even at zero.
        jceOutputStream.write(this.rankPlace, 3);
        if (null != this.extraData) {
            jceOutputStream.write(this.extraData, 4);
        }

    }

    static {
        cache_items.add(new SingleRankItem());
        cache_reqKeys = new BatchRankReqItem();
        // The extra-data prototype gets a single string element only so the decoder knows tag 4
        // holds strings.
        cache_extraData = new ArrayList<>();
        cache_extraData.add("");
    }
}
