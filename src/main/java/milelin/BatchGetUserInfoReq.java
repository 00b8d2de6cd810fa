/*
 * Batch user-info request: a requester uid at tag 0 and a list of request items at tag 1. writeTo
 * always writes the uid but writes the list only when non-null. readFrom decodes the list against
 * the single-element cache_vctUserInfoReqItem prototype.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfoReqItem;

/**
 * 批量获取用户信息请求
 * 
*/
public final class BatchGetUserInfoReq extends JceStruct {

	public long lUid = 0L;
	public java.util.ArrayList<UserInfoReqItem> vctUserInfoReqItem = null;

	public BatchGetUserInfoReq() {
	}

	public BatchGetUserInfoReq(long lUid, java.util.ArrayList<UserInfoReqItem> vctUserInfoReqItem) {
		this.lUid = lUid;
		this.vctUserInfoReqItem = vctUserInfoReqItem;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lUid = _os.f(this.lUid, 0, false);
		this.vctUserInfoReqItem = (java.util.ArrayList<UserInfoReqItem>) _os.h(cache_vctUserInfoReqItem, 1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		if (null != this.vctUserInfoReqItem) {
			_os.n(this.vctUserInfoReqItem, 1);
		}

	}

	/**
	 * One default UserInfoReqItem is enough to tell readFrom the list's element type.
	 */
	public static java.util.ArrayList<UserInfoReqItem> cache_vctUserInfoReqItem;
	static {
		cache_vctUserInfoReqItem = new java.util.ArrayList<UserInfoReqItem>();
		UserInfoReqItem var_userinforeqitem =  new UserInfoReqItem();
		cache_vctUserInfoReqItem.add(var_userinforeqitem);
	}

}
