/*
 * Wraps a list of RecInfo as a single JceStruct field under tag 0. The list is read by passing a
 * static sample list that holds one blank RecInfo.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VecRecInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecInfo> cache_info = new ArrayList<>();
    public ArrayList<RecInfo> info = null;

    public VecRecInfo() {
        this.info = null;
    }

    public VecRecInfo(ArrayList<RecInfo> info) {
        this.info = info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.info = (ArrayList) jceInputStream.h(cache_info, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.info, 0);
    }

    static {
        // The sample list is filled here, after its field initializer has created it, because
        // static initializers run in textual order.
        cache_info.add(new RecInfo());
    }
}
