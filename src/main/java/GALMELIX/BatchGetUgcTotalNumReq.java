/*
 * Holds a list of user ids at JCE tag 0, and unlike the other batch requests here it treats that
 * field as required on read.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetUgcTotalNumReq extends JceStruct
{
    public static ArrayList<Long> cache_vec_uids;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_vec_uids = new ArrayList<Long>();
        Long long_0=0L;
        cache_vec_uids.add(long_0);
    }
    
	public ArrayList<Long> vec_uids;
    public BatchGetUgcTotalNumReq()
    {
    	vec_uids=null;
    }
    public BatchGetUgcTotalNumReq(ArrayList<Long> vec_uids) 
    {
    	this.vec_uids=vec_uids;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The true flag makes tag 0 mandatory, so input without it is rejected rather than
        // decoded.
        vec_uids = (ArrayList)jceInputStream.read(cache_vec_uids, 0, true);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Written with no null check, so vec_uids must be set before encoding.
        jceOutputStream.write(vec_uids, 0);
    }
    
}
