/*
 * A request that holds only a ListPassback. It is written under tag 0 when set and read back with
 * the shared cache_passback as the sample.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecommendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ListPassback cache_passback;
    public ListPassback passback = null;

    public GetRecommendReq() {
    }

    public GetRecommendReq(ListPassback passback) {
        this.passback = passback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ListPassback passback = this.passback;
        // A request built with the no-argument constructor writes nothing at all, because passback
        // is its only field.
        if (passback != null) {
            jceOutputStream.k(passback, 0);
        }
    }

    static {
        cache_passback = new ListPassback();
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.passback = (ListPassback) jceInputStream.g(cache_passback, 0, false);
    }
}
