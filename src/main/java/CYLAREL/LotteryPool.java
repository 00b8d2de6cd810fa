/*
 * Pairs a poolKey string under number 0 with a list of LotteryItem under number 1. It has the same
 * layout as ConditionPool but a different element type.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LotteryPool extends JceStruct {
    public static ArrayList<LotteryItem> cache_items;
    private static final long serialVersionUID = 0;
    public ArrayList<LotteryItem> items = null;
    public String poolKey = "";

    static {
        // Built once when the class loads. This shared static list holds one default LotteryItem
        // and is what readFrom hands to the stream for every instance.
        ArrayList<LotteryItem> cacheItems = new ArrayList<>();
        cache_items = cacheItems;
        cacheItems.add(new LotteryItem());
    }

    public LotteryPool() {
    }

    public LotteryPool(String poolKey) {
        this.poolKey = poolKey;
    }

    public LotteryPool(String poolKey, ArrayList<LotteryItem> items) {
        this.poolKey = poolKey;
        this.items = items;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.poolKey = jceInputStream.y(0, false);
        this.items = (ArrayList) jceInputStream.h(cache_items, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String poolKey = this.poolKey;
        if (poolKey != null) {
            jceOutputStream.m(poolKey, 0);
        }
        ArrayList<LotteryItem> items = this.items;
        // When items is null, nothing is written under number 1; items defaults to null, so a new
        // pool writes only poolKey.
        if (items != null) {
            jceOutputStream.n(items, 1);
        }
    }
}
