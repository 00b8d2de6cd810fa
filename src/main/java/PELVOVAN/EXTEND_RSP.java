/*
 * Wraps one response string at tag 0, read with true and written with no null check; the default
 * constructor starts it as an empty string.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EXTEND_RSP extends JceStruct {

	
	    public EXTEND_RSP()
	    {
	        this.rsp_data = "";
	    }
	    public EXTEND_RSP( String rsp_data)
	    {
	        this.rsp_data = rsp_data;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this.rsp_data =  s.y(0,  true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.m(this.rsp_data, 0);
	        
	    }
	    
	  
	   
	    
	    public String rsp_data  ;
	
	
	    private static final long serialVersionUID = 0L;

}
