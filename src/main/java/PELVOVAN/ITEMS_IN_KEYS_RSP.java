/*
 * Holds a two-level map at tag 0, in which each long key maps to a map from string to Byte. The
 * map is read with true through a shared sample map and written with no null check. The
 * no-argument constructor leaves it null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ITEMS_IN_KEYS_RSP extends JceStruct {
	   public static Map<Long , Map<String , Byte > > cache__item_state ;
	    
	    public ITEMS_IN_KEYS_RSP()
	    {
	        this._item_state = null;
	    }
	    public ITEMS_IN_KEYS_RSP( Map<Long, Map<String, Byte>> _item_state)
	    {
	        this._item_state = _item_state;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._item_state = (Map<Long, Map<String, Byte>>) s.h(cache__item_state, 0, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.o(this._item_state, 0);
	    }
	    static 
	    {
	        cache__item_state = new HashMap<Long , Map<String , Byte > >();
	        // The sample nests a one-entry inner map, an empty String mapped to Byte 0, under the
	        // outer key Long 0, so both levels carry one sample entry.
	        Map<String , Byte >  _cache_item_state = new HashMap<String , Byte>();
	
	
	        _cache_item_state.put(new String(), new Byte((byte)0));
	        cache__item_state.put(new Long(0), _cache_item_state);
	        
	    }
	    
	    
	    public Map<Long, Map<String, Byte>>  _item_state;
	    
	
	    private static final long serialVersionUID = 0L;

}
