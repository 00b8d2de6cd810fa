/*
 * Holds a string id, a nested UserInfo and two longs at indexes 0 to 3. readFrom reads them in
 * index order, taking the UserInfo through a shared prototype. writeTo skips the string and the
 * UserInfo when they are null but always writes both longs. RecHcInfo nests it at index 0.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcUgcInfo extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public String					strHcHalfUgcid		= "";

	public UserInfo				stHcFirstUser		= null;

	public long						uHcUserCnt			= 0;

	public long						ugc_mask			= 0;

	public HcUgcInfo() {

	}

	public HcUgcInfo(String strHcHalfUgcid) {
		this.strHcHalfUgcid = strHcHalfUgcid;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
	}

	/**
	 * Default UserInfo created once at class load and shared by all instances. readFrom passes it
	 * for index 1 in place of stHcFirstUser.
	 */
	public static UserInfo	cache_stHcFirstUser;
	static {
		cache_stHcFirstUser = new UserInfo();
	}

	@Override
	public void readFrom(c_2 input) {
		strHcHalfUgcid = input.y(0, false);
		stHcFirstUser = (UserInfo) input.g(cache_stHcFirstUser, 1, false);
		uHcUserCnt = input.f(uHcUserCnt, 2, false);
		ugc_mask = input.f(ugc_mask, 3, false);

	}

	@Override
	public void writeTo(d_2 output) {
		if (strHcHalfUgcid != null) {
			output.m(strHcHalfUgcid, 0);
		}
		if (stHcFirstUser != null) {
			output.k(stHcFirstUser, 1);
		}
		// Primitive longs cannot be null, so a zero uHcUserCnt or ugc_mask is still written.
		output.j(uHcUserCnt, 2);
		output.j(ugc_mask, 3);
	}
}
