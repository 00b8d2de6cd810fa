/*
 * Carries one error message string at JCE tag 0, read as optional and written only when set.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncreaseFlowerRecvRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public String errmsg;
    public IncreaseFlowerRecvRsp()
    {
    	// Empty rather than null by default, so a fresh instance still writes tag 0.
    	errmsg="";
    }
    public IncreaseFlowerRecvRsp(String errmsg) 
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
        // Null errmsg leaves tag 0 out of the output.
        if(errmsg != null)
        {
            jceOutputStream.write(errmsg, 0);
        }
    }
    
}
