/*
 * Carries a list of string keys at tag 0 and a list of long item keys at tag 1. readFrom reads
 * both with true, each through its own shared sample list. writeTo writes both with no null check,
 * so an object built with the one-argument constructor still has a null _vec_item_key when
 * written.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ITEMS_IN_KEYS_REQ extends JceStruct {

	   
	    /**
	     * Shared samples built once in the static block: one holds an empty String for tag 0, the
	     * other a Long 0 for tag 1.
	     */
	    public static ArrayList<String> cache__vec_key ;
	    public static ArrayList<Long> cache__vec_item_key ;
	
	    public ITEMS_IN_KEYS_REQ()
	    {
	        this._vec_key = null;
	        this._vec_item_key = null;
	    }
	    public ITEMS_IN_KEYS_REQ( ArrayList<String> _vec_key)
	    {
	        this._vec_key = _vec_key;
	        this._vec_item_key = null;
	    }
	    public ITEMS_IN_KEYS_REQ( ArrayList<String> _vec_key, ArrayList<Long> _vec_item_key)
	    {
	        this._vec_key = _vec_key;
	        this._vec_item_key = _vec_item_key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._vec_key = (ArrayList<String>) s.h(cache__vec_key, 0, true);
	        this._vec_item_key = (ArrayList<Long>) s.h(cache__vec_item_key, 1, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.n(this._vec_key, 0);
	        os.n(this._vec_item_key, 1);
	    }
	    
	    static 
	    {
	        cache__vec_key = new ArrayList<String>();
	        cache__vec_key.add(new String());
	        
	        cache__vec_item_key = new ArrayList<Long>();
	        cache__vec_item_key.add(new Long(0));
	        
	    }
	    
	    
	    public ArrayList<String>  _vec_key;
	    public ArrayList<Long>  _vec_item_key ;
	
	    private static final long serialVersionUID = 0L;

}
