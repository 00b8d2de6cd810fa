/*
 * Request body pairing a long uiUid (number 1) with an int iTime (number 2). writeTo and readFrom
 * use matching numbers, and number 0 is not used. The one-argument constructor leaves iTime at 0.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public 
class ReqWealthList extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public long uiUid = 0L;
	public int iTime = 0;

	public ReqWealthList() {

	}

	public ReqWealthList(long uiUid) {
		this.uiUid = uiUid;
    }

	public ReqWealthList(long uiUid, int iTime) {
		this.uiUid = uiUid;
		this.iTime = iTime;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.j(this.uiUid, 1);
		jceos.i(this.iTime, 2);
    }






	@Override
	public void readFrom(c_2 jceis) {
		this.uiUid = jceis.f(this.uiUid, 1, true);
		this.iTime = jceis.e(this.iTime, 2, true);
    }


}
