/*
 * Carries a single error message string at JCE tag 0.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DecreaseCommentCountRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public String errmsg;
    public DecreaseCommentCountRsp()
    {
    	// Starts empty rather than null so a default instance still writes tag 0.
    	errmsg="";
    }
    public DecreaseCommentCountRsp(String errmsg) 
    {
    	this.errmsg=errmsg;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		errmsg=jceInputStream.readString(0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null message, possible through the one-argument constructor, is simply not written.
        if(errmsg != null)
        {
            jceOutputStream.write(errmsg, 0);
        }
    }
    
}
