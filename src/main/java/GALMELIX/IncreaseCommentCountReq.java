/*
 * Carries a single user id as a long at JCE tag 0, read as optional and always written.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncreaseCommentCountReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public long uid;
    public IncreaseCommentCountReq()
    {
    	uid=0L;
    }
    public IncreaseCommentCountReq(long uid) 
    {
    	this.uid=uid;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		// The current uid is given to the reader as the value to keep if tag 0 is missing.
		uid=jceInputStream.read(uid, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uid, 0);
    }
    
}
