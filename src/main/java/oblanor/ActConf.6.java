package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Plain holder of public mutable fields. The constructors only assign, with no validation or
 * copying, so a null or empty string passed in is stored exactly as given. Callers may also change
 * any field directly after construction.
 */
public class ActConf extends JceStruct {

	public	int		iActId;
	public	String	strActName;
	public	int		iStatus;
	public	String	strBeginDate;
	public	String	strEndDate;
	public	String	strBuyMA;
	public	String	strBuyPID;
	public	String	strLotteryMA;
	public	int		iLotteryActid;
	public	String	strVoucherTicketMA;
	public	String	strVoucherCdkeyMA;
	public	String	strMvIds;
	public	int		iFlag;
	/**
	 * These three are long despite the i prefix, unlike the other i-prefixed ints. Moving a value
	 * from here into an int truncates anything outside the int range.
	 */
	public	long	iAlbumId;
	public	long	iQQNotifyAppid;
	public	long	iQQNotifyMid;
	public	String	strQQNotifyTik;
	/**
	 * Six independent ints with no ordering or range check between first, second and third. Any
	 * combination, including equal or negative values, is stored unchanged.
	 */
	public	int		rank_total_first;
	public	int		rank_total_second;
	public	int		rank_total_third;
	public	int		rank_day_first;
	public	int		rank_day_second;
	public	int		rank_day_third;
	public	long	iRankNotifyAppid;
	public	long	iRankNotifyMid;
	public	String	strRankNotifyTik;
	public	String	strGoodsMeta;
	public	String	strGoodsUrl;
	public	String	strColorEggTicketMA;
	public	String	strColorEggPID;
	public	String	strColorEggMA;
	public	int		iColorEggNum;
	public	int		iColorEggPresentUinLimit;
	public	int		iMini;
	public	int		iBuyPrice;
	public	String	strBuyCssLink;
	public	String	strColorEggCtlMA;
	public	String	strColorEggCtlPID;
	public	int		iTopUserNum;
	public	int		iTopUserMinBuy;
	public	int		iUpgradeMinBuy;
	public	String	strMiniIds;
	public	int		iBuyNumAwardSkin;
	public	String	strSkins;
	public	int		iRedbag;
	public	String	strMchicon;
	public	String	strWishing;
	public	String	strAnswer;
	/**
	 * From here down, fields carry initializers, so strings start as "" and numbers as 0. Fields
	 * above this line have none, so their strings would default to null, but every constructor
	 * assigns all of them from its arguments. Java runs these initializers before the constructor
	 * body, so a constructor argument always replaces the initial value.
	 */
	public	String	strStar	= "";
	public	int		iFakeRand	= 0;
	public	String	strBuyPush	= "";
	public	String	strDownPush	= "";
	/**
	 * No constructor sets strGiftPush or any field after it. They keep their initializer values
	 * ("" or 0) until assigned directly. Only strStar, iFakeRand, strBuyPush and strDownPush are
	 * reachable through the longer overloads.
	 */
	public	String	strGiftPush	= "";
	public	int		iProtectMidas	= 0;
	public	String	strPanicBuy	= "";
	public	String	strActUrl	= "";
	public	String	strRelationActs	= "";
	/**
	 * uBeginTime is a long and is kept apart from strBeginDate and strEndDate. Nothing here
	 * converts between them, so setting one never updates the others.
	 */
	public	long	uBeginTime	= 0;
	public	int		iDownloadChannel	= 0;

