/*
 * Carries an int sub-command, a request string and a key under tags 0, 1 and 2. Tag 2 is the only
 * one read with false, and _key is the only field writeTo null-checks, so the key is the one
 * optional part. Every constructor sets req_data and _key to empty strings when they are not
 * given.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EXTEND_REQ extends JceStruct {

	
	    public EXTEND_REQ()
	    {
	        this.sub_cmd = 0;
	        this.req_data = "";
	        this._key = "";
	    }
	    public EXTEND_REQ( int sub_cmd)
	    {
	        this.sub_cmd = sub_cmd;
	        this.req_data = "";
	        this._key = "";
	    }
	    public EXTEND_REQ( int sub_cmd, String req_data)
	    {
	        this.sub_cmd = sub_cmd;
	        this.req_data = req_data;
	        this._key = "";
	    }
	    public EXTEND_REQ( int sub_cmd, String req_data, String _key)
	    {
	        this.sub_cmd = sub_cmd;
	        this.req_data = req_data;
	        this._key = _key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        // The current sub_cmd goes in as the first argument of the read; after the default
	        // constructor that value is 0.
	        this.sub_cmd = s.e(this.sub_cmd, 0,  true);
	        this.req_data = s.y(1, true);
	        this._key = s.y(2, false);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.i(this.sub_cmd, 0);
	        os.m(this.req_data, 1);
	        if(null != this._key)
	        {
	            os.m(this._key, 2);
	        }
	        
	    }
	    
	 
	 
	    
	    public int sub_cmd  ;
	    public String req_data  ;
	    public String _key  ;
	
	    private static final long serialVersionUID = 0L;

}
