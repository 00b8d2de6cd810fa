/*
 * Describes one item in a rank record: update time at tag 0, item key at tag 1, value at tag 2 and
 * a nested list of SingleRankItem entries at tag 3. readFrom and writeTo walk the tags in the same
 * ascending order, and the static cache_items prototype lets the decoder rebuild the nested list.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVSingleRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared across all instances; it must keep one SingleRankItem element, since the decoder
     * relies on it to type tag 3.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public long updateTime = 0L;
    public String itemKey = "";
    public long value = 0L;
    public ArrayList<SingleRankItem> items = null;

    public CKVSingleRankItem() {
    }

    public CKVSingleRankItem(long updateTime) {
        this.itemKey = "";
        this.value = 0L;
        this.items = null;
        this.updateTime = updateTime;
    }

    public CKVSingleRankItem(long updateTime, String itemKey) {
        this.value = 0L;
        this.items = null;
        this.updateTime = updateTime;
        this.itemKey = itemKey;
    }

    public CKVSingleRankItem(long updateTime, String itemKey, long value) {
        this.items = null;
        this.updateTime = updateTime;
        this.itemKey = itemKey;
        this.value = value;
    }

    public CKVSingleRankItem(long updateTime, String itemKey, long value, ArrayList<SingleRankItem> items) {
        this.updateTime = updateTime;
        this.itemKey = itemKey;
        this.value = value;
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.updateTime = jceInputStream.read(this.updateTime, 0, false);
        this.itemKey = jceInputStream.readString(1, false);
        this.value = jceInputStream.read(this.value, 2, false);
        // Tag 3 is optional, so a record without nested items still decodes; the raw ArrayList
        // cast relies on the prototype's element type.
        this.items = (ArrayList)jceInputStream.read(cache_items, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.updateTime, 0);
        // Only itemKey and items can be null and are then skipped; the two long fields are always
        // written.
        if (null != this.itemKey) {
            jceOutputStream.write(this.itemKey, 1);
        }

        jceOutputStream.write(this.value, 2);
        if (null != this.items) {
            jceOutputStream.write(this.items, 3);
        }

    }

    static {
        cache_items.add(new SingleRankItem());
    }
}
