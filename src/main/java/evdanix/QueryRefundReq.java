/*
 * Carries two strings, refund_id and openid, in that constructor order, read and written under the
 * numbers 0 and 1.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryRefundReq extends JceStruct{
	private static final long serialVersionUID = 0;
	public String refund_id = "";
	public String openid = "";
	

    public QueryRefundReq(){

    }

    public QueryRefundReq(
        String refund_id
    ){
        this.refund_id=refund_id;
    }

    public QueryRefundReq(
        String refund_id,
        String openid
    ){
        this.refund_id=refund_id;
        this.openid=openid;
    }

	public void readFrom(JceInputStream io){
	    this.refund_id = io.y (0, false);
	    this.openid = io.y (1, false);
	}

	public void writeTo(JceOutputStream io){
	    // Either string is skipped on write when it is null. The empty-string defaults are still
	    // written.
	    if (null != this.refund_id)
	        io.m (this.refund_id, 0) ;
	    if (null != this.openid)
	        io.m (this.openid, 1) ;
	}
}
