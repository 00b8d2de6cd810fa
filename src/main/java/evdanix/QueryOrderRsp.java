/*
 * Carries an int result, a jsonstr string and a msg string, paired with the numbers 0, 1 and 2 in
 * both readFrom and writeTo. Constructors set a leading run of these fields.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryOrderRsp extends JceStruct{
	private static final long serialVersionUID = 0;
	public int result = 0;
	public String jsonstr = "";
	public String msg = "";
	

    public QueryOrderRsp(){

    }

    public QueryOrderRsp(
        int result
    ){
        this.result=result;
    }

    public QueryOrderRsp(
        int result,
        String jsonstr
    ){
        this.result=result;
        this.jsonstr=jsonstr;
    }

    public QueryOrderRsp(
        int result,
        String jsonstr,
        String msg
    ){
        this.result=result;
        this.jsonstr=jsonstr;
        this.msg=msg;
    }

	public void readFrom(JceInputStream io){
	    this.result = io.e (this.result, 0, false);
	    this.jsonstr = io.y (1, false);
	    this.msg = io.y (2, false);
	}

	public void writeTo(JceOutputStream io){
	    // result is written every time, while each string is written only when it is not null.
	    io.i (this.result, 0) ;
	    if (null != this.jsonstr)
	        io.m (this.jsonstr, 1) ;
	    if (null != this.msg)
	        io.m (this.msg, 2) ;
	}
}
