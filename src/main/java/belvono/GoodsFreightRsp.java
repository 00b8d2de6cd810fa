/*
 * Carries two int amounts, freight and dis_freight, as a JceStruct that readFrom fills and writeTo
 * emits under tags 0 and 1; a field not passed to a constructor starts at 0.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GoodsFreightRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int freight;
    public int dis_freight;

    public GoodsFreightRsp() {
        this.freight = 0;
        this.dis_freight = 0;
    }

    public GoodsFreightRsp(int freight) {
        this.dis_freight = 0;
        this.freight = freight;
    }

    public GoodsFreightRsp(int freight, int dis_freight) {
        this.freight = freight;
        this.dis_freight = dis_freight;
    }

    /**
     * Tag numbers here must match those in writeTo, so that a written struct reads back into the
     * same fields.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.freight = jceInputStream.e(this.freight, 0, false);
        this.dis_freight = jceInputStream.e(this.dis_freight, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.freight, 0);
        jceOutputStream.i(this.dis_freight, 1);
    }

}
