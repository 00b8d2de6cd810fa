/*
 * Response body mapping long keys to UserInfo entries. writeTo sends mapResult under field number
 * 0, and readFrom reads it back under the same number using the static cache map. mapResult starts
 * as null on the no-argument constructor.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public
class RspWealth extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public static Map<Long, UserInfo> cache_mapResult;

	public Map<Long, UserInfo> mapResult = null;

	public RspWealth() {

	}

	public RspWealth(Map<Long, UserInfo> mapResult) {
		this.mapResult = mapResult;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.o(this.mapResult, 0);
    }






	@Override
	public void readFrom(c_2 jceis) {
		this.mapResult = (Map<Long, UserInfo>) jceis.h(cache_mapResult, 0, true);
    }



    static {
		// Static map holding one entry, 0L to a default UserInfo, filled once when the class
		// loads.
		cache_mapResult = new HashMap<Long, UserInfo>();
		Long key = Long.valueOf(0L);
		UserInfo info = new UserInfo();
		cache_mapResult.put(key, info);
    }



}
