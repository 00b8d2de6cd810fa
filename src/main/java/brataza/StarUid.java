/*
 * Wraps a list of longs as tag 0 of a JCE struct, read with true as the last argument and written
 * with no null check on vctUids.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarUid extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vctUids;
    /**
     * Shared static list, seeded at class load with the single value 0L and passed to every
     * readFrom call.
     */
    public static ArrayList<Long> cache_vctUids;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUids = arrayList;
        arrayList.add(0L);
    }

    public StarUid() {
        this.vctUids = null;
    }

    public StarUid(ArrayList<Long> vctUids) {
        this.vctUids = null;
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.h(cache_vctUids, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.vctUids, 0);
    }
}
