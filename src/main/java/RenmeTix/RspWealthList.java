/*
 * Response body with four numbered fields: iRet at 0, uiUid at 1, the UserInfo list at 2 and
 * uiRate at 3. writeTo and readFrom process them in that order with matching numbers. The four
 * constructors each set a leading prefix of the fields. For example, the three-argument form
 * leaves uiRate at its initializer value 0, and the shorter forms also leave info null.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public
class RspWealthList extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public static ArrayList<UserInfo> cache_info;

	public int iRet = 0;
	public long uiUid = 0L;
	public ArrayList<UserInfo> info = null;
	public long uiRate = 0L;

	public RspWealthList() {

	}

	public RspWealthList(int iRet) {
		this.iRet = iRet;
    }

	public RspWealthList(int iRet, long uiUid) {
		this.iRet = iRet;
		this.uiUid = uiUid;
    }

	public RspWealthList(int iRet, long uiUid, ArrayList<UserInfo> info) {
		this.iRet = iRet;
		this.uiUid = uiUid;
		this.info = info;
    }

	public RspWealthList(int iRet, long uiUid, ArrayList<UserInfo> info,long uiRate) {
		this.iRet = iRet;
		this.uiUid = uiUid;
		this.info = info;
		this.uiRate = uiRate;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.i(this.iRet, 0);
		jceos.j(this.uiUid, 1);
		jceos.n(this.info, 2);
		// uiRate is written last, after the list, and readFrom likewise reads it last under number
		// 3; both sides must keep this number.
		jceos.j(this.uiRate, 3);
    }







	@Override
	public void readFrom(c_2 jceis) {
		this.iRet = jceis.e(this.iRet, 0, true);
		this.uiUid = jceis.f(this.uiUid, 1, true);
		this.info = (ArrayList<UserInfo>) jceis.h(cache_info, 2, true);
		this.uiRate = jceis.f(this.uiRate, 3, true);
    }



    static {
		// Single default UserInfo placed in a static list at class load, shared by all instances
		// and passed to readFrom's list read.
		cache_info = new ArrayList<UserInfo>();
		UserInfo item = new UserInfo();
		cache_info.add(item);
    }



}
