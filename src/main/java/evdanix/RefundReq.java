/*
 * Carries five strings, refund_id, openid, out_trade_no, transaction_id and chan_ext_orderid,
 * followed by an int amt, and moves them through the streams. The six constructors each set a
 * leading run of these fields in that order, so supplying amt means supplying every string before
 * it. readFrom and writeTo use the numbers 0 to 5 in the same field order, and the two lists must
 * stay in step.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RefundReq extends JceStruct{
	private static final long serialVersionUID = 0;
	public String refund_id = "";
	public String openid = "";
	public String out_trade_no = "";
	public String transaction_id = "";
	public String chan_ext_orderid = "";
	public int amt = 0;
	

    public RefundReq(){

    }

    public RefundReq(
        String refund_id
    ){
        this.refund_id=refund_id;
    }

    public RefundReq(
        String refund_id,
        String openid
    ){
        this.refund_id=refund_id;
        this.openid=openid;
    }

    public RefundReq(
        String refund_id,
        String openid,
        String out_trade_no
    ){
        this.refund_id=refund_id;
        this.openid=openid;
        this.out_trade_no=out_trade_no;
    }

    public RefundReq(
        String refund_id,
        String openid,
        String out_trade_no,
        String transaction_id
    ){
        this.refund_id=refund_id;
        this.openid=openid;
        this.out_trade_no=out_trade_no;
        this.transaction_id=transaction_id;
    }

    /**
     * Fields after the last argument keep their initializers, so this overload leaves amt at 0.
     */
    public RefundReq(
        String refund_id,
        String openid,
        String out_trade_no,
        String transaction_id,
        String chan_ext_orderid
    ){
        this.refund_id=refund_id;
        this.openid=openid;
        this.out_trade_no=out_trade_no;
        this.transaction_id=transaction_id;
        this.chan_ext_orderid=chan_ext_orderid;
    }

    public RefundReq(
        String refund_id,
        String openid,
        String out_trade_no,
        String transaction_id,
        String chan_ext_orderid,
        int amt
    ){
        this.refund_id=refund_id;
        this.openid=openid;
        this.out_trade_no=out_trade_no;
        this.transaction_id=transaction_id;
        this.chan_ext_orderid=chan_ext_orderid;
        this.amt=amt;
    }

	public void readFrom(JceInputStream io){
	    this.refund_id = io.y (0, false);
	    this.openid = io.y (1, false);
	    this.out_trade_no = io.y (2, false);
	    this.transaction_id = io.y (3, false);
	    this.chan_ext_orderid = io.y (4, false);
	    this.amt = io.e (this.amt, 5, false);
	}

	public void writeTo(JceOutputStream io){
	    // Each of the five strings is skipped when it is null, but amt is written unconditionally.
	    // A request built with only refund_id still writes amt as 0.
	    if (null != this.refund_id)
	        io.m (this.refund_id, 0) ;
	    if (null != this.openid)
	        io.m (this.openid, 1) ;
	    if (null != this.out_trade_no)
	        io.m (this.out_trade_no, 2) ;
	    if (null != this.transaction_id)
	        io.m (this.transaction_id, 3) ;
	    if (null != this.chan_ext_orderid)
	        io.m (this.chan_ext_orderid, 4) ;
	    io.i (this.amt, 5) ;
	}
}
