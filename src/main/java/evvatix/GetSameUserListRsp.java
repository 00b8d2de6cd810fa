/*
 * Carries a list of RecommendUserInfo, a boolean and a byte array under tags 0, 1 and 2. writeTo
 * skips the list and the array when they are null but always writes the boolean. readFrom passes
 * the static cache_ objects to h and k.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSameUserListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * This static list is passed to h during readFrom, and the static block below puts one default
	 * RecommendUserInfo in it. What h returns is cast to ArrayList<RecommendUserInfo> without a
	 * check.
	 */
	public static ArrayList<RecommendUserInfo> cache_vctUserInfo = new ArrayList<RecommendUserInfo>();
	public ArrayList<RecommendUserInfo> vctUserInfo;
	public boolean bHaveNext;
	public static byte[] cache_stPassBack = new byte[1];
	public byte[] stPassBack;
	static {
		RecommendUserInfo cache_vctUserInfo_item = new RecommendUserInfo();
		cache_vctUserInfo.add(cache_vctUserInfo_item);
	}
	static {
		cache_stPassBack[0] = (byte)0;
	}
	/**
	 * bHaveNext defaults to true here and in the one-argument constructor; only the two longer
	 * constructors let a caller set it.
	 */
	public GetSameUserListRsp() {
		this.vctUserInfo = null;
		this.bHaveNext = true;
		this.stPassBack = null;
	}
	public GetSameUserListRsp(ArrayList<RecommendUserInfo> vctUserInfo) {
		this.bHaveNext = true;
		this.stPassBack = null;
		this.vctUserInfo = vctUserInfo;
	}
	public GetSameUserListRsp(ArrayList<RecommendUserInfo> vctUserInfo, boolean bHaveNext) {
		this.stPassBack = null;
		this.vctUserInfo = vctUserInfo;
		this.bHaveNext = bHaveNext;
	}
	public GetSameUserListRsp(ArrayList<RecommendUserInfo> vctUserInfo, boolean bHaveNext, byte[] stPassBack) {
		this.vctUserInfo = vctUserInfo;
		this.bHaveNext = bHaveNext;
		this.stPassBack = stPassBack;
	}
	@Override
	public void writeTo(d_2 _os) {
		if (this.vctUserInfo != null) {
			_os.n(this.vctUserInfo, 0);
		}
		_os.q(this.bHaveNext, 1);
		if (this.stPassBack != null) {
			_os.r(this.stPassBack, 2);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.vctUserInfo = (ArrayList<RecommendUserInfo>)_is.h(cache_vctUserInfo, 0, false);
		this.bHaveNext = _is.j(this.bHaveNext, 1, false);
		this.stPassBack = _is.k(cache_stPassBack, 2, false);
	}
}
