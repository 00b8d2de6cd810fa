/*
 * Carries only a list of Long ids, vctUids, under tag 0; a null list makes writeTo emit nothing.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebappDelShieldsReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and seeded by the static block with a single 0L before readFrom
     * passes it to the tag 0 read.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();
    public ArrayList<Long> vctUids = null;

    public WebappDelShieldsReq() {
    }

    public WebappDelShieldsReq(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.h(cache_vctUids, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> arrayList = this.vctUids;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        cache_vctUids.add(0L);
    }
}
