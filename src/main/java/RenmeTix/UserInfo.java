/*
 * Record of an int iRet (number 0), a long uiUid (number 1) and a long uiData (number 2). It
 * serves as the element type in the charm and wealth response maps and lists. writeTo and readFrom
 * use matching numbers in the same order. The constructors set a leading prefix of the fields,
 * leaving the rest at 0.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public
class UserInfo extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public int iRet = 0;
	public long uiUid = 0L;
	public long uiData = 0L;

	public UserInfo() {

	}

	public UserInfo(int iRet) {
		this.iRet = iRet;
    }

	public UserInfo(int iRet, long uiUid) {
		this.iRet = iRet;
		this.uiUid = uiUid;
    }

	public UserInfo(int iRet, long uiUid, long uiData) {
		this.iRet = iRet;
		this.uiUid = uiUid;
		this.uiData = uiData;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.i(this.iRet, 0);
		jceos.j(this.uiUid, 1);
		jceos.j(this.uiData, 2);
    }







	@Override
	public void readFrom(c_2 jceis) {
		this.iRet = jceis.e(this.iRet, 0, true);
		this.uiUid = jceis.f(this.uiUid, 1, true);
		this.uiData = jceis.f(this.uiData, 2, true);
    }


}
