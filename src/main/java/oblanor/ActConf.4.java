package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Plain data holder for one activity's configuration, read and written through the Jce framework
 * it extends. Every field starts at 0 or "", so any field a constructor does not assign keeps that
 * value. No constructor sets iBuyNumAwardSkin or any field declared after it, through uBeginTime
 * and iDownloadChannel; those change only by direct assignment. Java adds no no-argument
 * constructor here, because other constructors are declared.
 */
public class ActConf extends JceStruct 
{
	/**
	 *             活动配置
	 */
	public int iActId = 0;
	/**
	 * The name and the other String fields here sit between numeric fields in the constructor
	 * argument list. Adjacent Strings such as strBuyMA, strBuyPID and strLotteryMA can be swapped
	 * by a caller without any compile error.
	 */
	public String strActName = "";
	public int iStatus = 0;
	/**
	 *             开始时间
	 */
	public String strBeginDate = "";
	/**
	 *             结束时间
	 */
	public String strEndDate = "";
	/**
	 *             购买路径
	 */
	public String strBuyMA = "";
	/**
	 * strBuyPID is passed directly after strBuyMA and before strLotteryMA, all as Strings, so
	 * their order in a call is the only thing that tells them apart.
	 */
	public String strBuyPID = "";
	public String strLotteryMA = "";
	public int iLotteryActid = 0;
	/**
	 *             抓取辅助字段
	 */
	public String strVoucherTicketMA = "";
	public String strVoucherCdkeyMA = "";
	/**
	 *             活动关联mv的ID
	 */
	public String strMvIds = "";
	public int iFlag = 0;
	public long iAlbumId = 0;
	/**
	 * iAlbumId and the four notify ids are the only long values among the constructor arguments.
	 * An int passed in their slot widens without complaint, but a value beyond int range needs a
	 * long literal or variable.
	 */
	public long iQQNotifyAppid = 0;
	public long iQQNotifyMid = 0;
	public String strQQNotifyTik = "";
	/**
	 * The six rank values arrive as consecutive int arguments in the order total first, second,
	 * third, then day first, second, third. A misordered call compiles without error and stores
	 * the values under the wrong places.
	 */
	public int rank_total_first = 0;
	public int rank_total_second = 0;
	public int rank_total_third = 0;
	public int rank_day_first = 0;
	public int rank_day_second = 0;
	public int rank_day_third = 0;
	public long iRankNotifyAppid = 0;
	public long iRankNotifyMid = 0;
	public String strRankNotifyTik = "";
	public String strGoodsMeta = "";
	public String strGoodsUrl = "";
	/**
	 *             彩蛋 抓取时的辅助字段
	 */
	public String strColorEggTicketMA = "";
	/**
	 * The three color egg Strings, strColorEggTicketMA, strColorEggPID and strColorEggMA, are
	 * consecutive String arguments. They are followed by two ints, iColorEggNum and
	 * iColorEggPresentUinLimit, which are likewise distinguished only by position.
	 */
	public String strColorEggPID = "";
	public String strColorEggMA = "";
	public int iColorEggNum = 0;
	public int iColorEggPresentUinLimit = 0;
	public int iMini = 0;
	/**
	 *             活动价格
	 */
	public int iBuyPrice = 0;
	/**
	 *             购买促销页css地址
	 */
	public String strBuyCssLink = "";
	/**
	 * strColorEggCtlMA and strColorEggCtlPID are the last two arguments of the 38-argument form.
	 * They come after iBuyPrice and strBuyCssLink, not beside the other color egg fields.
	 */
	public String strColorEggCtlMA = "";
	public String strColorEggCtlPID = "";
	public int iTopUserNum = 0;
	/**
	 *             个人入榜条件
	 */
	public int iTopUserMinBuy = 0;
	public int iUpgradeMinBuy = 0;
	/**
	 *             小游戏id
	 */
	public String strMiniIds = "";
	/**
	 *             赠送皮肤条件
	 */
	public int iBuyNumAwardSkin = 0;
	public String strSkins = "";
	/**
	 *             游戏红包是否打开
	 */
	public int iRedbag = 0;
	public String strMchicon = "";
	/**
	 *             祝福语区域
	 */
	public String strWishing = "";
	/**
	 *             答案
	 */
	public String strAnswer = "";
	/**
	 *             送心
	 */
	public String strStar = "";
	public int iFakeRand = 0;
	/**
	 *             推送信息
	 */
	public String strBuyPush = "";
	public String strDownPush = "";
	public String strGiftPush = "";
	/**
	 *             是否保护米大师
	 */
	public int iProtectMidas = 0;
	/**
	 *             是否是抢购活动
	 */
	public String strPanicBuy = "";
	public String strActUrl = "";
	/**
	 *             关联的活动
	 */
	public String strRelationActs = "";
	/**
	 *             开始时间
	 */
	public long uBeginTime = 0;
	/**
	 *             下载送的下载渠道id
	 */
	public int iDownloadChannel = 0;
	/**
	 * Sets the first 38 fields in declaration order, from iActId to strColorEggCtlPID, and leaves
	 * iTopUserNum and everything after it at 0 or "". String arguments are stored as given, so a
	 * null argument replaces the "" default with null. Each longer overload below repeats these
	 * same assignments instead of delegating to this one. A change to how any shared field is set
	 * must therefore be made in all five constructors.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID)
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
		this.iColorEggNum = iColorEggNum;
		this.iColorEggPresentUinLimit = iColorEggPresentUinLimit;
		this.iMini = iMini;
		this.iBuyPrice = iBuyPrice;
		this.strBuyCssLink = strBuyCssLink;
		this.strColorEggCtlMA = strColorEggCtlMA;
		this.strColorEggCtlPID = strColorEggCtlPID;
	}
	/**
	 * Same as the 38-argument form plus a trailing iTopUserNum. The overloads differ only in
	 * argument count, 38 through 42, and that count alone decides which one a call reaches.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum)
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
		this.iColorEggNum = iColorEggNum;
		this.iColorEggPresentUinLimit = iColorEggPresentUinLimit;
		this.iMini = iMini;
		this.iBuyPrice = iBuyPrice;
		this.strBuyCssLink = strBuyCssLink;
		this.strColorEggCtlMA = strColorEggCtlMA;
		this.strColorEggCtlPID = strColorEggCtlPID;
		this.iTopUserNum = iTopUserNum;
	}
	/**
	 * Adds iTopUserMinBuy after iTopUserNum. Both are plain ints, so swapping these two arguments
	 * compiles and silently exchanges the values.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy)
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
		this.iColorEggNum = iColorEggNum;
		this.iColorEggPresentUinLimit = iColorEggPresentUinLimit;
		this.iMini = iMini;
		this.iBuyPrice = iBuyPrice;
		this.strBuyCssLink = strBuyCssLink;
		this.strColorEggCtlMA = strColorEggCtlMA;
		this.strColorEggCtlPID = strColorEggCtlPID;
		this.iTopUserNum = iTopUserNum;
		this.iTopUserMinBuy = iTopUserMinBuy;
	}
	/**
	 * Adds iUpgradeMinBuy, a third adjacent int after iTopUserNum and iTopUserMinBuy, with the
	 * same risk of a silent swap.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy)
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
		this.iColorEggNum = iColorEggNum;
		this.iColorEggPresentUinLimit = iColorEggPresentUinLimit;
		this.iMini = iMini;
		this.iBuyPrice = iBuyPrice;
		this.strBuyCssLink = strBuyCssLink;
		this.strColorEggCtlMA = strColorEggCtlMA;
		this.strColorEggCtlPID = strColorEggCtlPID;
		this.iTopUserNum = iTopUserNum;
		this.iTopUserMinBuy = iTopUserMinBuy;
		this.iUpgradeMinBuy = iUpgradeMinBuy;
	}
	/**
	 * Longest form, 42 arguments ending with strMiniIds. It still leaves iBuyNumAwardSkin onward
	 * at their defaults, including uBeginTime. A caller that passes strBeginDate here therefore
	 * still gets a uBeginTime of 0, although both fields carry the start-time comment.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds)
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
		this.iColorEggNum = iColorEggNum;
		this.iColorEggPresentUinLimit = iColorEggPresentUinLimit;
		this.iMini = iMini;
		this.iBuyPrice = iBuyPrice;
		this.strBuyCssLink = strBuyCssLink;
		this.strColorEggCtlMA = strColorEggCtlMA;
		this.strColorEggCtlPID = strColorEggCtlPID;
		this.iTopUserNum = iTopUserNum;
		this.iTopUserMinBuy = iTopUserMinBuy;
		this.iUpgradeMinBuy = iUpgradeMinBuy;
		this.strMiniIds = strMiniIds;
	}
}
