/*
 * Carries two ints, result and state, and a msg string, moved through the streams under the
 * numbers 0, 1 and 2. Constructors set a leading run of these fields.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryRefundRsp extends JceStruct{
	private static final long serialVersionUID = 0;
	public int result = 0;
	public int state = 0;
	public String msg = "";
	

    public QueryRefundRsp(){

    }

    public QueryRefundRsp(
        int result
    ){
        this.result=result;
    }

    public QueryRefundRsp(
        int result,
        int state
    ){
        this.result=result;
        this.state=state;
    }

    public QueryRefundRsp(
        int result,
        int state,
        String msg
    ){
        this.result=result;
        this.state=state;
        this.msg=msg;
    }

	public void readFrom(JceInputStream io){
	    this.result = io.e (this.result, 0, false);
	    this.state = io.e (this.state, 1, false);
	    this.msg = io.y (2, false);
	}

	public void writeTo(JceOutputStream io){
	    // Both ints are always written, but msg is written only when it is not null. A reply built
	    // with a null msg therefore carries just numbers 0 and 1.
	    io.i (this.result, 0) ;
	    io.i (this.state, 1) ;
	    if (null != this.msg)
	        io.m (this.msg, 2) ;
	}
}
