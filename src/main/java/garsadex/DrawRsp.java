/*
 * Carries the outcome of one draw: the won gift, the remaining draw and ad chances, the extra
 * flowers for watching an ad, and whether to show the incentive ad entry. The nested GiftInfo is
 * the only reference field, and writeTo emits it only when it is non-null. The three counters and
 * the boolean are written under tags 1 through 4 on every call. readFrom passes the static
 * cache_stWinGift to the tag 0 read and casts the result to GiftInfo.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DrawRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	/**
	 * Static, so every DrawRsp shares this one instance. It is created once at class load and
	 * handed to each readFrom call.
	 */
	public static GiftInfo cache_stWinGift = new GiftInfo();

	public GiftInfo stWinGift = null;
	public long uLeftChance = 0; //剩余抽奖次数
	public long uLeftWatchAdChance = 0; //剩余广告次数
	public long uWatchAdFlowerNum = 0; //看广告额外獲得鮮花數量
	/**
	 * Defaults to true, unlike the numeric fields, so any constructor that omits it leaves the
	 * entry shown.
	 */
	public boolean bIsShowIncentiveAd = true; //是否展示激励视频入口

	public DrawRsp(){
	}

	public DrawRsp(GiftInfo stWinGift){
		this.stWinGift = stWinGift;
	}

	public DrawRsp(GiftInfo stWinGift, long uLeftChance){
		this.stWinGift = stWinGift;
		this.uLeftChance = uLeftChance;
	}

	public DrawRsp(GiftInfo stWinGift, long uLeftChance,
				 long uLeftWatchAdChance){
		this.stWinGift = stWinGift;
		this.uLeftChance = uLeftChance;
		this.uLeftWatchAdChance = uLeftWatchAdChance;
	}

	public DrawRsp(GiftInfo stWinGift, long uLeftChance,
				 long uLeftWatchAdChance, long uWatchAdFlowerNum){
		this.stWinGift = stWinGift;
		this.uLeftChance = uLeftChance;
		this.uLeftWatchAdChance = uLeftWatchAdChance;
		this.uWatchAdFlowerNum = uWatchAdFlowerNum;
	}

	public DrawRsp(GiftInfo stWinGift, long uLeftChance,
				 long uLeftWatchAdChance, long uWatchAdFlowerNum,
				 boolean bIsShowIncentiveAd){
		this.stWinGift = stWinGift;
		this.uLeftChance = uLeftChance;
		this.uLeftWatchAdChance = uLeftWatchAdChance;
		this.uWatchAdFlowerNum = uWatchAdFlowerNum;
		this.bIsShowIncentiveAd = bIsShowIncentiveAd;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.stWinGift = (GiftInfo) _is.g(cache_stWinGift, 0, false);
		this.uLeftChance = _is.f(uLeftChance, 1, false);
		this.uLeftWatchAdChance = _is.f(uLeftWatchAdChance, 2, false);
		this.uWatchAdFlowerNum = _is.f(uWatchAdFlowerNum, 3, false);
		this.bIsShowIncentiveAd = _is.j(bIsShowIncentiveAd, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.stWinGift) {
			_os.k(this.stWinGift, 0);
		}
		_os.j(this.uLeftChance, 1);
		_os.j(this.uLeftWatchAdChance, 2);
		_os.j(this.uWatchAdFlowerNum, 3);
		_os.q(this.bIsShowIncentiveAd, 4);
	}	
}
