/*
 * Pairs a long uin with a String orderid as a JceStruct, handled under numbers 0 and 1 by both
 * readFrom and writeTo.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetExpressReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uin;
    public String orderid;
    
    public GetExpressReq() {
        this.uin = 0L;
        this.orderid = "";
    }
    
    public GetExpressReq(final long uin) {
        this.orderid = "";
        this.uin = uin;
    }
    
    public GetExpressReq(final long uin, final String orderid) {
        this.uin = uin;
        this.orderid = orderid;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        this.orderid = jceInputStream.y(1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        // orderid is left out when null, for example after new GetExpressReq(5L, null); uin at
        // number 0 is always written.
        if (this.orderid != null) {
            jceOutputStream.m(this.orderid, 1);
        }
    }
}