	/**
	 * Base overload with 48 positional arguments ending at strAnswer. Many neighbouring parameters
	 * share a type (runs of String, int or long), so two swapped arguments still compile and land
	 * in the wrong fields. Every longer overload repeats this exact parameter order, so reordering
	 * here means reordering all five.
	 */
	public ActConf(
		int iActId,
		String strActName,
		int iStatus,
		String strBeginDate,
		String strEndDate,
		String strBuyMA,
		String strBuyPID,
		String strLotteryMA,
		int iLotteryActid,
		String strVoucherTicketMA,
		String strVoucherCdkeyMA,
		String strMvIds,
		int iFlag,
		long iAlbumId,
		long iQQNotifyAppid,
		long iQQNotifyMid,
		String strQQNotifyTik,
		int rank_total_first,
		int rank_total_second,
		int rank_total_third,
		int rank_day_first,
		int rank_day_second,
		int rank_day_third,
		long iRankNotifyAppid,
		long iRankNotifyMid,
		String strRankNotifyTik,
		String strGoodsMeta,
		String strGoodsUrl,
		String strColorEggTicketMA,
		String strColorEggPID,
		String strColorEggMA,
		int iColorEggNum,
		int iColorEggPresentUinLimit,
		int iMini,
		int iBuyPrice,
		String strBuyCssLink,
		String strColorEggCtlMA,
		String strColorEggCtlPID,
		int iTopUserNum,
		int iTopUserMinBuy,
		int iUpgradeMinBuy,
		String strMiniIds,
		int iBuyNumAwardSkin,
		String strSkins,
		int iRedbag,
		String strMchicon,
		String strWishing,
		String strAnswer
	) {
		// Assignments mirror the parameter list one to one. A field added to the class and set in
		// only some overloads keeps its default in the others.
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
		this.strAnswer = strAnswer;
	}

	/**
	 * Adds strStar as one trailing argument after the same 48 as the base overload. Passing null
	 * here replaces the "" initializer with null, unlike the base overload, which leaves strStar
	 * as "".
	 */
	public ActConf(
		int iActId,
		String strActName,
		int iStatus,
		String strBeginDate,
		String strEndDate,
		String strBuyMA,
		String strBuyPID,
		String strLotteryMA,
		int iLotteryActid,
		String strVoucherTicketMA,
		String strVoucherCdkeyMA,
		String strMvIds,
		int iFlag,
		long iAlbumId,
		long iQQNotifyAppid,
		long iQQNotifyMid,
		String strQQNotifyTik,
		int rank_total_first,
		int rank_total_second,
		int rank_total_third,
		int rank_day_first,
		int rank_day_second,
		int rank_day_third,
		long iRankNotifyAppid,
		long iRankNotifyMid,
		String strRankNotifyTik,
		String strGoodsMeta,
		String strGoodsUrl,
		String strColorEggTicketMA,
		String strColorEggPID,
		String strColorEggMA,
		int iColorEggNum,
		int iColorEggPresentUinLimit,
		int iMini,
		int iBuyPrice,
		String strBuyCssLink,
		String strColorEggCtlMA,
		String strColorEggCtlPID,
		int iTopUserNum,
		int iTopUserMinBuy,
		int iUpgradeMinBuy,
		String strMiniIds,
		int iBuyNumAwardSkin,
		String strSkins,
		int iRedbag,
		String strMchicon,
		String strWishing,
		String strAnswer,
		String strStar
	) {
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
		this.strAnswer = strAnswer;
		// Sole assignment of strStar in this overload. Removing it would leave the "" initializer
		// in place without any compile error.
		this.strStar = strStar;
	}

	/**
	 * Adds iFakeRand after strStar. Passing 0 gives the same result as using the shorter overload,
	 * since 0 is also its initial value.
	 */
	public ActConf(
		int iActId,
		String strActName,
		int iStatus,
		String strBeginDate,
		String strEndDate,
		String strBuyMA,
		String strBuyPID,
		String strLotteryMA,
		int iLotteryActid,
		String strVoucherTicketMA,
		String strVoucherCdkeyMA,
		String strMvIds,
		int iFlag,
		long iAlbumId,
		long iQQNotifyAppid,
		long iQQNotifyMid,
		String strQQNotifyTik,
		int rank_total_first,
		int rank_total_second,
		int rank_total_third,
		int rank_day_first,
		int rank_day_second,
		int rank_day_third,
		long iRankNotifyAppid,
		long iRankNotifyMid,
		String strRankNotifyTik,
		String strGoodsMeta,
		String strGoodsUrl,
		String strColorEggTicketMA,
		String strColorEggPID,
		String strColorEggMA,
		int iColorEggNum,
		int iColorEggPresentUinLimit,
		int iMini,
		int iBuyPrice,
		String strBuyCssLink,
		String strColorEggCtlMA,
		String strColorEggCtlPID,
		int iTopUserNum,
		int iTopUserMinBuy,
		int iUpgradeMinBuy,
		String strMiniIds,
		int iBuyNumAwardSkin,
		String strSkins,
		int iRedbag,
		String strMchicon,
		String strWishing,
		String strAnswer,
		String strStar,
		int iFakeRand
	) {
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
		this.strAnswer = strAnswer;
		this.strStar = strStar;
		// Sole assignment of iFakeRand in this overload. The int default 0 would otherwise remain.
		this.iFakeRand = iFakeRand;
	}

