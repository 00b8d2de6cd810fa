/*
 * Holds a map from string to a list of longs at tag 0, read with true and written with no null
 * check. The sample map used on read nests two levels: one empty String key mapped to a list
 * holding a Long 0.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GET_SAME_ITEM_RSP extends JceStruct {

	
	    public static Map<String , ArrayList<Long> > cache__map_item ;
	    
	    public GET_SAME_ITEM_RSP()
	    {
	        this._map_item = null;
	    }
	    public GET_SAME_ITEM_RSP( Map<String, ArrayList<Long>> _map_item)
	    {
	        this._map_item = _map_item;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._map_item = (Map<String, ArrayList<Long>>) s.h(cache__map_item, 0, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.o(this._map_item, 0);
	    }
	    
	    
	    static 
	    {
	        cache__map_item = new HashMap<String , ArrayList<Long> >();
	        // The inner list gets its sample element before it is put into the map, so both the
	        // key level and the list level hold one sample entry.
	        ArrayList<Long>  _cache_map_item = new ArrayList<Long>();
	        _cache_map_item.add(new Long(0));
	        cache__map_item.put(new String(), _cache_map_item);
	        
	    }
	    
	    public Map<String, ArrayList<Long>>  _map_item  ;
	    private static final long serialVersionUID = 0L;

}
