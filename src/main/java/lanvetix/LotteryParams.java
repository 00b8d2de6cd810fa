/*
 * Holds an Integer list and a Long list that are read and written under numbers 0 and 1. Either
 * list is left out of writeTo while it is null, which is its starting value.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class LotteryParams
        extends JceStruct {
    public static ArrayList<Integer> cache_vecAlias;
    public static ArrayList<Long> cache_vecProbability;
    public ArrayList<Integer> vecAlias = null;
    public ArrayList<Long> vecProbability = null;

    public LotteryParams() {
    }

    public LotteryParams(ArrayList<Integer> vecAlias, ArrayList<Long> vecProbability) {
        this.vecAlias = vecAlias;
        this.vecProbability = vecProbability;
    }

    @Override
    public void readFrom(c_2 input) {
        // The matching static cache list is handed to each read, and the result is cast to
        // ArrayList without checking the element type.
        this.vecAlias = ((ArrayList) input.h(cache_vecAlias, 0, false));
        this.vecProbability = ((ArrayList) input.h(cache_vecProbability, 1, false));
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.vecAlias != null) {
            output.n(this.vecAlias, 0);
        }
        if (this.vecProbability != null) {
            output.n(this.vecProbability, 1);
        }
    }

    static {
        // Each cache list gets exactly one element before any read happens, and both caches are
        // shared by all instances.
        cache_vecAlias = new ArrayList();
        cache_vecAlias.add(Integer.valueOf(0));
        cache_vecProbability = new ArrayList();
        cache_vecProbability.add(Long.valueOf(0L));
    }
}
