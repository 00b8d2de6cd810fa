/*
 * Carries three strings, openid, out_trade_no and transaction_id, read from a JceInputStream and
 * written to a JceOutputStream under the numbers 0, 1 and 2. Constructors set a leading run of the
 * fields and leave the rest as empty strings.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryOrderByTradeNoReq extends JceStruct{
	private static final long serialVersionUID = 0;
	public String openid = "";
	public String out_trade_no = "";
	public String transaction_id = "";
	

    public QueryOrderByTradeNoReq(){

    }

    public QueryOrderByTradeNoReq(
        String openid
    ){
        this.openid=openid;
    }

    public QueryOrderByTradeNoReq(
        String openid,
        String out_trade_no
    ){
        this.openid=openid;
        this.out_trade_no=out_trade_no;
    }

    public QueryOrderByTradeNoReq(
        String openid,
        String out_trade_no,
        String transaction_id
    ){
        this.openid=openid;
        this.out_trade_no=out_trade_no;
        this.transaction_id=transaction_id;
    }

	public void readFrom(JceInputStream io){
	    this.openid = io.y (0, false);
	    this.out_trade_no = io.y (1, false);
	    this.transaction_id = io.y (2, false);
	}

	public void writeTo(JceOutputStream io){
	    // A field holding null, such as one passed as null to a constructor, writes nothing for
	    // its number. An empty string is still written.
	    if (null != this.openid)
	        io.m (this.openid, 0) ;
	    if (null != this.out_trade_no)
	        io.m (this.out_trade_no, 1) ;
	    if (null != this.transaction_id)
	        io.m (this.transaction_id, 2) ;
	}
}
