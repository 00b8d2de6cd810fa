/*
 * Carries a list of RecommendUserInfo and a byte array under tags 0 and 1, and writeTo skips
 * either one when it is null. The layout matches GetSameUserListRsp without the boolean, so the
 * byte array sits at tag 1 rather than 2.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSimilarUserListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * This one-element list, filled by the static block, is passed to h in readFrom. The returned
	 * object is cast to ArrayList<RecommendUserInfo> unchecked.
	 */
	public static ArrayList<RecommendUserInfo> cache_stUserInfo = new ArrayList<RecommendUserInfo>();
	public ArrayList<RecommendUserInfo> stUserInfo;
	public static byte[] cache_stPassBack = new byte[1];
	public byte[] stPassBack;
	static {
		RecommendUserInfo cache_stUserInfo_item = new RecommendUserInfo();
		cache_stUserInfo.add(cache_stUserInfo_item);
	}
	static {
		cache_stPassBack[0] = (byte)0;
	}
	public GetSimilarUserListRsp() {
		this.stUserInfo = null;
		this.stPassBack = null;
	}
	public GetSimilarUserListRsp(ArrayList<RecommendUserInfo> stUserInfo) {
		this.stPassBack = null;
		this.stUserInfo = stUserInfo;
	}
	public GetSimilarUserListRsp(ArrayList<RecommendUserInfo> stUserInfo, byte[] stPassBack) {
		this.stUserInfo = stUserInfo;
		this.stPassBack = stPassBack;
	}
	@Override
	public void writeTo(d_2 _os) {
		if (this.stUserInfo != null) {
			_os.n(this.stUserInfo, 0);
		}
		if (this.stPassBack != null) {
			_os.r(this.stPassBack, 1);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.stUserInfo = (ArrayList<RecommendUserInfo>)_is.h(cache_stUserInfo, 0, false);
		this.stPassBack = _is.k(cache_stPassBack, 1, false);
	}
}
