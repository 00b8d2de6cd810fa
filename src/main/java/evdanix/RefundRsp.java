/*
 * Carries an int result and a msg string, read and written under the numbers 0 and 1. Constructors
 * set result alone or both fields.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RefundRsp extends JceStruct{
	private static final long serialVersionUID = 0;
	public int result = 0;
	public String msg = "";
	

    public RefundRsp(){

    }

    public RefundRsp(
        int result
    ){
        this.result=result;
    }

    public RefundRsp(
        int result,
        String msg
    ){
        this.result=result;
        this.msg=msg;
    }

	public void readFrom(JceInputStream io){
	    this.result = io.e (this.result, 0, false);
	    this.msg = io.y (1, false);
	}

	public void writeTo(JceOutputStream io){
	    // result always goes out, and msg goes out only when it is not null.
	    io.i (this.result, 0) ;
	    if (null != this.msg)
	        io.m (this.msg, 1) ;
	}
}
