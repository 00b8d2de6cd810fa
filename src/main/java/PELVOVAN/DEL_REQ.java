/*
 * Carries a key plus a list of long item keys and a list of string keys under tags 0, 1 and 2.
 * Unlike ARRAY_DATA, readFrom passes true for all three tags. writeTo hands both lists to the
 * stream as they are, with no null check, including after a constructor that left them null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DEL_REQ extends JceStruct {


	    /**
	     * Static sample lists, one holding a Long 0 and the other an empty String, given as first
	     * argument to the tag 1 and tag 2 reads; all instances share them.
	     */
	    public static ArrayList<Long> cache__itemkey ;
	    public static ArrayList<String> cache__tlvkey ;
	    
	    public DEL_REQ()
	    {
	        this._key = "";
	        this._itemkey = null;
	        this._tlvkey = null;
	    }
	    public DEL_REQ( String _key)
	    {
	        this._key = _key;
	        this._itemkey = null;
	        this._tlvkey = null;
	    }
	    public DEL_REQ( String _key, ArrayList<Long> _itemkey)
	    {
	        this._key = _key;
	        this._itemkey = _itemkey;
	        this._tlvkey = null;
	    }
	    public DEL_REQ( String _key, ArrayList<Long> _itemkey, ArrayList<String> _tlvkey)
	    {
	        this._key = _key;
	        this._itemkey = _itemkey;
	        this._tlvkey = _tlvkey;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._key = s.y(0, true);
	        this._itemkey = (ArrayList<Long>) s.h(cache__itemkey, 1, true);
	        this._tlvkey = (ArrayList<String>) s.h(cache__tlvkey, 2, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.m(this._key, 0);
	        os.n(this._itemkey, 1);
	        os.n(this._tlvkey, 2);
	    }
	    static 
	    {
	        cache__itemkey = new ArrayList<Long>();
	        cache__itemkey.add(new Long(0));
	        
	        cache__tlvkey = new ArrayList<String>();
	        cache__tlvkey.add(new String());
	        
	    }
	    
	    public String _key  ;
	    public ArrayList<Long>  _itemkey ;
	    public ArrayList<String> _tlvkey ;
	
	    private static final long serialVersionUID = 0L;

}
