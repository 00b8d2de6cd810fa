/*
 * Batch user-info result: a uid at tag 0 and, at tag 1, a two-level map whose long keys lead to
 * inner maps of long keys to UserInfo. The nested map is written only when non-null.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

/**
 * 批量查询用户信息结果
 * 
*/
public final class BatchGetUserInfoRsp extends JceStruct {

	public long lUid = 0L;
	public java.util.Map<Long, java.util.Map<Long, UserInfo>> mapUserInfo = null;

	public BatchGetUserInfoRsp() {
	}

	public BatchGetUserInfoRsp(long lUid, java.util.Map<Long, java.util.Map<Long, UserInfo>> mapUserInfo) {
		this.lUid = lUid;
		this.mapUserInfo = mapUserInfo;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lUid = _os.f(this.lUid, 0, false);
		this.mapUserInfo = (java.util.Map<Long, java.util.Map<Long, UserInfo>>) _os.h(cache_mapUserInfo, 1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		if (null != this.mapUserInfo) {
			_os.o(this.mapUserInfo, 1);
		}

	}

	/**
	 * Nests one inner map holding a default UserInfo under key 0, so the prototype covers both
	 * levels of the generic type that readFrom casts to.
	 */
	public static java.util.Map<Long, java.util.Map<Long, UserInfo>> cache_mapUserInfo;
	static {
		cache_mapUserInfo = new java.util.HashMap<Long, java.util.Map<Long, UserInfo>>();
		java.util.Map<Long, UserInfo> var_mapUserInfo = new java.util.HashMap<Long, UserInfo>();
		UserInfo var_userinfo =  new UserInfo();
		var_mapUserInfo.put(0L, var_userinfo);
		cache_mapUserInfo.put(0L, var_mapUserInfo);
	}

}
