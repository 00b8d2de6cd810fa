/*
 * Wraps one user id as a JCE struct with a single long field at tag 0.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DecreaseCommentCountReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public long uid;
    public DecreaseCommentCountReq()
    {
    	uid=0L;
    }
    public DecreaseCommentCountReq(long uid) 
    {
    	this.uid=uid;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		// The current uid is handed in as the fallback, so it stays 0 or its prior value when tag
		// 0 is absent.
		uid=jceInputStream.read(uid, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uid, 0);
    }
    
}
