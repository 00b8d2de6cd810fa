/*
 * Carries three lists under tags 0, 1 and 2: string keys, long item keys and a second list of
 * string keys. Each list is read with true, with a matching static sample list as first argument,
 * and is written with no null check. Any list not passed to a constructor stays null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GET_ITEM_REQ extends JceStruct{
	    /**
	     * Three static sample lists, each holding one default element of its list's type (empty
	     * String, Long 0, empty String). readFrom matches them in order to tags 0, 1 and 2, and
	     * every instance shares them.
	     */
	    public static ArrayList<String> cache__vec_key ;
	    public static ArrayList<Long> cache__vec_item_key ;
	    public static ArrayList<String> cache__vec_tlv_key ;
	    public GET_ITEM_REQ()
	    {
	        this._vec_key = null;
	        this._vec_item_key = null;
	        this._vec_tlv_key = null;
	    }
	    public GET_ITEM_REQ( ArrayList<String> _vec_key)
	    {
	        this._vec_key = _vec_key;
	        this._vec_item_key = null;
	        this._vec_tlv_key = null;
	    }
	    public GET_ITEM_REQ( ArrayList<String> _vec_key, ArrayList<Long> _vec_item_key)
	    {
	        this._vec_key = _vec_key;
	        this._vec_item_key = _vec_item_key;
	        this._vec_tlv_key = null;
	    }
	    public GET_ITEM_REQ( ArrayList<String> _vec_key, ArrayList<Long> _vec_item_key, ArrayList<String> _vec_tlv_key)
	    {
	        this._vec_key = _vec_key;
	        this._vec_item_key = _vec_item_key;
	        this._vec_tlv_key = _vec_tlv_key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._vec_key = (ArrayList<String>) s.h(cache__vec_key, 0,  true);
	        this._vec_item_key = (ArrayList<Long>) s.h(cache__vec_item_key, 1,  true);
	        this._vec_tlv_key = (ArrayList<String>) s.h(cache__vec_tlv_key, 2,  true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.n(this._vec_key, 0);
	        os.n(this._vec_item_key, 1);
	        os.n(this._vec_tlv_key, 2);
	    }
	    
	    static 
	    {
	        cache__vec_key = new ArrayList<String>();
	        cache__vec_key.add(new String());
	        
	        cache__vec_item_key = new ArrayList<Long>();
	        cache__vec_item_key.add(new Long(0));
	        
	        cache__vec_tlv_key = new ArrayList<String>();
	        cache__vec_tlv_key.add(new String());
	        
	    }
	    
	   
	    
	    /**
	     * These declarations assign null first, and each constructor body then sets all three
	     * fields again, so what a constructor assigns is what remains.
	     */
	    public ArrayList<String>  _vec_key = null;
	    public ArrayList<Long>  _vec_item_key = null;
	    public ArrayList<String> _vec_tlv_key = null;
	
	  
	    private static final long serialVersionUID = 0L;
}
