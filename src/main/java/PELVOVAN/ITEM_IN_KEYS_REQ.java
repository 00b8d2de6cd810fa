/*
 * Carries one long item key at tag 0 and a list of string keys at tag 1, both read with true and
 * both written with no null check. The key read passes its current value first, and the list read
 * uses a shared sample list holding one empty String. The constructors leave _vec_key null unless
 * it is given.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ITEM_IN_KEYS_REQ extends JceStruct {

	   
	    public static ArrayList<String> cache__vec_key ;
	    public ITEM_IN_KEYS_REQ()
	    {
	        this._itemkey = 0;
	        this._vec_key = null;
	    }
	    public ITEM_IN_KEYS_REQ( long _itemkey)
	    {
	        this._itemkey = _itemkey;
	        this._vec_key = null;
	    }
	    public ITEM_IN_KEYS_REQ( long _itemkey, ArrayList<String> _vec_key)
	    {
	        this._itemkey = _itemkey;
	        this._vec_key = _vec_key;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._itemkey = s.f(this._itemkey, 0, true);
	        this._vec_key = (ArrayList<String>) s.h(cache__vec_key, 1, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.j(this._itemkey, 0);
	        os.n(this._vec_key, 1);
	    }
	    
	   
	    static 
	    {
	        cache__vec_key = new ArrayList<String>();
	        cache__vec_key.add(new String());
	        
	    }
	    
	   
	    
	    public long  _itemkey  ;
	    public ArrayList<String>  _vec_key ;
	
	    private static final long serialVersionUID = 0L;
}
