/*
 * Holds an error message string at JCE tag 0, optional both when read and when written.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncreaseCommentCountRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public String errmsg;
    public IncreaseCommentCountRsp()
    {
    	// Defaults to the empty string, so a fresh instance built without arguments still encodes
    	// tag 0.
    	errmsg="";
    }
    public IncreaseCommentCountRsp(String errmsg) 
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
        // A null errmsg skips the write, leaving tag 0 absent from the output.
        if(errmsg != null)
        {
            jceOutputStream.write(errmsg, 0);
        }
    }
    
}
