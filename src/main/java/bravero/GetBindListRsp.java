/*
 * Returns a master account's uid and openid together with one main account record and a list of
 * bound account records. readFrom passes the two static cache objects along with numbers 2 and 3
 * for the nested record and the list. writeTo always sends the uid, and sends the openid, record
 * and list each only when it is not null.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetBindListRsp extends JceStruct {
	/**
	 * Both caches are static and shared by all instances; after the static block this class only
	 * passes them into readFrom's reads and never changes them.
	 */
	public static BindAccountInfo cache_stMainLoginAccount;
	public static ArrayList<BindAccountInfo> cache_vecBindLoginAccount;
	static {
		cache_stMainLoginAccount = new BindAccountInfo();
		cache_vecBindLoginAccount = new ArrayList<BindAccountInfo>();
		// The list is seeded with one BindAccountInfo, so it is not empty when handed to the list
		// read.
		BindAccountInfo item = new BindAccountInfo();
		cache_vecBindLoginAccount.add(item);
	}
	private static final long serialVersionUID = 0L;

	public long lUid = 0;       // 主账号UID

	public String strOpenid = "";            // 主账号OPENID
	public BindAccountInfo stMainLoginAccount = null;       // 主账号信息
	/**
	 * Left null by the first three constructors, which keeps it out of writeTo unless set
	 * directly.
	 */
	public ArrayList<BindAccountInfo> vecBindLoginAccount = null;       // 绑定的账号信息

	public GetBindListRsp() {
	}

	public GetBindListRsp(long lUid) {
		this.lUid = lUid;
	}

	public GetBindListRsp(long lUid, String strOpenid) {
		this.lUid = lUid;
		this.strOpenid = strOpenid;
	}

	public GetBindListRsp(long lUid, String strOpenid, BindAccountInfo stMainLoginAccount) {
		this.lUid = lUid;
		this.strOpenid = strOpenid;
		this.stMainLoginAccount = stMainLoginAccount;
	}

	public GetBindListRsp(long lUid, String strOpenid, BindAccountInfo stMainLoginAccount, ArrayList<BindAccountInfo> vecBindLoginAccount) {
		this.lUid = lUid;
		this.strOpenid = strOpenid;
		this.stMainLoginAccount = stMainLoginAccount;
		this.vecBindLoginAccount = vecBindLoginAccount;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.lUid = _is.f(this.lUid, 0, false);
		this.strOpenid = _is.y(1, false);
		this.stMainLoginAccount = (BindAccountInfo) _is.g(cache_stMainLoginAccount, 2, false);
		this.vecBindLoginAccount = (ArrayList<BindAccountInfo>) _is.h(cache_vecBindLoginAccount, 3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		String strOpenid = this.strOpenid;
		if (strOpenid != null) {
			_os.m(strOpenid, 1);
		}
		BindAccountInfo stMainLoginAccount = this.stMainLoginAccount;
		if (stMainLoginAccount != null) {
			_os.k(stMainLoginAccount, 2);
		}
		ArrayList<BindAccountInfo> vecBindLoginAccount = this.vecBindLoginAccount;
		if (vecBindLoginAccount != null) {
			_os.n(vecBindLoginAccount, 3);
		}
	}
}
