/*
 * Holds a map from string to Byte at tag 0, read with true and written with no null check. The
 * read uses a shared sample map with one empty String key mapped to Byte 0, and the default
 * constructor leaves the map null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ITEM_IN_KEYS_RSP extends JceStruct {
	 
	    public static Map<String , Byte > cache__key_state ;
	    public ITEM_IN_KEYS_RSP()
	    {
	        this._key_state = null;
	    }
	    public ITEM_IN_KEYS_RSP( Map<String, Byte> _key_state)
	    {
	        this._key_state = _key_state;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._key_state = (Map<String, Byte>) s.h(cache__key_state, 0, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.o(this._key_state, 0);
	    }
	    
	    static 
	    {
	        cache__key_state = new HashMap<String , Byte >();
	        Byte _cache_key_state = new Byte((byte)0);
	
	
	        cache__key_state.put(new String(), _cache_key_state);
	        
	    }
	    
	    public Map<String, Byte>  _key_state;
	
	    private static final long serialVersionUID = 0L;

}
