/*
 * Holds a reply made of a list of MikeDetail entries and the long llCurTs, which readFrom and
 * writeTo exchange under numbers 0 and 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryMikeDetailRsp extends JceStruct {
    /**
     * A static one-element list shared by all instances and passed to h when reading number 0.
     */
    public static ArrayList<MikeDetail> cache_vctMikeDetail;
    public long llCurTs = 0L;
    public ArrayList<MikeDetail> vctMikeDetail;

    static {
        cache_vctMikeDetail = new ArrayList<>();
        cache_vctMikeDetail.add(new MikeDetail());
    }

    public BatchQueryMikeDetailRsp() {
        this.vctMikeDetail = null;
        this.llCurTs = 0;
    }

    public BatchQueryMikeDetailRsp(ArrayList<MikeDetail> vctMikeDetail, long llCurTs) {
        this.vctMikeDetail = vctMikeDetail;
        this.llCurTs = llCurTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctMikeDetail = (ArrayList) jceInputStream.h(cache_vctMikeDetail, 0, false);
        this.llCurTs = jceInputStream.f(this.llCurTs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // When the list is null nothing is written for number 0, but llCurTs, a primitive, is
        // written every time.
        ArrayList<MikeDetail> vctMikeDetail = this.vctMikeDetail;
        if (vctMikeDetail != null) {
            jceOutputStream.n(vctMikeDetail, 0);
        }
        jceOutputStream.j(this.llCurTs, 1);
    }
}
