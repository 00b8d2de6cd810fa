/*
 * Holds the admin list as UserInfo entries at tag 0. The list is omitted from the output when
 * null, and readFrom decodes it against the one-element cache_vctAdmin prototype.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class GetAllAdminRsp extends JceStruct {

	public java.util.ArrayList<UserInfo> vctAdmin = null;

	public GetAllAdminRsp() {
	}

	public GetAllAdminRsp(java.util.ArrayList<UserInfo> vctAdmin) {
		this.vctAdmin = vctAdmin;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.vctAdmin = (java.util.ArrayList<UserInfo>) _os.h(cache_vctAdmin, 0, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.vctAdmin) {
			_os.n(this.vctAdmin, 0);
		}

	}

	public static java.util.ArrayList<UserInfo> cache_vctAdmin;
	static {
		cache_vctAdmin = new java.util.ArrayList<UserInfo>();
		UserInfo var_userinfo =  new UserInfo();
		cache_vctAdmin.add(var_userinfo);
	}

}
