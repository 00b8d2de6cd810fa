package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Plain data holder for one activity's configuration, built on the JCE struct base. Every field is
 * public and mutable. Each constructor below takes a longer prefix of the fields in their
 * declaration order, from 10 up to 17 arguments, and fills in the rest with defaults.
 */
public class ActConf extends JceStruct {

	/**
	 * Shortest form: the first ten fields come from the arguments, and every field after
	 * strVoucherTicketMA gets a default. The constructors do not call one another. A new field
	 * therefore needs its default added to every constructor, or it is left as the Java default
	 * (null for a String) in those that skip it.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA) {
		// Defaulted strings start as "" rather than null. String arguments, though, are stored
		// exactly as passed, so a null argument leaves that field null.
		this.strVoucherCdkeyMA = "";
		this.strMvIds = "";
		this.iFlag = 0;
		this.iAlbumId = 0;
		this.iQQNotifyAppid = 0;
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		// uBeginTime is a long and is defaulted with 0L. A zero here only means it was not set by
		// this constructor.
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Same as the ten-argument form, but strVoucherCdkeyMA comes from the caller instead of
	 * defaulting to "".
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA) {
		// The defaults cover only the fields after the last parameter. Each longer constructor
		// drops one more line from this list, so the default set and the parameter list must shift
		// together.
		this.strMvIds = "";
		this.iFlag = 0;
		this.iAlbumId = 0;
		this.iQQNotifyAppid = 0;
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Adds strMvIds, so the first twelve fields come from the caller.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds) {
		this.iFlag = 0;
		this.iAlbumId = 0;
		this.iQQNotifyAppid = 0;
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Adds iFlag, an int, so the first thirteen fields come from the caller.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds, int iFlag) {
		this.iAlbumId = 0;
		this.iQQNotifyAppid = 0;
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Adds iAlbumId, which is a long even though its name starts with "i". Passing an int still
	 * compiles through widening.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId) {
		this.iQQNotifyAppid = 0;
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Adds iQQNotifyAppid, also a long. The matching iQQNotifyMid and strQQNotifyTik still default
	 * to 0 and "" here.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid) {
		this.iQQNotifyMid = 0;
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Adds iQQNotifyMid. Only strQQNotifyTik in that group is still defaulted.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid) {
		this.strQQNotifyTik = "";
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Longest form: all three QQ notify fields come from the caller. Everything from
	 * rank_total_first onward is still defaulted, so no constructor sets the rank, goods,
	 * color-egg or push fields. Callers must assign those directly.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid,
			String strQQNotifyTik) {
		this.rank_total_first = 0;
		this.rank_total_second = 0;
		this.rank_total_third = 0;
		this.rank_day_first = 0;
		this.rank_day_second = 0;
		this.rank_day_third = 0;
		this.iRankNotifyAppid = 0;
		this.iRankNotifyMid = 0;
		this.strRankNotifyTik = "";
		this.strGoodsMeta = "";
		this.strGoodsUrl = "";
		this.strColorEggTicketMA = "";
		this.strColorEggPID = "";
		this.strColorEggMA = "";
		this.iColorEggNum = 0;
		this.iColorEggPresentUinLimit = 0;
		this.iMini = 0;
		this.iBuyPrice = 0;
		this.strBuyCssLink = "";
		this.strColorEggCtlMA = "";
		this.strColorEggCtlPID = "";
		this.iTopUserNum = 0;
		this.iTopUserMinBuy = 0;
		this.iUpgradeMinBuy = 0;
		this.strMiniIds = "";
		this.iBuyNumAwardSkin = 0;
		this.strSkins = "";
		this.iRedbag = 0;
		this.strMchicon = "";
		this.strWishing = "";
		this.strAnswer = "";
		this.strStar = "";
		this.iFakeRand = 0;
		this.strBuyPush = "";
		this.strDownPush = "";
		this.strGiftPush = "";
		this.iProtectMidas = 0;
		this.strPanicBuy = "";
		this.strActUrl = "";
		this.strRelationActs = "";
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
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
	}

	/**
	 * Fields are declared in the same order that the constructors take their parameters. Keep that
	 * order when inserting a field, so each constructor still maps onto a prefix.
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
	 * Declared long despite the "i" prefix, like iQQNotifyAppid, iQQNotifyMid, iRankNotifyAppid
	 * and iRankNotifyMid. The prefix does not reliably indicate int in this class.
	 */
	public long iAlbumId;

	public long iQQNotifyAppid;

	public long iQQNotifyMid;

	public String strQQNotifyTik;

	/**
	 * The six rank fields are plain ints, and every constructor sets them to 0.
	 */
	public int rank_total_first;

	public int rank_total_second;

	public int rank_total_third;

	public int rank_day_first;

	public int rank_day_second;

	public int rank_day_third;

	public long iRankNotifyAppid;

	public long iRankNotifyMid;

	public String strRankNotifyTik;

	public String strGoodsMeta;

	public String strGoodsUrl;

	public String strColorEggTicketMA;

	public String strColorEggPID;

	public String strColorEggMA;

	public int iColorEggNum;

	public int iColorEggPresentUinLimit;

	public int iMini;

	public int iBuyPrice;

	public String strBuyCssLink;

	public String strColorEggCtlMA;

	public String strColorEggCtlPID;

	public int iTopUserNum;

	public int iTopUserMinBuy;

	public int iUpgradeMinBuy;

	public String strMiniIds;

	public int iBuyNumAwardSkin;

	public String strSkins;

	public int iRedbag;

	public String strMchicon;

	public String strWishing;

	public String strAnswer;

	public String strStar;

	public int iFakeRand;

	public String strBuyPush;

	public String strDownPush;

	public String strGiftPush;

	public int iProtectMidas;

	public String strPanicBuy;

	public String strActUrl;

	public String strRelationActs;

	/**
	 * Unlike the other long fields, this one uses a "u" prefix. It is still a signed Java long.
	 */
	public long uBeginTime;

	public int iDownloadChannel;
}
