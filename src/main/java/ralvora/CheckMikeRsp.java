/*
 * Response made of a MikeDetail and the long llCurTs, exchanged under numbers 0 and 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckMikeRsp extends JceStruct {
    /**
     * A shared static MikeDetail passed to g when reading number 0.
     */
    public static MikeDetail cache_stDetail;
    public long llCurTs = 0;
    public MikeDetail stDetail;

    static {
        cache_stDetail = new MikeDetail();
    }

    public CheckMikeRsp() {
        this.stDetail = null;
        this.llCurTs = 0;
    }

    public CheckMikeRsp(MikeDetail stDetail, long llCurTs) {
        this.stDetail = null;
        this.llCurTs = 0;
        this.stDetail = stDetail;
        this.llCurTs = llCurTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stDetail = (MikeDetail) jceInputStream.g(cache_stDetail, 0, false);
        this.llCurTs = jceInputStream.f(this.llCurTs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null stDetail is left out, while llCurTs is written every time.
        MikeDetail stDetail = this.stDetail;
        if (stDetail != null) {
            jceOutputStream.k(stDetail, 0);
        }
        jceOutputStream.j(this.llCurTs, 1);
    }
}
