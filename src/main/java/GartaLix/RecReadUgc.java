/*
 * Holds the ugc ids already read, sent with a recommendation request, as an optional string list
 * on tag 0.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  请求推荐的已读id
 * </pre>
 */

public class RecReadUgc extends JceStruct {
    /**
     * Template list for decoding tag 0, filled in the static block below.
     */
    public static ArrayList<String> cache_vecReadUgc;
    private static final long serialVersionUID = 0L;
    /**
     * <pre>
     * 已读过的ugc id
     * </pre>
     */
    public ArrayList<String> vecReadUgc;

    public RecReadUgc() {
        this.vecReadUgc = null;
    }

    public RecReadUgc(ArrayList<String> vecReadUgc) {
        this.vecReadUgc = vecReadUgc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecReadUgc = (ArrayList<String>) jceInputStream.read(cache_vecReadUgc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped entirely, so tag 0 is absent rather than written as empty.
        ArrayList<String> arrayList = this.vecReadUgc;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // The single placeholder element only marks the element type as String for the reader.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecReadUgc = arrayList;
        arrayList.add("");
    }
}
