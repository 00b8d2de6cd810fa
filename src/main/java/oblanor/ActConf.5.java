package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Holder of activity settings with public, mutable fields. Nothing here checks nulls, ranges or
 * how fields relate to each other, such as begin before end or first rank below second, so each
 * reader must do its own checks. Of its 59 fields, 43 are set by every constructor, 4 only by the
 * longer ones, and 12 by none.
 */
public class ActConf extends JceStruct{

	/**
	 * The 43 fields from here through iBuyNumAwardSkin have no initializer. Every constructor
	 * assigns all of them, so each holds exactly what the caller passed, including null for any
	 * String argument.
	 */
	public int iActId;
	public String strActName;
	/**  利用状态标记 */
	public int iStatus;
	public String strBeginDate;
	public String strEndDate;
	public String strBuyMA;
	public String strBuyPID;
	public String strLotteryMA;
	/**  抽卡对应奖励活动id */
	public int iLotteryActid;
	public String strVoucherTicketMA;
	public String strVoucherCdkeyMA;
	public String strMvIds;
	public int iFlag;
	/**  专辑id */
	public long iAlbumId;
	/**  Q讯通知id */
	public long iQQNotifyAppid;
	/**
	 * This field, iAlbumId, iQQNotifyAppid and iRankNotifyAppid/Mid are long. Values above
	 * 2147483647 are legal here, and routing one through an int variable silently drops its high
	 * bits.
	 */
	public long iQQNotifyMid;
	public String strQQNotifyTik;
	public int rank_total_first;
	public int rank_total_second;
	public int rank_total_third;
	public int rank_day_first;
	public int rank_day_second;
	public int rank_day_third;
	/**  排名Q讯通知id */
	public long iRankNotifyAppid;
	public long iRankNotifyMid;
	public String strRankNotifyTik;
	public String strGoodsMeta;
	public String strGoodsUrl;
	public String strColorEggTicketMA;
	public String strColorEggPID;
	public String strColorEggMA;
	/**  彩蛋个数 */
	public int iColorEggNum;
	public int iColorEggPresentUinLimit;
	public int iMini;
	/**  购买价格 */
	public int iBuyPrice;
	public String strBuyCssLink;
	public String strColorEggCtlMA;
	public String strColorEggCtlPID;
	/**  top客户榜单人数 */
	public int iTopUserNum;
	public int iTopUserMinBuy;
	public int iUpgradeMinBuy;
	public String strMiniIds;
	public int iBuyNumAwardSkin;
	/**
	 * Fields from here on have initializers. Java runs them after super() returns and before the
	 * rest of the constructor body, so a constructor that receives strSkins overwrites the "" with
	 * whatever it is given. Passing null leaves null, not "".
	 */
	public String strSkins = "";
	public int iRedbag = 0;
	public String strMchicon = "";
	public String strWishing = "";
	/**
	 * No constructor assigns the 12 fields from strAnswer through iDownloadChannel. Unless code
	 * writes them directly after construction, they hold "" or 0, so readers must treat those
	 * values as not set.
	 */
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
	/**  活动开始时间 */
	public long uBeginTime = 0;
	public int iDownloadChannel = 0;
	/**
	 * Parameters follow field declaration order exactly. Many neighbours share a type, such as
	 * strBuyMA and strBuyPID, the six rank ints, or iRankNotifyAppid and iRankNotifyMid. A swapped
	 * pair of arguments still compiles and silently lands in the wrong fields. This form takes 43
	 * arguments, and the 16 later fields keep their initial "" or 0.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin) {
		super();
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
		this.iBuyNumAwardSkin = iBuyNumAwardSkin;
	}
	/**
	 * Assigns the same 43 fields plus strSkins, for 44 arguments. Each overload assigns its full
	 * list itself instead of calling a shorter one. Renaming, retyping or adding a shared field
	 * therefore means editing all five bodies the same way, or instances will differ by which
	 * constructor built them.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins) {
		super();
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
		this.iBuyNumAwardSkin = iBuyNumAwardSkin;
		this.strSkins = strSkins;
	}
	/**
	 * Takes 45 arguments and adds iRedbag. strMchicon and every later field keep their
	 * initializers.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag) {
		super();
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
		this.iBuyNumAwardSkin = iBuyNumAwardSkin;
		this.strSkins = strSkins;
		this.iRedbag = iRedbag;
	}
	/**
	 * Takes 46 arguments and adds strMchicon, while strWishing stays "". A caller that passes null
	 * here replaces the "" default with null.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon) {
		super();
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
		this.iBuyNumAwardSkin = iBuyNumAwardSkin;
		this.strSkins = strSkins;
		this.iRedbag = iRedbag;
		this.strMchicon = strMchicon;
	}
	/**
	 * Widest form, with 47 arguments ending at strWishing. The overloads differ only in argument
	 * count, so each call matches exactly one of them. A new trailing parameter needs a sixth
	 * overload, or an edit to this one that all existing callers must follow.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing) {
		super();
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
		this.iBuyNumAwardSkin = iBuyNumAwardSkin;
		this.strSkins = strSkins;
		this.iRedbag = iRedbag;
		this.strMchicon = strMchicon;
		this.strWishing = strWishing;
	}
}
