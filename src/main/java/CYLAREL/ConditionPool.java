/*
 * Pairs a poolKey string, under number 0, with a list of ConfConditionItem, under number 1, and
 * moves both through a JCE stream. writeTo leaves out whichever of the two is null.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ConditionPool extends JceStruct {
    public static ArrayList<ConfConditionItem> cache_items;
    private static final long serialVersionUID = 0;
    /**
     * items starts as null, so a newly built ConditionPool writes only poolKey until a list is
     * set.
     */
    public ArrayList<ConfConditionItem> items = null;
    public String poolKey = "";

    static {
        // Built once when the class loads and holds a single default ConfConditionItem. Every
        // instance's readFrom hands this same static list to the stream.
        ArrayList<ConfConditionItem> cacheItems = new ArrayList<>();
        cache_items = cacheItems;
        cacheItems.add(new ConfConditionItem());
    }

    public ConditionPool() {
    }

    public ConditionPool(String poolKey) {
        this.poolKey = poolKey;
    }

    public ConditionPool(String poolKey, ArrayList<ConfConditionItem> items) {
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
        ArrayList<ConfConditionItem> items = this.items;
        if (items != null) {
            jceOutputStream.n(items, 1);
        }
    }
}
