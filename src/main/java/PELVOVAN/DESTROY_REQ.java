/*
 * Wraps one key string written and read at tag 0, read with the flag true; the no-argument
 * constructor starts the key as an empty string rather than null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DESTROY_REQ extends JceStruct {
 
	    public DESTROY_REQ()
	    {
	        this._key = "";
	    }
	    public DESTROY_REQ( String _key)
	    {
	        this._key = _key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._key = s.y(0,  true);
	        
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.m(this._key, 0);
	    }

	   
	    
	    public String  _key  ;
	    private static final long serialVersionUID = 0L;

}
