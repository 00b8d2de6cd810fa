/*
 * Holds sixteen fields bound to JCE tags 0 to 15 in declaration order. writeTo always emits the
 * long and boolean tags and emits string and list tags only when non-null. readFrom walks the same
 * tags in ascending order, keeping a primitive's current value when its tag is absent, and decodes
 * the three lists through static one-element template lists. Each constructor after the
 * no-argument one takes a leading run of fields in tag order and gives the rest the no-argument
 * defaults.
 */
package fenvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import soltabex.GiftInfo;
import soltabex.GiftRankInfo;

public class GetTemplateActivityInfoRsp extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long uTemplateActId;// 活动ID
	public String strActName;// 活动名称
	public String strImg;// 活动图片
	public String strShareImg;// 分享图片
	public String strDominantColor;// 主色调
	public String strDeputyColor;// 副色调
	/**
	 * Defaults to true wherever a constructor does not take it, and readFrom keeps the current
	 * value when tag 6 is absent. A fresh object decoded from a stream without tag 6 therefore
	 * reads as true.
	 */
	public boolean bIsDarkColor;// 是否深色
	/**
	 * Written under tag 7 only when non-null; starts as an empty string.
	 */
	public String strShadow;
	public long uBeginTime;// 开始时间
	public long uEndTime;// 结束时间
	public long uNowTime;// 此刻时间
	/**
	 * Always written under tag 11, even when 0.
	 */
	public long uStatus;
	/**
	 * Starts null in each constructor that does not take it, so tag 12 stays out of the output
	 * until a list is assigned.
	 */
	public ArrayList<GiftInfo> vctGiftList;// 礼物列表
	public ArrayList<GiftRankInfo> vctGiftRankList;// 礼物榜对应的榜单
	public ArrayList<TotalRankTabInfo> vctTotalRankTabList;// 总榜对应的tab
	/**
	 * Starts as a fixed non-empty prefix rather than an empty string. Unlike the other strings, it
	 * is therefore sent under tag 15 even when the caller never sets it.
	 */
	public String strImgPrefix;// 图片公共前缀

	/**
	 * Defaults are empty strings, zero longs, null lists, a true flag and the fixed image prefix.
	 * readFrom falls back on the current long and boolean values when their tags are absent.
	 */
	public GetTemplateActivityInfoRsp() {
		uTemplateActId = 0L;
		strActName = "";
		strImg = "";
		strShareImg = "";
		strDominantColor = "";
		strDeputyColor = "";
		bIsDarkColor = true;
		strShadow = "";
		uBeginTime = 0L;
		uEndTime = 0L;
		uNowTime = 0L;
		uStatus = 0L;
		vctGiftList = null;
		vctGiftRankList = null;
		vctTotalRankTabList = null;
		strImgPrefix = "https://img.example/music/common";
	}
	/**
	 * Takes tag 0 only. The defaults are assigned first and the argument last, but each field is
	 * assigned once, so the order has no effect.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId) {
		this.strActName = "";
		this.strImg = "";
		this.strShareImg = "";
		this.strDominantColor = "";
		this.strDeputyColor = "";
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
	}
	/**
	 * Adds tag 1. A null name is stored as-is and makes writeTo skip tag 1.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName) {
		this.strImg = "";
		this.strShareImg = "";
		this.strDominantColor = "";
		this.strDeputyColor = "";
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
	}
	/**
	 * Adds tag 2 in the same pattern: arguments cover tags 0 to 2, and defaults cover tags 3 to
	 * 15.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg) {
		this.strShareImg = "";
		this.strDominantColor = "";
		this.strDeputyColor = "";
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
	}
	/**
	 * Adds tag 3, leaving tags 4 to 15 at their defaults.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg) {
		this.strDominantColor = "";
		this.strDeputyColor = "";
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
	}
	/**
	 * Adds tag 4. The colour string is stored exactly as passed, with no format check here.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor) {
		this.strDeputyColor = "";
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
	}
	/**
	 * Adds tag 5, so both colour strings come from the caller.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor) {
		this.bIsDarkColor = true;
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
	}
	/**
	 * Adds tag 6. This is the first constructor through which the flag can be set false; the
	 * shorter ones always leave it true.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor) {
		this.strShadow = "";
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
	}
	/**
	 * Adds tag 7; tags 8 to 15 keep their defaults.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow) {
		this.uBeginTime = 0L;
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
	}
	/**
	 * Adds tag 8. The begin time is stored unchecked, so nothing here ties it to the end or now
	 * time.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime) {
		this.uEndTime = 0L;
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
	}
	/**
	 * Adds tag 9. For example, begin 100 and end 200 are written under tags 8 and 9 as 100 and
	 * 200, with no ordering enforced between them.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime) {
		this.uNowTime = 0L;
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
	}
	/**
	 * Adds tag 10. With begin, end and now all set, a reader has all three times to compare,
	 * though no comparison happens in this class.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime) {
		this.uStatus = 0L;
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
	}
	/**
	 * Adds tag 11, completing the primitive fields; the three lists still start null.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime,long uStatus) {
		this.vctGiftList = null;
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
		this.uStatus = uStatus;
	}
	/**
	 * Adds tag 12. The caller's list object itself is kept, not a copy, so later changes to it
	 * show up in the next writeTo.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime,long uStatus,ArrayList<GiftInfo> vctGiftList) {
		this.vctGiftRankList = null;
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
		this.uStatus = uStatus;
		this.vctGiftList = vctGiftList;
	}
	/**
	 * Adds tag 13, with the same reference rule as the gift list.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime,long uStatus,ArrayList<GiftInfo> vctGiftList,ArrayList<GiftRankInfo> vctGiftRankList) {
		this.vctTotalRankTabList = null;
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
		this.uStatus = uStatus;
		this.vctGiftList = vctGiftList;
		this.vctGiftRankList = vctGiftRankList;
	}
	/**
	 * Adds tag 14. Only the image prefix still gets its fixed default.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime,long uStatus,ArrayList<GiftInfo> vctGiftList,ArrayList<GiftRankInfo> vctGiftRankList,ArrayList<TotalRankTabInfo> vctTotalRankTabList) {
		this.strImgPrefix = "https://img.example/music/common";
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
		this.uStatus = uStatus;
		this.vctGiftList = vctGiftList;
		this.vctGiftRankList = vctGiftRankList;
		this.vctTotalRankTabList = vctTotalRankTabList;
	}
	/**
	 * Sets every field from its argument and is the one constructor that does not assign the fixed
	 * prefix. Passing null here drops tag 15 from the output.
	 */
	public GetTemplateActivityInfoRsp(long uTemplateActId,String strActName,String strImg,String strShareImg,String strDominantColor,String strDeputyColor,boolean bIsDarkColor,String strShadow,long uBeginTime,long uEndTime,long uNowTime,long uStatus,ArrayList<GiftInfo> vctGiftList,ArrayList<GiftRankInfo> vctGiftRankList,ArrayList<TotalRankTabInfo> vctTotalRankTabList,String strImgPrefix) {
		this.uTemplateActId = uTemplateActId;
		this.strActName = strActName;
		this.strImg = strImg;
		this.strShareImg = strShareImg;
		this.strDominantColor = strDominantColor;
		this.strDeputyColor = strDeputyColor;
		this.bIsDarkColor = bIsDarkColor;
		this.strShadow = strShadow;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uNowTime = uNowTime;
		this.uStatus = uStatus;
		this.vctGiftList = vctGiftList;
		this.vctGiftRankList = vctGiftRankList;
		this.vctTotalRankTabList = vctTotalRankTabList;
		this.strImgPrefix = strImgPrefix;
	}
	/**
	 * Writes tags in ascending order from 0 to 15, matching the read order in readFrom.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Longs and the boolean have no null state, so tags 0, 6 and 8 to 11 are always written.
		_os.write(this.uTemplateActId, 0);
		// Each string or list is guarded, so a null field is left out of the stream instead of
		// being written.
		if (null != this.strActName) {
			_os.write(this.strActName, 1);
		}
		if (null != this.strImg) {
			_os.write(this.strImg, 2);
		}
		if (null != this.strShareImg) {
			_os.write(this.strShareImg, 3);
		}
		if (null != this.strDominantColor) {
			_os.write(this.strDominantColor, 4);
		}
		if (null != this.strDeputyColor) {
			_os.write(this.strDeputyColor, 5);
		}
		_os.write(this.bIsDarkColor, 6);
		if (null != this.strShadow) {
			_os.write(this.strShadow, 7);
		}
		_os.write(this.uBeginTime, 8);
		_os.write(this.uEndTime, 9);
		_os.write(this.uNowTime, 10);
		_os.write(this.uStatus, 11);
		// A list that is empty but not null is still written under its tag; only null leaves it
		// out.
		if (null != this.vctGiftList) {
			_os.write(this.vctGiftList, 12);
		}
		if (null != this.vctGiftRankList) {
			_os.write(this.vctGiftRankList, 13);
		}
		if (null != this.vctTotalRankTabList) {
			_os.write(this.vctTotalRankTabList, 14);
		}
		if (null != this.strImgPrefix) {
			_os.write(this.strImgPrefix, 15);
		}
	}
	/**
	 * Each template list holds one default-constructed element so the decoder in readFrom knows
	 * which struct type to build for that tag. The lists are static and shared by all instances.
	 */
	public static ArrayList<GiftInfo> cache_vctGiftList;
	public static ArrayList<GiftRankInfo> cache_vctGiftRankList;
	public static ArrayList<TotalRankTabInfo> cache_vctTotalRankTabList;
	static {
		// Built once when the class loads, before any readFrom can use them.
		cache_vctGiftList = new ArrayList<GiftInfo>();
		GiftInfo cache_vctGiftList_element = new GiftInfo();
		cache_vctGiftList.add(cache_vctGiftList_element);
		cache_vctGiftRankList = new ArrayList<GiftRankInfo>();
		GiftRankInfo cache_vctGiftRankList_element = new GiftRankInfo();
		cache_vctGiftRankList.add(cache_vctGiftRankList_element);
		cache_vctTotalRankTabList = new ArrayList<TotalRankTabInfo>();
		TotalRankTabInfo cache_vctTotalRankTabList_element = new TotalRankTabInfo();
		cache_vctTotalRankTabList.add(cache_vctTotalRankTabList_element);
	}
	/**
	 * Overwrites every field in the same tag order writeTo uses. The false argument marks each tag
	 * as optional, so a missing tag does not make the read fail.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		// The current value is passed as the default, so an absent tag 0 leaves the id as it was,
		// for instance 0 after the no-argument constructor.
		this.uTemplateActId = _is.read(this.uTemplateActId, 0, false);
		this.strActName = _is.readString(1, false);
		this.strImg = _is.readString(2, false);
		this.strShareImg = _is.readString(3, false);
		this.strDominantColor = _is.readString(4, false);
		this.strDeputyColor = _is.readString(5, false);
		this.bIsDarkColor = _is.read(this.bIsDarkColor, 6, false);
		this.strShadow = _is.readString(7, false);
		this.uBeginTime = _is.read(this.uBeginTime, 8, false);
		this.uEndTime = _is.read(this.uEndTime, 9, false);
		this.uNowTime = _is.read(this.uNowTime, 10, false);
		this.uStatus = _is.read(this.uStatus, 11, false);
		// The cast is unchecked; the template's element type decides what the list holds.
		this.vctGiftList = (ArrayList<GiftInfo>)_is.read(cache_vctGiftList, 12, false);
		this.vctGiftRankList = (ArrayList<GiftRankInfo>)_is.read(cache_vctGiftRankList, 13, false);
		this.vctTotalRankTabList = (ArrayList<TotalRankTabInfo>)_is.read(cache_vctTotalRankTabList, 14, false);
		// Unlike the long fields, the prefix is taken from readString's result without a passed
		// default, so the constructor's default prefix does not serve as the fallback here.
		this.strImgPrefix = _is.readString(15, false);
	}
}
