/*
 * Holds one user id, encoded as a long at JCE tag 0 and always written since a primitive cannot be
 * null.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLastUgcReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public long uid;
    public GetLastUgcReq()
    {
    	uid=0L;
    }
    public GetLastUgcReq(long uid) 
    {
    	this.uid=uid;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		// Tag 0 is optional on read; the existing uid is the default passed to the reader.
		uid=jceInputStream.read(uid, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uid, 0);
    }
    
}
