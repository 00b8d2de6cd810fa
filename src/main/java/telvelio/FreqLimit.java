/*
 * Wraps a list of FreqLimitItem entries under tag 0. Reading passes a static one-item sample list,
 * and writing skips the list when it is null.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FreqLimit extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every instance shares this list and hands it to each readFrom call.
     */
    public static ArrayList<FreqLimitItem> cache_vctFreqLimit = new ArrayList<>();
    public ArrayList<FreqLimitItem> vctFreqLimit;

    static {
        // One default FreqLimitItem gives the sample list an element of the right type.
        cache_vctFreqLimit.add(new FreqLimitItem());
    }

    public FreqLimit() {
        // A null list differs from an empty one: null writes nothing, while an empty list is still
        // passed to the writer.
        this.vctFreqLimit = null;
    }

    public FreqLimit(ArrayList<FreqLimitItem> freqLimits) {
        this.vctFreqLimit = freqLimits;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctFreqLimit = (ArrayList) jceInputStream.h(cache_vctFreqLimit, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<FreqLimitItem> freqLimits = this.vctFreqLimit;
        if (freqLimits != null) {
            jceOutputStream.n(freqLimits, 0);
        }
    }
}
