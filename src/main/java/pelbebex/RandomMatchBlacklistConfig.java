/*
 * Wraps one list of RandomMatchBlacklistItem entries, read from and written to index 0.
 * cache_vecRandomMatchBlacklist holds a single default item and is the list passed to the reader,
 * whose result is cast back to the item list.
 */
package pelbebex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class RandomMatchBlacklistConfig extends JceStruct {
    public static ArrayList<RandomMatchBlacklistItem> cache_vecRandomMatchBlacklist = new ArrayList<RandomMatchBlacklistItem>();
    public ArrayList<RandomMatchBlacklistItem> vecRandomMatchBlacklist = null;

    static {
        cache_vecRandomMatchBlacklist.add(new RandomMatchBlacklistItem());
    }

    public RandomMatchBlacklistConfig() {
    }

    public RandomMatchBlacklistConfig(ArrayList<RandomMatchBlacklistItem> vecRandomMatchBlacklist) {
        this.vecRandomMatchBlacklist = vecRandomMatchBlacklist;
    }

    @Override
    public void readFrom(c_2 inputstream) {
        this.vecRandomMatchBlacklist = (ArrayList<RandomMatchBlacklistItem>) inputstream.h(cache_vecRandomMatchBlacklist, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        ArrayList<RandomMatchBlacklistItem> arrayList = this.vecRandomMatchBlacklist;
        // A null list is left out of the output entirely; an empty list is still passed to the
        // writer.
        if (arrayList != null) {
            jceoutputstream.n(arrayList, 0);
        }
    }
}
