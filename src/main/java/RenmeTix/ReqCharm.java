/*
 * Request body holding a list of long user ids in vecUid. writeTo sends the list under field
 * number 0, and readFrom reads it back under that number, passing the static cache list along.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public 
class ReqCharm extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public static ArrayList<Long> cache_vecUid;

	public ArrayList<Long> vecUid = null;

	public ReqCharm() {

	}

	public ReqCharm(ArrayList<Long> vecUid) {
		this.vecUid = vecUid;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.n(this.vecUid, 0);
    }






	@Override
	public void readFrom(c_2 jceis) {
		this.vecUid = (ArrayList<Long>) jceis.h(cache_vecUid, 0, true);
    }



    static {
		// Created once when the class loads, holding a single 0L element, and shared by every
		// instance's readFrom.
		cache_vecUid = new ArrayList<Long>();
		Long item = Long.valueOf(0L);
		cache_vecUid.add(item);
    }



}
