/*
 * Response body carrying an int iRet (number 0), a long uiUid (number 1) and a list of UserInfo
 * (number 2). writeTo and readFrom handle them in that order with matching numbers. Each
 * constructor fills a leading prefix of these fields, so the one- and two-argument forms leave
 * info null.
 */
package RenmeTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public 
class RspCharmList extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public static ArrayList<UserInfo> cache_info;

	public int iRet = 0;
	public long uiUid = 0L;
	public ArrayList<UserInfo> info = null;

	public RspCharmList() {

	}

	public RspCharmList(int iRet) {
		this.iRet = iRet;
    }

	public RspCharmList(int iRet, long uiUid) {
		this.iRet = iRet;
		this.uiUid = uiUid;
    }

	public RspCharmList(int iRet, long uiUid, ArrayList<UserInfo> info) {
		this.iRet = iRet;
		this.uiUid = uiUid;
		this.info = info;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.i(this.iRet, 0);
		jceos.j(this.uiUid, 1);
		jceos.n(this.info, 2);
    }







	@Override
	public void readFrom(c_2 jceis) {
		this.iRet = jceis.e(this.iRet, 0, true);
		this.uiUid = jceis.f(this.uiUid, 1, true);
		// The result is an unchecked cast to ArrayList<UserInfo>; cache_info is passed alongside
		// number 2.
		this.info = (ArrayList<UserInfo>) jceis.h(cache_info, 2, true);
    }



    static {
		// Built once at class load with a single default UserInfo, and shared by every instance.
		cache_info = new ArrayList<UserInfo>();
		UserInfo item = new UserInfo();
		cache_info.add(item);
    }



}
