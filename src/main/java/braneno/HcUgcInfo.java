/*
 * Holds eleven fields tagged 0 to 10 in declaration order and converts them through readFrom and
 * writeTo. The fields are strings, a nested UserInfo at tag 1, and long, int and boolean values.
 * Besides the no-argument constructor, eleven overloads each set the first one to eleven fields
 * and leave the rest at their defaults. Strings and the nested UserInfo are written only when they
 * are not null, while the six primitive fields are written on every call.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcUgcInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strHcHalfUgcid = "";
	public UserInfo stHcFirstUser = null;
	public long uHcUserCnt = 0;
	public long ugc_mask = 0;
	public String strCover = "";
	public int scoreRank = 0;
	public String content = "";
	public long time = 0;
	public int iJoinChorusSource = 0;
	public boolean bFromCompleteUgc = false;
	public String strChorusUgcVid = "";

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

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
	}

	/**
	 * Take HcUgcInfo("x", null, 2, 0, "c", 5) as an example. It sets six fields; content and
	 * strChorusUgcVid stay "", time and iJoinChorusSource stay 0, and bFromCompleteUgc stays
	 * false. writeTo still emits tags 7, 8 and 9 from those defaults, but it skips tag 1 because
	 * stHcFirstUser is null.
	 */
	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank,
			String content) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
		this.content = content;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank,
			String content, long time) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
		this.content = content;
		this.time = time;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank,
			String content, long time, int iJoinChorusSource) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
		this.content = content;
		this.time = time;
		this.iJoinChorusSource = iJoinChorusSource;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank,
			String content, long time, int iJoinChorusSource, boolean bFromCompleteUgc) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
		this.content = content;
		this.time = time;
		this.iJoinChorusSource = iJoinChorusSource;
		this.bFromCompleteUgc = bFromCompleteUgc;
	}

	public HcUgcInfo(String strHcHalfUgcid, UserInfo stHcFirstUser, long uHcUserCnt, long ugc_mask, String strCover, int scoreRank,
			String content, long time, int iJoinChorusSource, boolean bFromCompleteUgc, String strChorusUgcVid) {
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
		this.ugc_mask = ugc_mask;
		this.strCover = strCover;
		this.scoreRank = scoreRank;
		this.content = content;
		this.time = time;
		this.iJoinChorusSource = iJoinChorusSource;
		this.bFromCompleteUgc = bFromCompleteUgc;
		this.strChorusUgcVid = strChorusUgcVid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Reads run in tag order 0 to 10, the same order writeTo uses, and each field must keep
		// the same tag in both methods.
		strHcHalfUgcid = jceInputStream.y(0, false);
		// The static cache_stHcFirstUser is passed to g on every call, so all HcUgcInfo objects
		// share that one instance.
		stHcFirstUser = (UserInfo) jceInputStream.g(cache_stHcFirstUser, 1, false);
		// Long fields (tags 2, 3 and 7) go through f and int fields (tags 5 and 8) through e. Each
		// call is given the field's current value, which is 0 on a fresh object.
		uHcUserCnt = jceInputStream.f(uHcUserCnt, 2, false);
		ugc_mask = jceInputStream.f(ugc_mask, 3, false);
		strCover = jceInputStream.y(4, false);
		scoreRank = jceInputStream.e(scoreRank, 5, false);
		content = jceInputStream.y(6, false);
		time = jceInputStream.f(time, 7, false);
		iJoinChorusSource = jceInputStream.e(iJoinChorusSource, 8, false);
		bFromCompleteUgc = jceInputStream.j(bFromCompleteUgc, 9, false);
		strChorusUgcVid = jceInputStream.y(10, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != strHcHalfUgcid) {
			jceOutputStream.m(strHcHalfUgcid, 0);
		}
		if (null != stHcFirstUser) {
			jceOutputStream.k(stHcFirstUser, 1);
		}
		// uHcUserCnt and ugc_mask have no null check and are written even when 0, so every output
		// carries tags 2 and 3.
		jceOutputStream.j(uHcUserCnt, 2);
		jceOutputStream.j(ugc_mask, 3);
		if (null != strCover) {
			jceOutputStream.m(strCover, 4);
		}
		jceOutputStream.i(scoreRank, 5);
		if (null != content) {
			jceOutputStream.m(content, 6);
		}
		// time, iJoinChorusSource and bFromCompleteUgc are also written unconditionally, so tags
		// 7, 8 and 9 always appear.
		jceOutputStream.j(time, 7);
		jceOutputStream.i(iJoinChorusSource, 8);
		jceOutputStream.q(bFromCompleteUgc, 9);
		// strChorusUgcVid, the last tag, is skipped only when it is null; the default empty string
		// is still written.
		if (null != strChorusUgcVid) {
			jceOutputStream.m(strChorusUgcVid, 10);
		}
	}

	/**
	 * This static field is declared after the methods but is still initialised when the class
	 * loads, before any instance's readFrom can run.
	 */
	public static UserInfo cache_stHcFirstUser = new UserInfo();
}
