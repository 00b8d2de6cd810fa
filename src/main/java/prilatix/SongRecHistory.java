/*
 * Wraps a list of Long values under tag 0. Its static template list holds one 0L so the reader has
 * an element to go by. writeTo omits the list when it is null, which is how the no-argument
 * constructor leaves it.
 */
package prilatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SongRecHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_sondidList;
    public ArrayList<Long> sondidList;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_sondidList = arrayList;
        arrayList.add(0L);
    }

    public SongRecHistory() {
        this.sondidList = null;
    }

    public SongRecHistory(ArrayList<Long> sondidList) {
        this.sondidList = sondidList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sondidList = (ArrayList) jceInputStream.h(cache_sondidList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> arrayList = this.sondidList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
