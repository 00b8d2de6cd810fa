/*
 * Pairs a long lTimestamp with a list of RadioIndexInfo entries and serializes both through
 * JceStruct under numbers 0 and 1. The static cache_vctIndexInfo is filled once at class load with
 * a single default RadioIndexInfo and is handed to every readFrom call for number 1. writeTo
 * always writes the timestamp but writes the list only when it is non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemRadioIndexInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one list is shared by every instance and every read; the static block gives it
     * its only element.
     */
    public static ArrayList<RadioIndexInfo> cache_vctIndexInfo = new ArrayList<>();
    public long lTimestamp;
    public ArrayList<RadioIndexInfo> vctIndexInfo;

    static {
        cache_vctIndexInfo.add(new RadioIndexInfo());
    }

    public CmemRadioIndexInfo() {
        this.lTimestamp = 0;
        this.vctIndexInfo = null;
    }

    public CmemRadioIndexInfo(long lTimestamp) {
        this.vctIndexInfo = null;
        this.lTimestamp = lTimestamp;
    }

    public CmemRadioIndexInfo(long lTimestamp, ArrayList<RadioIndexInfo> vctIndexInfo) {
        this.lTimestamp = lTimestamp;
        this.vctIndexInfo = vctIndexInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 0, false);
        this.vctIndexInfo = (ArrayList) jceInputStream.h(cache_vctIndexInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lTimestamp, 0);
        ArrayList<RadioIndexInfo> arrayList = this.vctIndexInfo;
        // A null list is left out of the output, so nothing is written under number 1.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }
}
