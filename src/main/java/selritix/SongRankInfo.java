/*
 * Holds one ranking entry as a JceStruct: a user, a rank position, several counters, a follow
 * flag, a topic and a second UserInfo. writeTo encodes it under tags 0 to 8, and readFrom decodes
 * it from the same tags. The nested UserInfo and UgcTopic fields are read by passing in static
 * cache instances that every SongRankInfo shares. The constructors form a chain in which each one
 * adds one field in declaration order.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 单个排序信息
public class SongRankInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Struct fields start null, so an entry built with the shorter constructors leaves tags 0, 4
	 * and 8 out of writeTo until those fields are assigned.
	 */
	public UserInfo stUserInfo = null;// 基本介绍
	public long uOrder = 0;// 排名
	public long uObtainKBNum = 0;// 获得的KB数
	public long uObtainLikeNum = 0;// 获得的点赞数
	public UgcTopic stUgcTopic = null;// 歌曲信息
	public boolean bHasFollow = false;	// 是否已经关注
	public long uObtainFlowerNum = 0;	// 获得鲜花数
	public long uObtainChorusNum = 0;	// 获得合唱数
	public UserInfo stChorusUserInfo = null;	// 合唱人信息

	public SongRankInfo() {
	}

	public SongRankInfo(UserInfo stUserInfo) {
		this.stUserInfo = stUserInfo;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum, long uObtainLikeNum) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum,
			long uObtainLikeNum, UgcTopic stUgcTopic) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
		this.stUgcTopic = stUgcTopic;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum,
						long uObtainLikeNum, UgcTopic stUgcTopic, boolean bHasFollow) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
		this.stUgcTopic = stUgcTopic;
		this.bHasFollow = bHasFollow;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum,
						long uObtainLikeNum, UgcTopic stUgcTopic, boolean bHasFollow, long uObtainFlowerNum) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
		this.stUgcTopic = stUgcTopic;
		this.bHasFollow = bHasFollow;
		this.uObtainFlowerNum = uObtainFlowerNum;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum,
						long uObtainLikeNum, UgcTopic stUgcTopic, boolean bHasFollow, long uObtainFlowerNum, long uObtainChorusNum) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
		this.stUgcTopic = stUgcTopic;
		this.bHasFollow = bHasFollow;
		this.uObtainFlowerNum = uObtainFlowerNum;
		this.uObtainChorusNum = uObtainChorusNum;
	}

	public SongRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum,
						long uObtainLikeNum, UgcTopic stUgcTopic, boolean bHasFollow, long uObtainFlowerNum, long uObtainChorusNum, UserInfo stChorusUserInfo) {
		this.stUserInfo = stUserInfo;
		this.uOrder = uOrder;
		this.uObtainKBNum = uObtainKBNum;
		this.uObtainLikeNum = uObtainLikeNum;
		this.stUgcTopic = stUgcTopic;
		this.bHasFollow = bHasFollow;
		this.uObtainFlowerNum = uObtainFlowerNum;
		this.uObtainChorusNum = uObtainChorusNum;
		this.stChorusUserInfo = stChorusUserInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The static caches are passed in for tags 0, 4 and 8, and each result is cast to the
		// field's type, so a result of another type throws ClassCastException here. Two separate
		// UserInfo caches serve tags 0 and 8.
		stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
		uOrder = jceInputStream.f(uOrder, 1, false);
		uObtainKBNum = jceInputStream.f(uObtainKBNum, 2, false);
		uObtainLikeNum = jceInputStream.f(uObtainLikeNum, 3, false);
		stUgcTopic = (UgcTopic) jceInputStream.g(cache_stUgcTopic, 4, false);
		bHasFollow = jceInputStream.j(bHasFollow, 5, false);
		uObtainFlowerNum = jceInputStream.f(uObtainFlowerNum, 6, false);
		uObtainChorusNum = jceInputStream.f(uObtainChorusNum, 7, false);
		stChorusUserInfo = (UserInfo) jceInputStream.g(cache_stChorusUserInfo, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Only the three struct fields are guarded against null. uOrder, the counters and
		// bHasFollow are written on every call, so a zero rank or count is still encoded.
		if (null != stUserInfo) {
			jceOutputStream.k(stUserInfo, 0);
		}
		jceOutputStream.j(uOrder, 1);
		jceOutputStream.j(uObtainKBNum, 2);
		jceOutputStream.j(uObtainLikeNum, 3);
		if (null != stUgcTopic) {
			jceOutputStream.k(stUgcTopic, 4);
		}
		jceOutputStream.q(bHasFollow, 5);
		jceOutputStream.j(uObtainFlowerNum, 6);
		jceOutputStream.j(uObtainChorusNum, 7);
		if (null != stChorusUserInfo) {
			jceOutputStream.k(stChorusUserInfo, 8);
		}
	}

	/**
	 * These public static instances are created when the class initializes, before any readFrom
	 * can run, and every SongRankInfo shares them. Replacing one changes what all later readFrom
	 * calls pass in.
	 */
	public static UserInfo cache_stUserInfo = new UserInfo();
	public static UgcTopic cache_stUgcTopic = new UgcTopic();
	public static UserInfo cache_stChorusUserInfo = new UserInfo();
}
