/*
 * Carries a list of user ids as a JCE struct whose single field sits at tag 0; readFrom decodes it
 * and writeTo encodes it.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetAllUserInfoReq extends JceStruct
{
    /**
     * Sample list with one Long, used in readFrom only as a type hint so the reader knows tag 0
     * holds Long elements.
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
    public BatchGetAllUserInfoReq()
    {
    	vec_uids=null;
    }
    public BatchGetAllUserInfoReq(ArrayList<Long> vec_uids) 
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
        // A null list is left out of the output, which matches the optional read of tag 0.
        if(vec_uids != null)
        {
            jceOutputStream.write(vec_uids, 0);
        }
    }
    
}
