/*
 * Holds one lottery activity's stored settings as a JCE struct. writeTo encodes it and readFrom
 * decodes it field by field, each field under a fixed tag from 0 to 26. Both methods walk the tags
 * in the same ascending order. A field's tag must stay equal on both sides, or data written under
 * the old numbers decodes into the wrong fields. Nested structs, lists and the map are read with
 * the public static cache_ objects at the bottom of the class, which every instance shares.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**存储的活动信息**/
public final class CKVActivityInfo extends JceStruct
{
	public String strID;//活动唯一号
	public String strName;//活动名称
	public long uBeginTime;//活动开始时间
	public long uEndTime;//活动结束时间
	public TicketInfo stTicket;//抽奖消耗的评携券
	public long uCostCnt;//消耗的评携券数量
	public ArrayList<AwardInfo> vecAwardInfo;//活动涉及奖品数组
	public RiskControlInfo stRisk;//活动的风控信息
	public long uLastModifyTime;//信息最后修改时间
	public LotteryParams stLotteryParams;//活动参数
	public long uDayFreeTicketCnt;//每日发放评携券个数
	public long uFreeTicketCnt;//免费评携券个数
	public long uRiskID;//风控id
	public String strCreateUser;//创建者
	public String strAdmin;//管理者
	public String strTicketL5;//评携券的l5
	public long uLampRecordType;//中奖跑马灯播放奖品类型
	public String strSuperID;//主奖品池id
	public long uConditionID;//活动参与条件
	public long uConditionPriority;//活动参与条件优先级
	public ArrayList<String> vecSubID;//子奖品池id
	public RateLimit stRateLimit;//限流结构体
	public long uCustomizeKey;//自定义key掩码
	public String strAwardCallBack;//奖品发放的callback
	public String strAwardNotifyCallBack;//奖品发放Notify的callback
	public long uExtMask;//附加属性掩码
	public Map<Long, BatchParam> mapBatchParams;//批次参数
	/**
	 * Strings start empty rather than null, so writeTo emits all eight string tags (0, 1, 13, 14,
	 * 15, 17, 23, 24) even for a fresh object. The struct, list and map tags 4, 6, 7, 9, 20, 21
	 * and 26 are left out until those fields are set.
	 */
	public CKVActivityInfo()
	{
		strID = "";
		strName = "";
		uBeginTime = 0;
		uEndTime = 0;
		stTicket = null;
		uCostCnt = 0;
		vecAwardInfo = null;
		stRisk = null;
		uLastModifyTime = 0;
		stLotteryParams = null;
		uDayFreeTicketCnt = 0;
		uFreeTicketCnt = 0;
		uRiskID = 0;
		strCreateUser = "";
		strAdmin = "";
		strTicketL5 = "";
		uLampRecordType = 0;
		strSuperID = "";
		uConditionID = 0;
		uConditionPriority = 0;
		vecSubID = null;
		stRateLimit = null;
		uCustomizeKey = 0;
		strAwardCallBack = "";
		strAwardNotifyCallBack = "";
		uExtMask = 0;
		mapBatchParams = null;
	}
	/**
	 * Stores each argument as given without copying, so the lists, map and structs stay shared
	 * with the caller and a later change on either side shows in both. A null reference is
	 * accepted and just drops that tag on write.
	 */
	public CKVActivityInfo(String strID, String strName, long uBeginTime, long uEndTime, TicketInfo stTicket, long uCostCnt, ArrayList<AwardInfo> vecAwardInfo, RiskControlInfo stRisk, long uLastModifyTime, LotteryParams stLotteryParams, long uDayFreeTicketCnt, long uFreeTicketCnt, long uRiskID, String strCreateUser, String strAdmin, String strTicketL5, long uLampRecordType, String strSuperID, long uConditionID, long uConditionPriority, ArrayList<String> vecSubID, RateLimit stRateLimit, long uCustomizeKey, String strAwardCallBack, String strAwardNotifyCallBack, long uExtMask, Map<Long, BatchParam> mapBatchParams)
	{
		this.strID = strID;
		this.strName = strName;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.stTicket = stTicket;
		this.uCostCnt = uCostCnt;
		this.vecAwardInfo = vecAwardInfo;
		this.stRisk = stRisk;
		this.uLastModifyTime = uLastModifyTime;
		this.stLotteryParams = stLotteryParams;
		this.uDayFreeTicketCnt = uDayFreeTicketCnt;
		this.uFreeTicketCnt = uFreeTicketCnt;
		this.uRiskID = uRiskID;
		this.strCreateUser = strCreateUser;
		this.strAdmin = strAdmin;
		this.strTicketL5 = strTicketL5;
		this.uLampRecordType = uLampRecordType;
		this.strSuperID = strSuperID;
		this.uConditionID = uConditionID;
		this.uConditionPriority = uConditionPriority;
		this.vecSubID = vecSubID;
		this.stRateLimit = stRateLimit;
		this.uCustomizeKey = uCustomizeKey;
		this.strAwardCallBack = strAwardCallBack;
		this.strAwardNotifyCallBack = strAwardNotifyCallBack;
		this.uExtMask = uExtMask;
		this.mapBatchParams = mapBatchParams;
	}
	/**
	 * Numeric reads are handed the field's current value and string reads only the tag. Struct,
	 * list and map reads are handed the matching cache_ object, and their result is cast to the
	 * field's type.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.strID = _is.y(0, false);
		this.strName = _is.y(1, false);
		this.uBeginTime = _is.f(uBeginTime, 2, false);
		this.uEndTime = _is.f(uEndTime, 3, false);
		this.stTicket = (TicketInfo) _is.g(cache_stTicket, 4, false);
		this.uCostCnt = _is.f(uCostCnt, 5, false);
		this.vecAwardInfo = (ArrayList<AwardInfo>) _is.h(cache_vecAwardInfo, 6, false);
		this.stRisk = (RiskControlInfo) _is.g(cache_stRisk, 7, false);
		this.uLastModifyTime = _is.f(uLastModifyTime, 8, false);
		this.stLotteryParams = (LotteryParams) _is.g(cache_stLotteryParams, 9, false);
		this.uDayFreeTicketCnt = _is.f(uDayFreeTicketCnt, 10, false);
		this.uFreeTicketCnt = _is.f(uFreeTicketCnt, 11, false);
		this.uRiskID = _is.f(uRiskID, 12, false);
		this.strCreateUser = _is.y(13, false);
		this.strAdmin = _is.y(14, false);
		this.strTicketL5 = _is.y(15, false);
		this.uLampRecordType = _is.f(uLampRecordType, 16, false);
		this.strSuperID = _is.y(17, false);
		this.uConditionID = _is.f(uConditionID, 18, false);
		this.uConditionPriority = _is.f(uConditionPriority, 19, false);
		this.vecSubID = (ArrayList<String>) _is.h(cache_vecSubID, 20, false);
		this.stRateLimit = (RateLimit) _is.g(cache_stRateLimit, 21, false);
		this.uCustomizeKey = _is.f(uCustomizeKey, 22, false);
		this.strAwardCallBack = _is.y(23, false);
		this.strAwardNotifyCallBack = _is.y(24, false);
		this.uExtMask = _is.f(uExtMask, 25, false);
		this.mapBatchParams = (Map<Long, BatchParam>) _is.h(cache_mapBatchParams, 26, false);
	}
	/**
	 * Numbers are written even at zero, so a uBeginTime of 0 still goes out under tag 2. A null
	 * reference such as stRisk produces no tag 7 at all.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		if (null != strID)
		{
			_os.m(strID, 0);
		}
		if (null != strName)
		{
			_os.m(strName, 1);
		}
		_os.j(uBeginTime, 2);
		_os.j(uEndTime, 3);
		if (null != stTicket)
		{
			_os.k(stTicket, 4);
		}
		_os.j(uCostCnt, 5);
		if (null != vecAwardInfo)
		{
			_os.n(vecAwardInfo, 6);
		}
		if (null != stRisk)
		{
			_os.k(stRisk, 7);
		}
		_os.j(uLastModifyTime, 8);
		if (null != stLotteryParams)
		{
			_os.k(stLotteryParams, 9);
		}
		_os.j(uDayFreeTicketCnt, 10);
		_os.j(uFreeTicketCnt, 11);
		_os.j(uRiskID, 12);
		if (null != strCreateUser)
		{
			_os.m(strCreateUser, 13);
		}
		if (null != strAdmin)
		{
			_os.m(strAdmin, 14);
		}
		if (null != strTicketL5)
		{
			_os.m(strTicketL5, 15);
		}
		_os.j(uLampRecordType, 16);
		if (null != strSuperID)
		{
			_os.m(strSuperID, 17);
		}
		_os.j(uConditionID, 18);
		_os.j(uConditionPriority, 19);
		if (null != vecSubID)
		{
			_os.n(vecSubID, 20);
		}
		if (null != stRateLimit)
		{
			_os.k(stRateLimit, 21);
		}
		_os.j(uCustomizeKey, 22);
		if (null != strAwardCallBack)
		{
			_os.m(strAwardCallBack, 23);
		}
		if (null != strAwardNotifyCallBack)
		{
			_os.m(strAwardNotifyCallBack, 24);
		}
		_os.j(uExtMask, 25);
		if (null != mapBatchParams)
		{
			_os.o(mapBatchParams, 26);
		}
	}
	/**
	 * The cache_ fields are public, static and mutable, so every instance and thread shares them.
	 * Each readFrom passes them to the reader, so changing one changes what every later read
	 * receives.
	 */
	public static TicketInfo cache_stTicket = new TicketInfo();
	public static ArrayList<AwardInfo> cache_vecAwardInfo = new ArrayList<AwardInfo>();
	/**
	 * Must stay below the cache_vecAwardInfo declaration: static initializers run in textual
	 * order, and reading the field by simple name before it is declared does not compile. It
	 * leaves one default AwardInfo in the list.
	 */
	static
	{
		AwardInfo vAwardInfo = new AwardInfo();
		cache_vecAwardInfo.add(vAwardInfo);
	}
	public static RiskControlInfo cache_stRisk = new RiskControlInfo();
	public static LotteryParams cache_stLotteryParams = new LotteryParams();
	public static ArrayList<String> cache_vecSubID = new ArrayList<String>();
	static
	{
		String s = "";
		cache_vecSubID.add(s);
	}
	public static RateLimit cache_stRateLimit = new RateLimit();
	public static Map<Long, BatchParam> cache_mapBatchParams = new HashMap<Long, BatchParam>();
	static
	{
		// Written as 0l because the map is keyed by Long; a plain int 0 would box to Integer and
		// not compile here.
		Long k = 0l;
		BatchParam v = new BatchParam();
		cache_mapBatchParams.put(k, v);
	}
}
