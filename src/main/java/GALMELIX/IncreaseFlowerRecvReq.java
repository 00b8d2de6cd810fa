/*
 * Encodes four JCE fields: uid at tag 0, flowers at 1, flower_giver_uid at 2 and ugcid at 3. The
 * shorter constructors fill the trailing fields with 0 or the empty string, and readFrom and
 * writeTo walk the tags in the same ascending order, all of them optional on read.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncreaseFlowerRecvReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public long uid;
	public int flowers;
	public long flower_giver_uid;
	public String ugcid;
    public IncreaseFlowerRecvReq()
    {
    	uid=0L;
    	flowers=0;
    	flower_giver_uid=0L;
    	ugcid="";
    }
    public IncreaseFlowerRecvReq(long uid,int flowers,long flower_giver_uid,String ugcid) 
    {
    	this.uid=uid;
    	this.flowers=flowers;
    	this.flower_giver_uid=flower_giver_uid;
    	this.ugcid=ugcid;
    }
    /**
     * Each shorter constructor drops the last parameter of the one above and sets the missing
     * fields to 0 or "", e.g. IncreaseFlowerRecvReq(7, 3) gives flower_giver_uid 0 and ugcid
     * empty.
     */
    public IncreaseFlowerRecvReq(long uid,int flowers,long flower_giver_uid) 
    {
    	ugcid="";
    	this.uid=uid;
    	this.flowers=flowers;
    	this.flower_giver_uid=flower_giver_uid;
    }
    public IncreaseFlowerRecvReq(long uid,int flowers) 
    {
    	flower_giver_uid=0L;
    	ugcid="";
    	this.uid=uid;
    	this.flowers=flowers;
    }
    public IncreaseFlowerRecvReq(long uid) 
    {
    	flowers=0;
    	flower_giver_uid=0L;
    	ugcid="";
    	this.uid=uid;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		this.uid=jceInputStream.read(this.uid, 0, false);
		this.flowers=jceInputStream.read(this.flowers, 1, false);
		this.flower_giver_uid=jceInputStream.read(this.flower_giver_uid, 2, false);
		this.ugcid=jceInputStream.readString(3, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.flowers, 1);
        jceOutputStream.write(this.flower_giver_uid, 2);
        // Only the string can be null, so only tag 3 is conditional; the three numbers are always
        // written.
        if(ugcid != null)
            jceOutputStream.write(this.ugcid, 3);
    }
}
