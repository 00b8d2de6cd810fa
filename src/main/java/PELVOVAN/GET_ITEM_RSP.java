/*
 * Has the same shape as GET_ALL_RSP: one map from string to ARRAY_DATA at tag 0. It is read with
 * true through a shared sample map of one empty String key mapped to a default ARRAY_DATA, and
 * written with no null check. The no-argument constructor leaves the map null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GET_ITEM_RSP extends JceStruct {


	    public static Map<String , ARRAY_DATA > cache__map_rsp ;
	    
	    public GET_ITEM_RSP()
	    {
	        this._map_rsp = null;
	    }
	    public GET_ITEM_RSP( Map<String, ARRAY_DATA> _map_rsp)
	    {
	        this._map_rsp = _map_rsp;
	    }
	    @Override
	    public void readFrom( c_2 s )
	    {
	        this._map_rsp = (Map<String, ARRAY_DATA>) s.h(cache__map_rsp, 0, true);
	    }
	    @Override
	    public void writeTo( d_2 os)
	    {
	        os.o(this._map_rsp, 0);
	    }
	    
	    static 
	    {
	        cache__map_rsp = new HashMap<String , ARRAY_DATA >();
	        ARRAY_DATA  _cache_map_rsp = new ARRAY_DATA();
	        cache__map_rsp.put(new String(), _cache_map_rsp);
	        
	    }
	    
	    public Map<String, ARRAY_DATA >  _map_rsp;
	    
	
	    private static final long serialVersionUID = 0L;

}
