/*
 * Carries the data for one rank and item pair in a bill job: two string keys, a list of
 * SingleRankItem values and a list of SingleRankItemDiff values, under JCE tags 0 to 3. Every
 * field is optional on both write and read, so any subset of them may travel.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankBillJobItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One-element prototype lists tell the reader the element types for tags 2 and 3.
     * cache_itemsDiff gets its list and sample element in the static block below.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public static ArrayList<SingleRankItemDiff> cache_itemsDiff;
    public String rankKey = "";
    public String itemKey = "";
    public ArrayList<SingleRankItem> items = null;
    public ArrayList<SingleRankItemDiff> itemsDiff = null;

    static {
        cache_items.add(new SingleRankItem());
        cache_itemsDiff = new ArrayList<>();
        cache_itemsDiff.add(new SingleRankItemDiff());
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.rankKey;
        // Null keys are skipped. An item built with the no-argument constructor still writes both
        // empty-string keys, while its null lists are left out.
        if (str != null) {
            _os.write(str, 0);
        }
        String str2 = this.itemKey;
        if (str2 != null) {
            _os.write(str2, 1);
        }
        ArrayList<SingleRankItem> arrayList = this.items;
        if (arrayList != null) {
            _os.write(arrayList, 2);
        }
        ArrayList<SingleRankItemDiff> arrayList2 = this.itemsDiff;
        if (arrayList2 != null) {
            _os.write(arrayList2, 3);
        }
    }

    public RankBillJobItem() {
    }

    public RankBillJobItem(String rankKey) {
        this.rankKey = rankKey;
    }

    public RankBillJobItem(String rankKey, String itemKey) {
        this.rankKey = rankKey;
        this.itemKey = itemKey;
    }

    /**
     * The constructors set a prefix of the fields in tag order; itemsDiff stays null unless the
     * four-argument form is used.
     */
    public RankBillJobItem(String rankKey, String itemKey, ArrayList<SingleRankItem> items) {
        this.rankKey = rankKey;
        this.itemKey = itemKey;
        this.items = items;
    }

    public RankBillJobItem(String rankKey, String itemKey, ArrayList<SingleRankItem> items, ArrayList<SingleRankItemDiff> itemsDiff) {
        this.rankKey = rankKey;
        this.itemKey = itemKey;
        this.items = items;
        this.itemsDiff = itemsDiff;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rankKey = _is.readString(0, false);
        this.itemKey = _is.readString(1, false);
        // The raw ArrayList casts depend on the reader building lists whose elements match the
        // prototypes' element types.
        this.items = (ArrayList) _is.read(cache_items, 2, false);
        this.itemsDiff = (ArrayList) _is.read(cache_itemsDiff, 3, false);
    }
}
