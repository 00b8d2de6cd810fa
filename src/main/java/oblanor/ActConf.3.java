package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Plain data holder built on JceStruct. All fields are public and mutable, so any caller can
 * change them after construction. Each constructor below takes one more trailing argument than the
 * previous one, in field declaration order.
 */
public class ActConf extends JceStruct
{
	/**
	 * None of the fields from here to iRankNotifyMid has an initializer. Every constructor sets
	 * all of them, so their values, including any null Strings, come only from the arguments.
	 */
	public int iActId;
	public String strActName;
	public int iStatus;
	public String strBeginDate;
	public String strEndDate;
	public String strBuyMA;
	public String strBuyPID;
	public String strLotteryMA;
	public int iLotteryActid;
	public String strVoucherTicketMA;
	public String strVoucherCdkeyMA;
	public String strMvIds;
	public int iFlag;
	/**
	 * iAlbumId and the notify app and mid ids are long. Int arguments widen to long without a
	 * cast, so a value passed in the wrong position may not cause a compile error.
	 */
	public long iAlbumId;
	public long iQQNotifyAppid;
	public long iQQNotifyMid;
	public String strQQNotifyTik;
	/**
	 * The six rank_* ints sit next to each other and are all int, so their argument positions are
	 * easy to transpose without any compile error.
	 */
	public int rank_total_first;
	public int rank_total_second;
	public int rank_total_third;
	public int rank_day_first;
	public int rank_day_second;
	public int rank_day_third;
	public long iRankNotifyAppid;
	public long iRankNotifyMid;
	/**
	 * From this field on, every field has an initializer. A constructor that stops before one of
	 * these fields leaves it at "" or 0, never null. Passing null explicitly still replaces the
	 * "", because initializers run before the constructor body.
	 */
	public String strRankNotifyTik = "";
	public String strGoodsMeta = "";
	public String strGoodsUrl = "";
	public String strColorEggTicketMA = "";
	public String strColorEggPID = "";
	public String strColorEggMA = "";
	/**
	 * No constructor takes iColorEggNum or any field after it. These keep their initializer values
	 * (0, 0L or "") unless assigned directly after construction.
	 */
	public int iColorEggNum = 0;
	public int iColorEggPresentUinLimit = 0;
	public int iMini = 0;
	public int iBuyPrice = 0;
	public String strBuyCssLink = "";
	public String strColorEggCtlMA = "";
	public String strColorEggCtlPID = "";
	public int iTopUserNum = 0;
	public int iTopUserMinBuy = 0;
	public int iUpgradeMinBuy = 0;
	public String strMiniIds = "";
	public int iBuyNumAwardSkin = 0;
	public String strSkins = "";
	public int iRedbag = 0;
	public String strMchicon = "";
	public String strWishing = "";
	public String strAnswer = "";
	public String strStar = "";
	public int iFakeRand = 0;
	public String strBuyPush = "";
	public String strDownPush = "";
	public String strGiftPush = "";
	public int iProtectMidas = 0;
	public String strPanicBuy = "";
	public String strActUrl = "";
	public String strRelationActs = "";
	/**
	 * The start time is kept both as uBeginTime (long, default 0) and as the strBeginDate string.
	 * No constructor sets uBeginTime, so it stays 0 unless assigned directly. No constructor keeps
	 * it consistent with strBeginDate.
	 */
	public long uBeginTime = 0;
	public int iDownloadChannel = 0;

	/**
	 * Shortest overload, with 25 arguments that map one to one onto the fields in declaration
	 * order. Many adjacent arguments share a type, String or int, so swapping two of them still
	 * compiles and silently stores values in the wrong fields. Nothing is checked or copied; null
	 * Strings are stored as given.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
	} 
	/**
	 * Same as the 25-argument form plus strRankNotifyTik. A null here overrides the "" default.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
	} 
	/**
	 * Adds strGoodsMeta; fields from strGoodsUrl on keep their defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
		this.strGoodsMeta = strGoodsMeta;
	} 
	/**
	 * Adds strGoodsUrl; fields from strColorEggTicketMA on keep their defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
		this.strGoodsMeta = strGoodsMeta;
		this.strGoodsUrl = strGoodsUrl;
	} 
	/**
	 * Adds strColorEggTicketMA; strColorEggPID and later keep their defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
		this.strGoodsMeta = strGoodsMeta;
		this.strGoodsUrl = strGoodsUrl;
		this.strColorEggTicketMA = strColorEggTicketMA;
	} 
	/**
	 * Adds strColorEggPID; strColorEggMA and later keep their defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
		this.strGoodsMeta = strGoodsMeta;
		this.strGoodsUrl = strGoodsUrl;
		this.strColorEggTicketMA = strColorEggTicketMA;
		this.strColorEggPID = strColorEggPID;
	} 
	/**
	 * Longest overload, ending at strColorEggMA. Extending it means adding another overload with
	 * the new field appended, which keeps the parameter order matching the field order.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA)
	{
		this.iActId = iActId;
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		this.iLotteryActid = iLotteryActid;
		this.strVoucherTicketMA = strVoucherTicketMA;
		this.strVoucherCdkeyMA = strVoucherCdkeyMA;
		this.strMvIds = strMvIds;
		this.iFlag = iFlag;
		this.iAlbumId = iAlbumId;
		this.iQQNotifyAppid = iQQNotifyAppid;
		this.iQQNotifyMid = iQQNotifyMid;
		this.strQQNotifyTik = strQQNotifyTik;
		this.rank_total_first = rank_total_first;
		this.rank_total_second = rank_total_second;
		this.rank_total_third = rank_total_third;
		this.rank_day_first = rank_day_first;
		this.rank_day_second = rank_day_second;
		this.rank_day_third = rank_day_third;
		this.iRankNotifyAppid = iRankNotifyAppid;
		this.iRankNotifyMid = iRankNotifyMid;
		this.strRankNotifyTik = strRankNotifyTik;
		this.strGoodsMeta = strGoodsMeta;
		this.strGoodsUrl = strGoodsUrl;
		this.strColorEggTicketMA = strColorEggTicketMA;
		this.strColorEggPID = strColorEggPID;
		this.strColorEggMA = strColorEggMA;
	} 
}
