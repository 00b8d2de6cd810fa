/*
 * Holds four String fields and a long timestamp as a JceStruct, handled under numbers 0 to 4 in
 * declaration order. Each constructor first resets every field to "" or 0 and then copies its
 * arguments into the leading fields, so Strings left unspecified are empty rather than null.
 * writeTo omits any String that is null, while timestamp is always written.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExpressNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String orderid;
    public String expressname;
    public String expressid;
    public String signture;
    public long timestamp;
    
    public ExpressNotifyReq() {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
    }
    
    /**
     * Example: new ExpressNotifyReq("A1") gives orderid "A1", with the other three Strings "" and
     * timestamp 0.
     */
    public ExpressNotifyReq(final String orderid) {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
        this.orderid = orderid;
    }
    
    public ExpressNotifyReq(final String orderid, final String expressname) {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
        this.orderid = orderid;
        this.expressname = expressname;
    }
    
    public ExpressNotifyReq(final String orderid, final String expressname, final String expressid) {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
        this.orderid = orderid;
        this.expressname = expressname;
        this.expressid = expressid;
    }
    
    public ExpressNotifyReq(final String orderid, final String expressname, final String expressid, final String signture) {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
        this.orderid = orderid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.signture = signture;
    }
    
    /**
     * Passing null for any String here is accepted as is, and writeTo then leaves that field out.
     */
    public ExpressNotifyReq(final String orderid, final String expressname, final String expressid, final String signture, final long timestamp) {
        this.orderid = "";
        this.expressname = "";
        this.expressid = "";
        this.signture = "";
        this.timestamp = 0L;
        this.orderid = orderid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.signture = signture;
        this.timestamp = timestamp;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The String reads receive only a number and a false argument and assign the result
        // directly; the timestamp read below also receives the current timestamp.
        this.orderid = jceInputStream.y(0, false);
        this.expressname = jceInputStream.y(1, false);
        this.expressid = jceInputStream.y(2, false);
        this.signture = jceInputStream.y(3, false);
        this.timestamp = jceInputStream.f(this.timestamp, 4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Checking each String for null keeps a null field out of the stream call; only timestamp,
        // at number 4, goes out unconditionally.
        if (this.orderid != null) {
            jceOutputStream.m(this.orderid, 0);
        }
        if (this.expressname != null) {
            jceOutputStream.m(this.expressname, 1);
        }
        if (this.expressid != null) {
            jceOutputStream.m(this.expressid, 2);
        }
        if (this.signture != null) {
            jceOutputStream.m(this.signture, 3);
        }
        jceOutputStream.j(this.timestamp, 4);
    }
}
