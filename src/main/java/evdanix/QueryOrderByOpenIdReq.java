/*
 * Carries five fields, the strings openid, starttime and endtime and the ints offset and num, and
 * moves them through JceInputStream and JceOutputStream. Each constructor sets a leading run of
 * these fields in declared order and leaves the rest at their initial values. readFrom and writeTo
 * give each field the same number, 0 to 4, so changing a field's number in only one of the two
 * methods breaks the pairing.
 */
package evdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryOrderByOpenIdReq extends JceStruct{
	private static final long serialVersionUID = 0;
	public String openid = "";
	public String starttime = "";
	public String endtime = "";
	public int offset = 0;
	public int num = 0;
	

    public QueryOrderByOpenIdReq(){

    }

    public QueryOrderByOpenIdReq(
        String openid
    ){
        this.openid=openid;
    }

    /**
     * Any field not taken as an argument keeps its initializer. For example, new
     * QueryOrderByOpenIdReq("u1", "s") leaves endtime as "" and offset and num as 0.
     */
    public QueryOrderByOpenIdReq(
        String openid,
        String starttime
    ){
        this.openid=openid;
        this.starttime=starttime;
    }

    public QueryOrderByOpenIdReq(
        String openid,
        String starttime,
        String endtime
    ){
        this.openid=openid;
        this.starttime=starttime;
        this.endtime=endtime;
    }

    public QueryOrderByOpenIdReq(
        String openid,
        String starttime,
        String endtime,
        int offset
    ){
        this.openid=openid;
        this.starttime=starttime;
        this.endtime=endtime;
        this.offset=offset;
    }

    public QueryOrderByOpenIdReq(
        String openid,
        String starttime,
        String endtime,
        int offset,
        int num
    ){
        this.openid=openid;
        this.starttime=starttime;
        this.endtime=endtime;
        this.offset=offset;
        this.num=num;
    }

	public void readFrom(JceInputStream io){
	    this.openid = io.y (0, false);
	    this.starttime = io.y (1, false);
	    this.endtime = io.y (2, false);
	    this.offset = io.e (this.offset, 3, false);
	    this.num = io.e (this.num, 4, false);
	}

	public void writeTo(JceOutputStream io){
	    // A null string is left out of the output, but an empty string is still passed on. The two
	    // ints are always written.
	    if (null != this.openid)
	        io.m (this.openid, 0) ;
	    if (null != this.starttime)
	        io.m (this.starttime, 1) ;
	    if (null != this.endtime)
	        io.m (this.endtime, 2) ;
	    io.i (this.offset, 3) ;
	    io.i (this.num, 4) ;
	}
}
