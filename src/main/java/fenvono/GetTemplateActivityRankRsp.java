/*
 * Holds a ranked list of GiftRankInfo entries, a separate GiftRankInfo for the caller, a
 * more-flag, a next offset and a prompt string, and moves them through a JCE stream. writeTo and
 * readFrom pair each field with the same number, 0 to 4, so changing one side alone breaks the
 * pairing. readFrom also depends on two static cache objects that are built once at class load and
 * shared by every instance.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import soltabex.GiftRankInfo;

/**
 * 模板活动-获取榜单信息 响应
 */
public class GetTemplateActivityRankRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//榜单信息
	public ArrayList<GiftRankInfo> vctGiftRankInfo = null;
	//自己的榜单信息
	public GiftRankInfo stOwnGiftRankInfo = null;
	//是否还有更多
	public boolean bHasMore = false;
	//分页拉取下一偏移量
	public long uNextOffset = 0;
	//用户文案提示语
	public String strRankPrompt = "";

	public GetTemplateActivityRankRsp() {

	}

	/**
	 * Each constructor adds the next field in declaration order. Fields not passed keep their
	 * declared defaults, so the list and the own entry stay null unless given.
	 */
	public GetTemplateActivityRankRsp(ArrayList<GiftRankInfo> vctGiftRankInfo) {
		this.vctGiftRankInfo = vctGiftRankInfo;
	}

	public GetTemplateActivityRankRsp(ArrayList<GiftRankInfo> vctGiftRankInfo, GiftRankInfo stOwnGiftRankInfo) {
		this.vctGiftRankInfo = vctGiftRankInfo;
		this.stOwnGiftRankInfo = stOwnGiftRankInfo;
	}

	public GetTemplateActivityRankRsp(ArrayList<GiftRankInfo> vctGiftRankInfo, GiftRankInfo stOwnGiftRankInfo, boolean bHasMore) {
		this.vctGiftRankInfo = vctGiftRankInfo;
		this.stOwnGiftRankInfo = stOwnGiftRankInfo;
		this.bHasMore = bHasMore;
	}

	public GetTemplateActivityRankRsp(ArrayList<GiftRankInfo> vctGiftRankInfo, GiftRankInfo stOwnGiftRankInfo, boolean bHasMore, long uNextOffset) {
		this.vctGiftRankInfo = vctGiftRankInfo;
		this.stOwnGiftRankInfo = stOwnGiftRankInfo;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
	}

	public GetTemplateActivityRankRsp(ArrayList<GiftRankInfo> vctGiftRankInfo, GiftRankInfo stOwnGiftRankInfo, boolean bHasMore, long uNextOffset, String strRankPrompt) {
		this.vctGiftRankInfo = vctGiftRankInfo;
		this.stOwnGiftRankInfo = stOwnGiftRankInfo;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.strRankPrompt = strRankPrompt;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null object fields are skipped rather than written, but the boolean at 2 and the long at
		// 3 are written on every call. A default-built instance therefore emits those two plus the
		// empty prompt at 4.
		if (null != vctGiftRankInfo) {
			_os.n(vctGiftRankInfo, 0);
		}
		if (null != stOwnGiftRankInfo) {
			_os.k(stOwnGiftRankInfo, 1);
		}
		_os.q(bHasMore, 2);
		_os.j(uNextOffset, 3);
		if (null != strRankPrompt) {
			_os.m(strRankPrompt, 4);
		}
	}

	/**
	 * This shared, mutable prototype list is seeded by the static block below with one default
	 * GiftRankInfo. readFrom passes it in place of the field's current value.
	 */
	static public ArrayList<GiftRankInfo> cache_vctGiftRankInfo = new ArrayList<GiftRankInfo>();

	static {
		GiftRankInfo tmp = new GiftRankInfo();
		cache_vctGiftRankInfo.add(tmp);
	}

	static public GiftRankInfo cache_stOwnGiftRankInfo = new GiftRankInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctGiftRankInfo = (ArrayList<GiftRankInfo>) _is.h(cache_vctGiftRankInfo, 0, false);
		this.stOwnGiftRankInfo = (GiftRankInfo) _is.g(cache_stOwnGiftRankInfo, 1, false);
		this.bHasMore = _is.j(this.bHasMore, 2, false);
		this.uNextOffset = _is.f(this.uNextOffset, 3, false);
		this.strRankPrompt = _is.y(4, false);
	}
}
