/*
 * Wraps a list of user ids in a JCE struct with one optional list field at tag 0, read by readFrom
 * and written by writeTo.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetLatestUgcReq extends JceStruct
{
    /**
     * One-element list used by readFrom only to tell the reader that tag 0 holds Long values.
     */
    public static ArrayList<Long> cache_vec_uids;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_vec_uids = new ArrayList<Long>();
        Long long_0=0L;
        cache_vec_uids.add(long_0);
    }
    
	public ArrayList<Long> vec_uids;
    public BatchGetLatestUgcReq()
    {
    	vec_uids=null;
    }
    public BatchGetLatestUgcReq(ArrayList<Long> vec_uids) 
    {
    	this.vec_uids=vec_uids;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        vec_uids = (ArrayList)jceInputStream.read(cache_vec_uids, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null list means the field is omitted from the output.
        if(vec_uids != null)
        {
            jceOutputStream.write(vec_uids, 0);
        }
    }
    
}
