/*
 * Carries a long get type at tag 0 and a list of string keys at tag 1. The list is read with true
 * through the shared sample list and is written with no null check. The get type is read by
 * passing its current value first. The constructors leave _vec_key null unless it is given.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GET_ALL_REQ extends JceStruct {

	 /**
	  * Shared sample list with one empty String, created once in the static block and passed to
	  * the tag 1 read.
	  */
	 public static ArrayList<String> cache__vec_key ;
	    
	    public GET_ALL_REQ()
	    {
	        this._get_type = 0;
	        this._vec_key = null;
	    }
	    public GET_ALL_REQ( long _get_type)
	    {
	        this._get_type = _get_type;
	        this._vec_key = null;
	    }
	    public GET_ALL_REQ( long _get_type, ArrayList<String> _vec_key)
	    {
	        this._get_type = _get_type;
	        this._vec_key = _vec_key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._get_type = s.f(this._get_type,  0, true);
	        this._vec_key = (ArrayList<String>) s.h(cache__vec_key, 1, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.j(this._get_type, 0);
	        os.n(this._vec_key, 1);
	    }
	
	   
	    static 
	    {
	        cache__vec_key = new ArrayList<String>();
	        cache__vec_key.add(new String());
	        
	    }
	    
	  
	    
	    public long _get_type  ;
	    public ArrayList<String>  _vec_key ;
	
	    private static final long serialVersionUID = 0L;

}
