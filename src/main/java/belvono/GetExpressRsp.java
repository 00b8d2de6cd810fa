/*
 * Holds three Strings and a list of WayBill entries as a JceStruct, handled under numbers 0 to 3.
 * readFrom passes the static cache_waybills into the list read and casts the result to
 * ArrayList<WayBill>. writeTo emits only the fields that are non-null, so a default instance
 * writes the three empty Strings but not the list.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetExpressRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String billcode;
    public String expresscode;
    public String expressname;
    public ArrayList<WayBill> waybills;
    public static ArrayList<WayBill> cache_waybills;
    
    static {
        // Sample element that tells the reader the list's element type
        GetExpressRsp.cache_waybills = new ArrayList<WayBill>();
        GetExpressRsp.cache_waybills.add(new WayBill());
    }
    
    /**
     * waybills starts null rather than empty, so until a list is supplied or read, writeTo leaves
     * number 3 out.
     */
    public GetExpressRsp() {
        this.billcode = "";
        this.expresscode = "";
        this.expressname = "";
        this.waybills = null;
    }
    
    /**
     * Unlike the no-argument constructor, the argument-taking constructors assign only the fields
     * they do not receive, then the arguments, so a null argument stays null.
     */
    public GetExpressRsp(final String billcode) {
        this.expresscode = "";
        this.expressname = "";
        this.waybills = null;
        this.billcode = billcode;
    }
    
    public GetExpressRsp(final String billcode, final String expresscode) {
        this.expressname = "";
        this.waybills = null;
        this.billcode = billcode;
        this.expresscode = expresscode;
    }
    
    public GetExpressRsp(final String billcode, final String expresscode, final String expressname) {
        this.waybills = null;
        this.billcode = billcode;
        this.expresscode = expresscode;
        this.expressname = expressname;
    }
    
    public GetExpressRsp(final String billcode, final String expresscode, final String expressname, final ArrayList<WayBill> waybills) {
        this.billcode = billcode;
        this.expresscode = expresscode;
        this.expressname = expressname;
        this.waybills = waybills;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.billcode = jceInputStream.y(0, false);
        this.expresscode = jceInputStream.y(1, false);
        this.expressname = jceInputStream.y(2, false);
        // The cast to ArrayList<WayBill> is not checked at run time because of generic erasure;
        // whatever list comes back replaces waybills.
        this.waybills = (ArrayList<WayBill>)jceInputStream.h(GetExpressRsp.cache_waybills, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.billcode != null) {
            jceOutputStream.m(this.billcode, 0);
        }
        if (this.expresscode != null) {
            jceOutputStream.m(this.expresscode, 1);
        }
        if (this.expressname != null) {
            jceOutputStream.m(this.expressname, 2);
        }
        // An empty but non-null list is still passed to the stream under number 3; only null skips
        // it.
        if (this.waybills != null) {
            jceOutputStream.n(this.waybills, 3);
        }
    }
}
