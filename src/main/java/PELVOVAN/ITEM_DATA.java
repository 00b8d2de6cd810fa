/*
 * Pairs a long item key at tag 0 with an optional string at tag 1. The string is read with false
 * and skipped by writeTo when null, while writeTo writes the key unconditionally. readFrom passes
 * the current key value first, which is 0 after the default constructor.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ITEM_DATA extends JceStruct {
	 
	    public ITEM_DATA()
	    {
	        this._itemkey = 0;
	        this._itemdata = "";
	    }
	    public ITEM_DATA( long _itemkey)
	    {
	        this._itemkey = _itemkey;
	        this._itemdata = "";
	    }
	    public ITEM_DATA( long _itemkey, String _itemdata)
	    {
	        this._itemkey = _itemkey;
	        this._itemdata = _itemdata;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._itemkey = s.f(this._itemkey, 0, true);
	        this._itemdata = s.y(1, false);
	        
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.j(this._itemkey, 0);
	        if(null != this._itemdata)
	        {
	            os.m(this._itemdata, 1);
	        }
	      
	    }
	    
	    
	    
	    public long  _itemkey  ;
	    public String _itemdata  ;
		private static final long serialVersionUID = 0L;

}
