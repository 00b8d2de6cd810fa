/*
 * Pairs a RspGetVip and a RspGetRec under tags 0 and 1, following the same layout as ReqAll.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspAll extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * These static instances are shared across every RspAll and passed to each readFrom call;
     * reassigning them affects all later reads.
     */
    public static RspGetVip cache_vip = new RspGetVip();
    public static RspGetRec cache_rec = new RspGetRec();
    public RspGetVip vip = null;
    public RspGetRec rec = null;

    public RspAll() {

    }

    public RspAll(RspGetVip vip) {
        this.rec = null;
        this.vip = vip;
    }

    public RspAll(RspGetVip vip, RspGetRec rec) {
        this.vip = vip;
        this.rec = rec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike ReqAll, both reads pass true as the last argument.
        this.vip = (RspGetVip) jceInputStream.g(cache_vip, 0, true);
        this.rec = (RspGetRec) jceInputStream.g(cache_rec, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.k(this.vip, 0);
        jceOutputStream.k(this.rec, 1);
    }
}
