/*
 * Holds a key string, an optional list of ITEM_DATA entries and an optional TLV_DATA, and moves
 * them to and from the stream through readFrom and writeTo under tags 0, 1 and 2. writeTo skips
 * tags 1 and 2 when their fields are null. readFrom passes false as the last argument for exactly
 * those two tags and true for tag 0, so the optional parts match on both sides.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ARRAY_DATA extends JceStruct {

	   /**
	    * Shared static sample list holding one default ITEM_DATA, passed as the first argument of
	    * the tag 1 read; every instance uses this same object.
	    */
	   public static ArrayList<ITEM_DATA> cache__vec_item ;
	    
	    /**
	     * The key starts as an empty string, not null, because writeTo passes _key for tag 0 with
	     * no null check, unlike tags 1 and 2.
	     */
	    public ARRAY_DATA()
	    {
	        this._key = "";
	        this._vec_item = null;
	        this._tlvdata = null;
	    }
	    public ARRAY_DATA( String _key)
	    {
	        this._key = _key;
	        this._vec_item = null;
	        this._tlvdata = null;
	    }
	    public ARRAY_DATA( String _key, ArrayList<ITEM_DATA> _vec_item)
	    {
	        this._key = _key;
	        this._vec_item = _vec_item;
	        this._tlvdata = null;
	    }
	    public ARRAY_DATA( String _key, ArrayList<ITEM_DATA> _vec_item, TLV_DATA _tlvdata)
	    {
	        this._key = _key;
	        this._vec_item = _vec_item;
	        this._tlvdata = _tlvdata;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._key = s.y(0,  true);
	        this._vec_item = (ArrayList<ITEM_DATA>) s.h(cache__vec_item, 1, false);
	        this._tlvdata = (TLV_DATA) s.g(cache__tlvdata, 2, false);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.m(this._key, 0);
	        if( null != this._vec_item )
	        {
	            os.n(this._vec_item,  1);
	        }
	        if( null != this._tlvdata )
	        { 
	            os.k(this._tlvdata, 2);
	        }
	
	    }
	    /**
	     * Shared sample TLV_DATA handed to the tag 2 read; the static block below creates it, and
	     * that runs before any readFrom call.
	     */
	    public static TLV_DATA cache__tlvdata;
	    static 
	    {
	        cache__vec_item = new ArrayList<ITEM_DATA>();
	        cache__vec_item.add(new ITEM_DATA());
	
	        cache__tlvdata = new TLV_DATA(); 
	    }
	
	    public String  _key;
	    public ArrayList<ITEM_DATA>  _vec_item;
	    public TLV_DATA _tlvdata;
	
	    private static final long serialVersionUID = 0L;

}