	/**
	 * Adds strBuyPush after iFakeRand. Every earlier argument must keep the base order, because
	 * only position separates this overload from the shorter ones.
	 */
	public ActConf(
		int iActId,
		String strActName,
		int iStatus,
		String strBeginDate,
		String strEndDate,
		String strBuyMA,
		String strBuyPID,
		String strLotteryMA,
		int iLotteryActid,
		String strVoucherTicketMA,
		String strVoucherCdkeyMA,
		String strMvIds,
		int iFlag,
		long iAlbumId,
		long iQQNotifyAppid,
		long iQQNotifyMid,
		String strQQNotifyTik,
		int rank_total_first,
		int rank_total_second,
		int rank_total_third,
		int rank_day_first,
		int rank_day_second,
		int rank_day_third,
		long iRankNotifyAppid,
		long iRankNotifyMid,
		String strRankNotifyTik,
		String strGoodsMeta,
		String strGoodsUrl,
		String strColorEggTicketMA,
		String strColorEggPID,
		String strColorEggMA,
		int iColorEggNum,
		int iColorEggPresentUinLimit,
		int iMini,
		int iBuyPrice,
		String strBuyCssLink,
		String strColorEggCtlMA,
		String strColorEggCtlPID,
		int iTopUserNum,
		int iTopUserMinBuy,
		int iUpgradeMinBuy,
		String strMiniIds,
		int iBuyNumAwardSkin,
		String strSkins,
		int iRedbag,
		String strMchicon,
		String strWishing,
		String strAnswer,
		String strStar,
		int iFakeRand,
		String strBuyPush
	) {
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
		this.strAnswer = strAnswer;
		this.strStar = strStar;
		this.iFakeRand = iFakeRand;
		// Sole assignment of strBuyPush in this overload. Without it the field stays "".
		this.strBuyPush = strBuyPush;
	}

	/**
	 * Longest overload; adds strDownPush as the last trailing argument. A null here stores null in
	 * place of the "" initializer. strGiftPush and every field after it still keep their initial
	 * values.
	 */
	public ActConf(
		int iActId,
		String strActName,
		int iStatus,
		String strBeginDate,
		String strEndDate,
		String strBuyMA,
		String strBuyPID,
		String strLotteryMA,
		int iLotteryActid,
		String strVoucherTicketMA,
		String strVoucherCdkeyMA,
		String strMvIds,
		int iFlag,
		long iAlbumId,
		long iQQNotifyAppid,
		long iQQNotifyMid,
		String strQQNotifyTik,
		int rank_total_first,
		int rank_total_second,
		int rank_total_third,
		int rank_day_first,
		int rank_day_second,
		int rank_day_third,
		long iRankNotifyAppid,
		long iRankNotifyMid,
		String strRankNotifyTik,
		String strGoodsMeta,
		String strGoodsUrl,
		String strColorEggTicketMA,
		String strColorEggPID,
		String strColorEggMA,
		int iColorEggNum,
		int iColorEggPresentUinLimit,
		int iMini,
		int iBuyPrice,
		String strBuyCssLink,
		String strColorEggCtlMA,
		String strColorEggCtlPID,
		int iTopUserNum,
		int iTopUserMinBuy,
		int iUpgradeMinBuy,
		String strMiniIds,
		int iBuyNumAwardSkin,
		String strSkins,
		int iRedbag,
		String strMchicon,
		String strWishing,
		String strAnswer,
		String strStar,
		int iFakeRand,
		String strBuyPush,
		String strDownPush
	) {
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
		this.strAnswer = strAnswer;
		this.strStar = strStar;
		this.iFakeRand = iFakeRand;
		this.strBuyPush = strBuyPush;
		// Sole assignment of strDownPush anywhere in the class. It is the only way to set that
		// field at construction time.
		this.strDownPush = strDownPush;
	}

}
