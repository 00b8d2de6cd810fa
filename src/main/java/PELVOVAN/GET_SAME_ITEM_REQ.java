/*
 * Carries a host key string at tag 0 and a list of string keys at tag 1. Both are read with true
 * and written without null checks. The list read uses a shared static sample list holding one
 * empty String. The constructors start _host_key as an empty string but leave _keys null unless it
 * is given.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GET_SAME_ITEM_REQ extends JceStruct {

	  public static ArrayList<String> cache__keys ;
	
	    public GET_SAME_ITEM_REQ()
	    {
	        this._host_key = "";
	        this._keys = null;
	    }
	    public GET_SAME_ITEM_REQ( String _host_key)
	    {
	        this._host_key = _host_key;
	        this._keys = null;
	    }
	    public GET_SAME_ITEM_REQ( String _host_key, ArrayList<String> _keys)
	    {
	        this._host_key = _host_key;
	        this._keys = _keys;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._host_key =  s.y(0, true);
	        this._keys = (ArrayList<String>) s.h(cache__keys, 1, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.m(this._host_key, 0);
	        os.n(this._keys, 1);
	        
	    }
	
	  
	    
	    static 
	    {
	        cache__keys = new ArrayList<String>();
	        cache__keys.add(new String());
	        
	    }
	    
	   
	    public String  _host_key  ;
	    public ArrayList<String>  _keys ;
	
	    private static final long serialVersionUID = 0L;

}
