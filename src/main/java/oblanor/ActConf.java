/*
 * Holds one flat record of fifty-nine public fields and moves it to and from a tagged stream
 * through the readFrom and writeTo overrides of JceStruct. Each field has a fixed tag equal to its
 * position in the declaration list, from iActId at tag 0 to iDownloadChannel at tag 58. Both
 * methods visit those tags in ascending order, with one call per field. The constructors each fill
 * a leading run of that same list, in the same order, and every field they do not receive keeps
 * the zero or empty string it is declared with. Apart from the null checks in writeTo, the code
 * only copies values and checks none of them.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;
import o7.c_2;
import o7.d_2;

/**
 * Extends JceStruct so the stream code can call readFrom and writeTo on it. Every field is public
 * and mutable, so a caller can build an object with a short constructor and then set later fields
 * directly, instead of using an overload long enough to reach them. Every constructor has a
 * different parameter count, so the number of arguments alone selects the overload and no two
 * overloads can be ambiguous.
 */
public class ActConf extends JceStruct {

	/**
	 * Takes the first ten fields, tags 0 to 9, and resets the other forty-nine to the same empty
	 * strings and zeros their declarations give. Java runs the field initializers before this
	 * body, so those resets change nothing today. If a declared default is edited, though, this
	 * overload and the others with reset lines would still store the old value, while the
	 * overloads without reset lines would pick up the new one.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA) {
		// The reset block runs before the parameter copies and names only fields that are not
		// parameters here, so no reset can overwrite a passed value. Each longer overload removes
		// the reset line for the field it adds as a parameter, and the same must be done if a
		// parameter is added here.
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
		// uBeginTime is a long, so it is reset with the 0L literal; some later overloads write a
		// plain 0 instead, which is widened to the same value.
		this.uBeginTime = 0L;
		this.iDownloadChannel = 0;

		// Use passed values
		this.iActId = iActId;
		// Strings are stored exactly as passed, null included. Nothing here turns a null into an
		// empty string, and writeTo then leaves that field's tag out of the stream entirely.
		this.strActName = strActName;
		this.iStatus = iStatus;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
		this.strBuyMA = strBuyMA;
		this.strBuyPID = strBuyPID;
		this.strLotteryMA = strLotteryMA;
		// iLotteryActid is an int stored as given; no range is checked, so a negative or zero
		// value passes through to tag 8 unchanged.
		this.iLotteryActid = iLotteryActid;
		// Worked example: new ActConf(5, "n", 1, "b", "e", "m", "p", "l", 9, "t") sets tags 0 to 9
		// from the arguments and leaves strVoucherCdkeyMA empty from its reset. Because no string
		// field is null, writeTo would then emit all fifty-nine tags.
		this.strVoucherTicketMA = strVoucherTicketMA;
	}

	/**
	 * Adds strVoucherCdkeyMA as the eleventh parameter, tag 10, and its reset line drops out of
	 * the block below. The remaining forty-eight fields, strMvIds through iDownloadChannel, are
	 * still reset to their declared defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA,
			String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA,
			String strVoucherCdkeyMA) {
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
	 * Twelve parameters, reaching strMvIds at tag 11. Like the other strings, the value is kept
	 * verbatim; nothing here splits or parses it, whatever separators a caller puts in it.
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
	 * Thirteen parameters, ending with iFlag at tag 12. The flag is a plain int copied as given;
	 * no bit or value test appears in this class, so any meaning of its bits is decided by the
	 * code that reads it.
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
	 * Fourteen parameters, ending with iAlbumId at tag 13, the first long in the sequence. An int
	 * argument in this slot is widened, so passing 3 stores 3L. readFrom and writeTo handle this
	 * tag with the calls used for long fields, not the int ones.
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
	 * Fifteen parameters, ending with iQQNotifyAppid at tag 14, another long. Its neighbours
	 * iAlbumId and iQQNotifyMid are long as well, so three consecutive arguments here accept
	 * values too large for an int.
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
	 * Sixteen parameters, ending with iQQNotifyMid at tag 15. With it, the three long fields at
	 * tags 13 to 15 all come from the caller, and strQQNotifyTik is the first field still reset.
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
	 * Seventeen parameters, ending with strQQNotifyTik at tag 16. The reset block now starts at
	 * rank_total_first, so all six rank counters and every later field, forty-two in all, hold
	 * their declared defaults.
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
     * Eighteen parameters, ending with rank_total_first at tag 17. This reset block writes 0L for
     * the two rank notify longs where earlier overloads write 0; both store the same zero, so the
     * resulting objects are indistinguishable.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first)
    {
        this.rank_total_second = 0;
        this.rank_total_third = 0;
        this.rank_day_first = 0;
        this.rank_day_second = 0;
        this.rank_day_third = 0;
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Nineteen parameters, ending with rank_total_second at tag 18. The rank values are separate
     * ints with no ordering or sign check, so a caller may pass a second value larger than the
     * first and it is kept as is.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second)
    {
        this.rank_total_third = 0;
        this.rank_day_first = 0;
        this.rank_day_second = 0;
        this.rank_day_third = 0;
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Twenty parameters, ending with rank_total_third at tag 19, which completes the three total
     * rank fields. The three day rank fields that follow are still reset to zero here.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third)
    {
        this.rank_day_first = 0;
        this.rank_day_second = 0;
        this.rank_day_third = 0;
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Twenty-one parameters, ending with rank_day_first at tag 20. rank_day_second and
     * rank_day_third stay at zero unless a longer overload or a direct assignment sets them.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first)
    {
        this.rank_day_second = 0;
        this.rank_day_third = 0;
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Twenty-two parameters, ending with rank_day_second at tag 21, which leaves rank_day_third as
     * the only rank counter still reset in this body.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second)
    {
        this.rank_day_third = 0;
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Twenty-three parameters, ending with rank_day_third at tag 22, so all six rank ints, tags 17
     * to 22, come from the caller. The reset block now begins at the two long notify fields.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third)
    {
        this.iRankNotifyAppid = 0L;
        this.iRankNotifyMid = 0L;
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
    }

    /**
     * Twenty-four parameters, ending with iRankNotifyAppid at tag 23, a long. Its partner
     * iRankNotifyMid at tag 24 is still reset to 0L here.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid)
    {
        this.iRankNotifyMid = 0L;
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
    }

	/**
	 * Twenty-five parameters, ending with iRankNotifyMid at tag 24. From this overload up to the
	 * one ending with strDownPush, the body holds no reset lines. Every field after the last
	 * parameter keeps its declared default through the field initializers, which are the same
	 * values the earlier overloads write explicitly.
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
	 * Twenty-six parameters, ending with strRankNotifyTik at tag 25. With no reset block,
	 * strGoodsMeta and every later field get their starting values only from their declarations.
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
	 * Twenty-seven parameters, ending with strGoodsMeta at tag 26. Like every string here it is
	 * stored without parsing, so any structure inside it is not checked in this class.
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
	 * Twenty-eight parameters, ending with strGoodsUrl at tag 27. The value is copied as a plain
	 * string and is not validated as a link.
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
	 * Twenty-nine parameters, ending with strColorEggTicketMA at tag 28, the first of three
	 * consecutive strings whose names share the ColorEgg prefix.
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
	 * Thirty parameters, ending with strColorEggPID at tag 29. The fields from strColorEggMA
	 * onward keep their initializer values.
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
	 * Thirty-one parameters, ending with strColorEggMA at tag 30. No overload takes thirty-two to
	 * thirty-seven parameters, so the next step up supplies seven more fields at once.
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

	/**
	 * Thirty-eight parameters. After strColorEggMA it takes iColorEggNum,
	 * iColorEggPresentUinLimit, iMini, iBuyPrice, strBuyCssLink, strColorEggCtlMA and
	 * strColorEggCtlPID together, tags 31 to 37. A caller who wants only iColorEggNum must still
	 * pass all seven, or use a shorter overload and assign the field afterwards. Example: to set
	 * iBuyPrice to 100 while keeping iMini at its default, pass 0 in the iMini slot.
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
	 * Thirty-nine parameters, ending with iTopUserNum at tag 38. iTopUserMinBuy and iUpgradeMinBuy
	 * keep their declared zeros here.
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
	 * Forty parameters, ending with iTopUserMinBuy at tag 39. No relation between it and
	 * iTopUserNum is enforced; both are copied exactly as given.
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
	 * Forty-one parameters, ending with iUpgradeMinBuy at tag 40, the last of the three ints in
	 * this group.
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
	 * Forty-two parameters, ending with strMiniIds at tag 41. Like strMvIds it is a single string;
	 * no splitting into separate ids happens in this class.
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

	/**
	 * Forty-three parameters, ending with iBuyNumAwardSkin at tag 42. This overload and the four
	 * after it begin with an explicit super() call, which does the same as the implicit call the
	 * other constructors get.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin) {
		// Runs the JceStruct no-argument constructor; the field initializers then run before the
		// copies below, so the declared defaults are in place first. Removing the line would
		// change nothing, because Java inserts the same call.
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
	 * Forty-four parameters, ending with strSkins at tag 43, which directly follows the int
	 * iBuyNumAwardSkin in both the parameter list and the tag order.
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
	 * Forty-five parameters, ending with iRedbag at tag 44, an int copied with no range check.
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
	 * Forty-six parameters, ending with strMchicon at tag 45. The later strings, strWishing
	 * through strRelationActs, start out empty through their declarations.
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
	 * Forty-seven parameters, ending with strWishing at tag 46. This is the last overload with the
	 * explicit super() call.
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

	/**
	 * Forty-eight parameters, ending with strAnswer at tag 47, laid out one per line. The layout
	 * has no effect; the order still matches the tag order used by readFrom and writeTo.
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
		// Without a reset block, the fields after strAnswer keep their initializer values: strStar
		// is empty, iFakeRand is zero, and so on through iDownloadChannel.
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
	 * Forty-nine parameters, ending with strStar at tag 48. As in the overloads above, it is
	 * passed after strAnswer, matching its position in the field list.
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
		this.strStar = strStar;
	}

	/**
	 * Fifty parameters, ending with iFakeRand at tag 49, an int stored as given with no range
	 * check.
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
		this.iFakeRand = iFakeRand;
	}

	/**
	 * Fifty-one parameters, ending with strBuyPush at tag 50. It is the first of three strings at
	 * tags 50 to 52 that writeTo emits only when they are non-null.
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
		this.strBuyPush = strBuyPush;
	}

	/**
	 * Fifty-two parameters, ending with strDownPush at tag 51. This is the last overload whose
	 * body has no reset lines.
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
		this.strDownPush = strDownPush;
	}

	/**
	 * Fifty-three parameters, ending with strGiftPush at tag 52. Reset lines return here for the
	 * six fields after the parameters, iProtectMidas through iDownloadChannel, again writing the
	 * same values as their declarations.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush)
	{
		// These resets use bare field names. They reach the fields only because no parameter of
		// this overload has the same name. If a parameter with one of these names were added
		// without deleting its reset line, the bare assignment would zero the argument before the
		// this-qualified copy below stores it.
		iProtectMidas = 0;
		strPanicBuy = "";
		strActUrl = "";
		strRelationActs = "";
		// A plain 0 assigned to the long uBeginTime is widened, so the result equals 0L.
		uBeginTime = 0;
		iDownloadChannel = 0;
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
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
	}

	/**
	 * Fifty-four parameters, ending with iProtectMidas at tag 53. The five remaining fields,
	 * strPanicBuy through iDownloadChannel, are reset by bare name below.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas)
	{
		strPanicBuy = "";
		strActUrl = "";
		strRelationActs = "";
		uBeginTime = 0;
		iDownloadChannel = 0;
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
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
		this.iProtectMidas = iProtectMidas;
	}

	/**
	 * Fifty-five parameters, ending with strPanicBuy at tag 54. strActUrl, strRelationActs,
	 * uBeginTime and iDownloadChannel receive reset defaults.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy)
	{
		strActUrl = "";
		strRelationActs = "";
		uBeginTime = 0;
		iDownloadChannel = 0;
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
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
		this.iProtectMidas = iProtectMidas;
		this.strPanicBuy = strPanicBuy;
	}

	/**
	 * Fifty-six parameters, ending with strActUrl at tag 55. Like strGoodsUrl, it is copied
	 * without being checked as a link.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy, String strActUrl)
	{
		strRelationActs = "";
		uBeginTime = 0;
		iDownloadChannel = 0;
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
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
		this.iProtectMidas = iProtectMidas;
		this.strPanicBuy = strPanicBuy;
		this.strActUrl = strActUrl;
	}

	/**
	 * Fifty-seven parameters, ending with strRelationActs at tag 56. Only uBeginTime and
	 * iDownloadChannel are reset here.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy, String strActUrl, String strRelationActs)
	{
		uBeginTime = 0;
		iDownloadChannel = 0;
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
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
		this.iProtectMidas = iProtectMidas;
		this.strPanicBuy = strPanicBuy;
		this.strActUrl = strActUrl;
		this.strRelationActs = strRelationActs;
	}

						//下载渠道
	
	public ActConf(int	iActId,	String	strActName,	int iStatus,	String	strBeginDate,	String	strEndDate,	String	strBuyMA,	String strBuyPID,	String	strLotteryMA, int iLotteryActid,	String	strVoucherTicketMA,	String	strVoucherCdkeyMA	,String	strMvIds,
	int	iFlag,	long	iAlbumId,	long	iQQNotifyAppid,	long	iQQNotifyMid,	String	strQQNotifyTik,
		int	rank_total_first,int rank_total_second,int	rank_total_third,int	rank_day_first, int	rank_day_second,int	rank_day_third, long iRankNotifyAppid,	long iRankNotifyMid,	String	strRankNotifyTik,		String	strGoodsMeta,	String	strGoodsUrl,	String	strColorEggTicketMA, String	strColorEggPID,	String	strColorEggMA,	int	iColorEggNum,	int	iColorEggPresentUinLimit	,int	iMini,int iBuyPrice,String strBuyCssLink,String strColorEggCtlMA,String	strColorEggCtlPID	,int iTopUserNum,int iTopUserMinBuy,int iUpgradeMinBuy,String	strMiniIds	,int	iBuyNumAwardSkin,String	strSkins,int	iRedbag	,String	strMchicon,String strWishing,String	strAnswer,String	strStar,int	iFakeRand	,String	strBuyPush	,String	strDownPush,String	strGiftPush,int iProtectMidas	,String	strPanicBuy	,String	strActUrl,String	strRelationActs	,long	uBeginTime) {
		// This overload takes fifty-eight parameters, ending with the long uBeginTime at tag 57.
		// iDownloadChannel, the one field not passed, has no reset line and keeps its declared
		// zero. The body copies in the same order as every other overload, so the uneven spacing
		// and tabs carry no meaning.
		this.iActId= iActId;	
		this.strActName= strActName;	
		this.iStatus= iStatus;	
		this.strBeginDate= strBeginDate;	
		this.strEndDate= strEndDate;	
		this.strBuyMA= strBuyMA;	
		this.strBuyPID= strBuyPID;	
		this.strLotteryMA= strLotteryMA;	
		this.iLotteryActid= iLotteryActid;	
		this.strVoucherTicketMA= strVoucherTicketMA;	
		this.strVoucherCdkeyMA= strVoucherCdkeyMA;	
		this.strMvIds= strMvIds;	
		this.iFlag= iFlag;	
		this.iAlbumId= iAlbumId;	
		this.iQQNotifyAppid= iQQNotifyAppid;	
		this.iQQNotifyMid= iQQNotifyMid;	
		this.strQQNotifyTik= strQQNotifyTik;	
    	this.rank_total_first= rank_total_first;	
    	this.rank_total_second=rank_total_second;	
    	this.rank_total_third= rank_total_third;	
    	this.rank_day_first=	rank_day_first;
    	this.rank_day_second= rank_day_second;	
    	this.rank_day_third= rank_day_third;
		this.iRankNotifyAppid= iRankNotifyAppid;	
		this.iRankNotifyMid= iRankNotifyMid;	
		this.strRankNotifyTik= strRankNotifyTik;	
		this.strGoodsMeta= strGoodsMeta;	
		this.strGoodsUrl= strGoodsUrl;	
		this.strColorEggTicketMA= strColorEggTicketMA;	
		this.strColorEggPID= strColorEggPID;	
		this.strColorEggMA= strColorEggMA;	
		this.iColorEggNum= iColorEggNum;	
		this.iColorEggPresentUinLimit=iColorEggPresentUinLimit;
		this.iMini= iMini;
		this.iBuyPrice= iBuyPrice;
		this.strBuyCssLink= strBuyCssLink;
		this.strColorEggCtlMA= strColorEggCtlMA;
		this.strColorEggCtlPID= strColorEggCtlPID;
		
		this.iTopUserNum=iTopUserNum;
		this.iTopUserMinBuy=iTopUserMinBuy;
		this.iUpgradeMinBuy=iUpgradeMinBuy;
		this.strMiniIds	=strMiniIds;
		this.iBuyNumAwardSkin=iBuyNumAwardSkin;
		this.strSkins=strSkins;
		this.iRedbag = iRedbag	;
		this.strMchicon=strMchicon;
		this.strWishing=strWishing;
		this.strAnswer=strAnswer;
		this.strStar=strStar;
		this.iFakeRand = iFakeRand;
		this.strBuyPush = strBuyPush;
		this.strDownPush = strDownPush;
		this.strGiftPush = strGiftPush;
		this.iProtectMidas = iProtectMidas;
		this.strPanicBuy = strPanicBuy;
		this.strActUrl = strActUrl;
		this.strRelationActs = strRelationActs;
		// uBeginTime is a long, so an int argument is widened. No conversion from strBeginDate
		// takes place; the two fields are stored independently and can disagree.
		this.uBeginTime = uBeginTime;
	}

	
	/**
	 * The full constructor: fifty-nine parameters in tag order, from iActId at tag 0 to
	 * iDownloadChannel at tag 58, setting every field and leaving no default in use. Arguments are
	 * copied one to one, so constructing with this overload and then calling writeTo emits exactly
	 * the values passed, except that null strings are left out.
	 */
	public ActConf(int	iActId,	String	strActName,	int iStatus,	String	strBeginDate,	String	strEndDate,	String	strBuyMA,	String strBuyPID,	String	strLotteryMA, int iLotteryActid,	String	strVoucherTicketMA,	String	strVoucherCdkeyMA	,String	strMvIds,
			int	iFlag,	long	iAlbumId,	long	iQQNotifyAppid,	long	iQQNotifyMid,	String	strQQNotifyTik,
				int	rank_total_first,int rank_total_second,int	rank_total_third,int	rank_day_first, int	rank_day_second,int	rank_day_third, long iRankNotifyAppid,	long iRankNotifyMid,	String	strRankNotifyTik,		String	strGoodsMeta,	String	strGoodsUrl,	String	strColorEggTicketMA, String	strColorEggPID,	String	strColorEggMA,	int	iColorEggNum,	int	iColorEggPresentUinLimit	,int	iMini,int iBuyPrice,String strBuyCssLink,String strColorEggCtlMA,String	strColorEggCtlPID	,int iTopUserNum,int iTopUserMinBuy,int iUpgradeMinBuy,String	strMiniIds	,int	iBuyNumAwardSkin,String	strSkins,int	iRedbag	,String	strMchicon,String strWishing,String	strAnswer,String	strStar,int	iFakeRand	,String	strBuyPush	,String	strDownPush,String	strGiftPush,int iProtectMidas	,String	strPanicBuy	,String	strActUrl,String	strRelationActs	,long	uBeginTime	,int	iDownloadChannel) {
			this.iActId= iActId;	
			this.strActName= strActName;	
			this.iStatus= iStatus;	
			this.strBeginDate= strBeginDate;	
			this.strEndDate= strEndDate;	
			this.strBuyMA= strBuyMA;	
			this.strBuyPID= strBuyPID;	
			this.strLotteryMA= strLotteryMA;	
			this.iLotteryActid= iLotteryActid;	
			this.strVoucherTicketMA= strVoucherTicketMA;	
			this.strVoucherCdkeyMA= strVoucherCdkeyMA;	
			this.strMvIds= strMvIds;	
			this.iFlag= iFlag;	
			this.iAlbumId= iAlbumId;	
			this.iQQNotifyAppid= iQQNotifyAppid;	
			this.iQQNotifyMid= iQQNotifyMid;	
			this.strQQNotifyTik= strQQNotifyTik;	
	    	this.rank_total_first= rank_total_first;	
	    	this.rank_total_second=rank_total_second;	
	    	this.rank_total_third= rank_total_third;	
	    	this.rank_day_first=	rank_day_first;
	    	this.rank_day_second= rank_day_second;	
	    	this.rank_day_third= rank_day_third;
			this.iRankNotifyAppid= iRankNotifyAppid;	
			this.iRankNotifyMid= iRankNotifyMid;	
			this.strRankNotifyTik= strRankNotifyTik;	
			this.strGoodsMeta= strGoodsMeta;	
			this.strGoodsUrl= strGoodsUrl;	
			this.strColorEggTicketMA= strColorEggTicketMA;	
			this.strColorEggPID= strColorEggPID;	
			this.strColorEggMA= strColorEggMA;	
			this.iColorEggNum= iColorEggNum;	
			this.iColorEggPresentUinLimit=iColorEggPresentUinLimit;
			this.iMini= iMini;
			this.iBuyPrice= iBuyPrice;
			this.strBuyCssLink= strBuyCssLink;
			this.strColorEggCtlMA= strColorEggCtlMA;
			this.strColorEggCtlPID= strColorEggCtlPID;
			
			this.iTopUserNum=iTopUserNum;
			this.iTopUserMinBuy=iTopUserMinBuy;
			this.iUpgradeMinBuy=iUpgradeMinBuy;
			this.strMiniIds	=strMiniIds;
			this.iBuyNumAwardSkin=iBuyNumAwardSkin;
			this.strSkins=strSkins;
			this.iRedbag = iRedbag	;
			this.strMchicon=strMchicon;
			this.strWishing=strWishing;
			this.strAnswer=strAnswer;
			this.strStar=strStar;
			this.iFakeRand = iFakeRand;
			this.strBuyPush = strBuyPush;
			this.strDownPush = strDownPush;
			this.strGiftPush = strGiftPush;
			this.iProtectMidas = iProtectMidas;
			this.strPanicBuy = strPanicBuy;
			this.strActUrl = strActUrl;
			this.strRelationActs = strRelationActs;
			this.uBeginTime = uBeginTime;
			// Copied last, completing the set, so every field that writeTo emits for this object
			// came from the caller.
			this.iDownloadChannel = iDownloadChannel;
		}

	/**
	 * Tag 0, an int and the first parameter of every constructor. writeTo emits it on every call,
	 * zero included, and readFrom passes its current value into the read for tag 0.
	 */
	public int iActId = 0;

	/**
	 * Tag 1. It is declared as an empty string rather than null, so an object that never receives
	 * a null keeps this tag in the output.
	 */
	public String strActName = "";

	/**
	 * Tag 2, an int with no range or set of allowed values enforced anywhere in this class.
	 */
	public int iStatus = 0;

	/**
	 * Tag 3, kept as text. No date parsing happens here, and nothing checks its order against
	 * strEndDate.
	 */
	public String strBeginDate = "";

	/**
	 * Tag 4, paired by name with strBeginDate but stored independently of it.
	 */
	public String strEndDate = "";

	/**
	 * Tag 5, a string copied verbatim by every constructor as the sixth parameter.
	 */
	public String strBuyMA = "";

	/**
	 * Tag 6, the seventh parameter of every constructor.
	 */
	public String strBuyPID = "";

	/**
	 * Tag 7, the last string before the int iLotteryActid.
	 */
	public String strLotteryMA = "";

	/**
	 * Tag 8, an int. It is the ninth parameter of every constructor, so even the shortest overload
	 * must receive a value for it.
	 */
	public int iLotteryActid = 0;

	/**
	 * Tag 9, the last field the ten-parameter overload accepts.
	 */
	public String strVoucherTicketMA = "";

	/**
	 * Tag 10. It is first supplied by the eleven-parameter overload; the ten-parameter overload
	 * leaves it empty.
	 */
	public String strVoucherCdkeyMA = "";

	/**
	 * Tag 11, one string however many ids it may hold, first taken by the twelve-parameter
	 * overload.
	 */
	public String strMvIds = "";

	/**
	 * Tag 12, an int written unconditionally like the other int fields.
	 */
	public int iFlag = 0;

	/**
	 * Tag 13 and the first of six long fields; the others are at tags 14, 15, 23, 24 and 57.
	 * readFrom uses f and writeTo uses j for each long, against e and i for the ints, so changing
	 * a field's type means changing its call in both methods and its constructor parameter types.
	 */
	public long iAlbumId = 0;

	/**
	 * Tag 14, a long, first taken by the fifteen-parameter overload.
	 */
	public long iQQNotifyAppid = 0;

	/**
	 * Tag 15, a long; with the two fields above it, it closes the run of three longs at tags 13 to
	 * 15.
	 */
	public long iQQNotifyMid = 0;

	/**
	 * Tag 16, a string and the last field before the rank group.
	 */
	public String strQQNotifyTik = "";

	/**
	 * Tag 17, the first of six rank ints running to tag 22. Because they are primitives, all six
	 * are written on every call.
	 */
	public int rank_total_first = 0;

	/**
	 * Tag 18; it shares the int read and write calls of its rank neighbours.
	 */
	public int rank_total_second = 0;

	/**
	 * Tag 19, the last of the three total rank counters.
	 */
	public int rank_total_third = 0;

	/**
	 * Tag 20, the first of the three day rank counters.
	 */
	public int rank_day_first = 0;

	/**
	 * Tag 21, first taken by the twenty-two-parameter overload.
	 */
	public int rank_day_second = 0;

	/**
	 * Tag 22, the last rank int, first taken by the twenty-three-parameter overload.
	 */
	public int rank_day_third = 0;

	/**
	 * Tag 23, a long, first taken by the twenty-four-parameter overload.
	 */
	public long iRankNotifyAppid = 0;

	/**
	 * Tag 24, a long. The twenty-five-parameter overload is the first to set it and the first with
	 * no reset lines.
	 */
	public long iRankNotifyMid = 0;

	/**
	 * Tag 25, a string, first taken by the twenty-six-parameter overload.
	 */
	public String strRankNotifyTik = "";

	/**
	 * Tag 26, a string kept unparsed.
	 */
	public String strGoodsMeta = "";

	/**
	 * Tag 27, a string, first taken by the twenty-eight-parameter overload.
	 */
	public String strGoodsUrl = "";

	/**
	 * Tag 28, the first of the three ColorEgg strings at tags 28 to 30.
	 */
	public String strColorEggTicketMA = "";

	/**
	 * Tag 29, a string, first taken by the thirty-parameter overload.
	 */
	public String strColorEggPID = "";

	/**
	 * Tag 30. The thirty-one-parameter overload ends here, and the next overload jumps to tag 37.
	 */
	public String strColorEggMA = "";

	/**
	 * Tag 31, an int. It is the first of the seven fields that only the thirty-eight-parameter and
	 * longer overloads take.
	 */
	public int iColorEggNum = 0;

	/**
	 * Tag 32, an int copied without a range check.
	 */
	public int iColorEggPresentUinLimit = 0;

	/**
	 * Tag 33, an int in the middle of the seven-field group.
	 */
	public int iMini = 0;

	/**
	 * Tag 34, an int. No unit conversion or check is applied to it in this class.
	 */
	public int iBuyPrice = 0;

	/**
	 * Tag 35, a string written only when non-null.
	 */
	public String strBuyCssLink = "";

	/**
	 * Tag 36, a string in the seven-field group.
	 */
	public String strColorEggCtlMA = "";

	/**
	 * Tag 37, a string and the last of the seven-field group.
	 */
	public String strColorEggCtlPID = "";

	/**
	 * Tag 38, an int, first taken by the thirty-nine-parameter overload.
	 */
	public int iTopUserNum = 0;

	/**
	 * Tag 39, an int, first taken by the forty-parameter overload.
	 */
	public int iTopUserMinBuy = 0;

	/**
	 * Tag 40, an int, first taken by the forty-one-parameter overload.
	 */
	public int iUpgradeMinBuy = 0;

	/**
	 * Tag 41, a single string, first taken by the forty-two-parameter overload.
	 */
	public String strMiniIds = "";

	/**
	 * Tag 42, an int, first taken by the forty-three-parameter overload.
	 */
	public int iBuyNumAwardSkin = 0;

	/**
	 * Tag 43, a string, first taken by the forty-four-parameter overload.
	 */
	public String strSkins = "";

	/**
	 * Tag 44, an int, first taken by the forty-five-parameter overload.
	 */
	public int iRedbag = 0;

	/**
	 * Tag 45, a string, first taken by the forty-six-parameter overload.
	 */
	public String strMchicon = "";

	/**
	 * Tag 46, a string, first taken by the forty-seven-parameter overload.
	 */
	public String strWishing = "";

	/**
	 * Tag 47, a string, first taken by the forty-eight-parameter overload.
	 */
	public String strAnswer = "";

	/**
	 * Tag 48, a string, first taken by the forty-nine-parameter overload.
	 */
	public String strStar = "";

	/**
	 * Tag 49, an int, first taken by the fifty-parameter overload.
	 */
	public int iFakeRand = 0;

	/**
	 * Tag 50, the first of three consecutive strings written only when non-null.
	 */
	public String strBuyPush = "";

	/**
	 * Tag 51, a string; the fifty-two-parameter overload that ends with it has no reset lines.
	 */
	public String strDownPush = "";

	/**
	 * Tag 52, a string; the overload ending with it brings the bare-name resets back.
	 */
	public String strGiftPush = "";

	/**
	 * Tag 53, an int written unconditionally between two runs of strings.
	 */
	public int iProtectMidas = 0;

	/**
	 * Tag 54, a string, first taken by the fifty-five-parameter overload.
	 */
	public String strPanicBuy = "";

	/**
	 * Tag 55, a string, first taken by the fifty-six-parameter overload.
	 */
	public String strActUrl = "";

	/**
	 * Tag 56, a string and the last one in the tag order.
	 */
	public String strRelationActs = "";

	/**
	 * Tag 57, a long and the last long field, first taken by the fifty-eight-parameter overload.
	 */
	public long uBeginTime = 0;

	/**
	 * Tag 58, the highest tag in use. Only the full fifty-nine-parameter constructor sets it;
	 * every other overload leaves it at zero.
	 */
	public int iDownloadChannel = 0;

	
	/**
	 * Refills every field from the stream by tag, 0 through 58 in ascending order. Numeric reads
	 * pass the field's current value along with the tag, while string reads pass only the tag. The
	 * final argument is false on every call. Int fields go through e, long fields through f and
	 * strings through y; writeTo uses i, j and m for the same three groups. Each tag number
	 * appears as a literal in both methods, so renumbering one side without the other would cross
	 * fields.
	 */
	@Override
    public void readFrom(c_2 _is) {
        // Tag 0 is read first. Passing iActId means the value the constructor stored is the one
        // handed in with this tag.
        this.iActId = _is.e(iActId, 0, false);
        // String reads carry no current value, so the field is replaced by whatever the call
        // returns. The null check writeTo applies to strings has no counterpart in this method.
        this.strActName = _is.y(1, false);
        // Follows the same int pattern as tag 0, with the current iStatus passed in.
        this.iStatus = _is.e(iStatus, 2, false);
        this.strBeginDate = _is.y(3, false);
        this.strEndDate = _is.y(4, false);
        this.strBuyMA = _is.y(5, false);
        
        // Tags 5 to 7 are consecutive string reads, in the same order as the parameters of every
        // constructor.
        this.strBuyPID = _is.y(6, false);
        this.strLotteryMA = _is.y(7, false);
        // The int read for tag 8 sits between the string reads for tags 7 and 9, mirroring the
        // declaration order.
        this.iLotteryActid = _is.e(iLotteryActid, 8, false);
        
        // Tag 9 is the last field the shortest constructor sets, but it is read here like every
        // other field.
        this.strVoucherTicketMA = _is.y(9, false);
        this.strVoucherCdkeyMA = _is.y(10, false);
        this.strMvIds = _is.y(11, false);
        this.iFlag = _is.e(iFlag, 12, false);
        // First long read, through f with the current iAlbumId. The next two lines follow the same
        // call for tags 14 and 15.
        this.iAlbumId = _is.f(iAlbumId, 13, false);
        this.iQQNotifyAppid = _is.f(iQQNotifyAppid, 14, false);
        this.iQQNotifyMid = _is.f(iQQNotifyMid, 15, false);
        // Tag 16 ends the group before the rank counters; it is a string, so only the tag is
        // passed.
        this.strQQNotifyTik = _is.y(16, false);

        //排行榜产奖
        this.rank_total_first = _is.e(rank_total_first, 17, false);
        // Tags 17 to 22 are six consecutive int reads, each passing its field's current value.
        this.rank_total_second = _is.e(rank_total_second, 18, false);
        this.rank_total_third = _is.e(rank_total_third, 19, false);
        this.rank_day_first = _is.e(rank_day_first, 20, false);
        this.rank_day_second = _is.e(rank_day_second, 21, false);
        this.rank_day_third = _is.e(rank_day_third, 22, false);
        // Tags 23 and 24 are the second pair of long reads, again through f.
        this.iRankNotifyAppid = _is.f(iRankNotifyAppid, 23, false);
        this.iRankNotifyMid = _is.f(iRankNotifyMid, 24, false);
        // Tags 25 to 30 are six string reads in a row, covering the rank notify text through the
        // ColorEgg strings.
        this.strRankNotifyTik = _is.y(25, false);
        this.strGoodsMeta = _is.y(26, false);
        this.strGoodsUrl = _is.y(27, false);
        this.strColorEggTicketMA = _is.y(28, false);
        this.strColorEggPID = _is.y(29, false);
        this.strColorEggMA = _is.y(30, false);
        // Tags 31 to 34 are int reads, matching the four ints that open the seven-field
        // constructor group.
        this.iColorEggNum = _is.e(iColorEggNum, 31, false);
        this.iColorEggPresentUinLimit = _is.e(iColorEggPresentUinLimit, 32, false);
        this.iMini = _is.e(iMini, 33, false);
        this.iBuyPrice = _is.e(iBuyPrice, 34, false);
        // Tags 35 to 37 close that seven-field group with three string reads.
        this.strBuyCssLink = _is.y(35, false);
        this.strColorEggCtlMA = _is.y(36, false);
        this.strColorEggCtlPID = _is.y(37, false);
        
        // Tags 38 to 40 are three int reads in the same order as the constructor parameters.
        this.iTopUserNum = _is.e(iTopUserNum, 38, false);
        this.iTopUserMinBuy = _is.e(iTopUserMinBuy, 39, false);
        this.iUpgradeMinBuy = _is.e(iUpgradeMinBuy, 40, false);
        this.strMiniIds = _is.y(41, false);
        this.iBuyNumAwardSkin = _is.e(iBuyNumAwardSkin, 42, false);
        this.strSkins = _is.y(43, false);
        // Tag 44 is an int read between the string reads for tags 43 and 45.
        this.iRedbag = _is.e(iRedbag, 44, false);
        this.strMchicon = _is.y(45, false);
        
        this.strWishing = _is.y(46, false);
        this.strAnswer = _is.y(47, false);
        this.strStar = _is.y(48, false);
        // Tag 49 is the only int among tags 46 to 52.
        this.iFakeRand = _is.e(iFakeRand, 49, false);

        // Tags 50 to 52 are three string reads, in the same order writeTo uses to emit them
        // conditionally.
        this.strBuyPush = _is.y(50, false);
        this.strDownPush = _is.y(51, false);
        this.strGiftPush = _is.y(52, false);

        // Tag 53 is an int, passing the current iProtectMidas.
        this.iProtectMidas = _is.e(iProtectMidas, 53, false);

        // Tags 54 to 56 are the last string reads.
        this.strPanicBuy = _is.y(54, false);
        this.strActUrl = _is.y(55, false);
        this.strRelationActs = _is.y(56, false);

        // Tag 57 is the last long read, through f like tags 13 to 15, 23 and 24.
        this.uBeginTime = _is.f(uBeginTime, 57, false);
        // Tag 58 is the final read. The next unused tag on both sides is 59.
        this.iDownloadChannel = _is.e(iDownloadChannel, 58, false);
    }

    /**
     * Emits every field under its tag, 0 through 58 in ascending order. Primitive fields are
     * written on every call, zero included. Each string field is written only when non-null, so a
     * null string leaves its tag absent while an empty string is still written. Example: with
     * strActName null, tag 1 is skipped and the call for tag 2 directly follows the one for tag 0.
     */
    @Override
    public void writeTo(d_2 _os) {
        // An int cannot be null, so tag 0 is written without a check, even when it is zero.
        _os.i(iActId, 0);
        // Only null is filtered out; an empty strActName passes this test and is written under tag
        // 1.
        if (null != strActName) {
            _os.m(strActName, 1);
        }
        // iStatus is written unconditionally, so tag 2 is present in every output.
        _os.i(iStatus, 2);
        if (null != strBeginDate) {
            _os.m(strBeginDate, 3);
        }
        if (null != strEndDate) {
            _os.m(strEndDate, 4);
        }
        if (null != strBuyMA) {
            _os.m(strBuyMA, 5);
        }
        if (null != strBuyPID) {
            _os.m(strBuyPID, 6);
        }
        if (null != strLotteryMA) {
            _os.m(strLotteryMA, 7);
        }
        // The int at tag 8 is written with no check, between the conditional strings at tags 7 and
        // 9.
        _os.i(iLotteryActid, 8);
        if (null != strVoucherTicketMA) {
            _os.m(strVoucherTicketMA, 9);
        }
        if (null != strVoucherCdkeyMA) {
            _os.m(strVoucherCdkeyMA, 10);
        } 
        
        if (null != strMvIds) {
            _os.m(strMvIds, 11);
        }
        // Tag 12 is an int written through i like the other ints.
        _os.i(iFlag, 12);
        // Tags 13 to 15 are written through j, the call used for every long field, matching the f
        // reads in readFrom.
        _os.j(iAlbumId, 13);
        
        _os.j(iQQNotifyAppid, 14);
        _os.j(iQQNotifyMid, 15);
        if (null != strQQNotifyTik) {
            _os.m(strQQNotifyTik, 16);
        }
        // The six rank ints, tags 17 to 22, are always written, so an object with all six at zero
        // still emits six entries.
        _os.i(rank_total_first, 17);
        _os.i(rank_total_second, 18);
        _os.i(rank_total_third, 19);
        _os.i(rank_day_first, 20);
        _os.i(rank_day_second, 21);
        _os.i(rank_day_third, 22);
        // Tags 23 and 24 are the second pair of longs, written unconditionally through j.
        _os.j(iRankNotifyAppid, 23);
        _os.j(iRankNotifyMid, 24);
        if (null != strRankNotifyTik) {
            _os.m(strRankNotifyTik, 25);
        }
        if (null != strGoodsMeta) {
            _os.m(strGoodsMeta, 26);
        }
        if (null != strGoodsUrl) {
            _os.m(strGoodsUrl, 27);
        }
        if (null != strColorEggTicketMA) {
            _os.m(strColorEggTicketMA, 28);
        }
        if (null != strColorEggPID) {
            _os.m(strColorEggPID, 29);
        }
        if (null != strColorEggMA) {
            _os.m(strColorEggMA, 30);
        }
        
        // Tags 31 to 34 are ints written unconditionally, between the conditional strings at tags
        // 30 and 35.
        _os.i(iColorEggNum, 31);
        _os.i(iColorEggPresentUinLimit, 32);
        _os.i(iMini, 33);
        _os.i(iBuyPrice, 34);
        if (null != strBuyCssLink) {
            _os.m(strBuyCssLink, 35);
        }
       
        if (null != strColorEggCtlMA) {
            _os.m(strColorEggCtlMA, 36);
        }
        
        if (null != strColorEggCtlPID) {
            _os.m(strColorEggCtlPID, 37);
        }
        
        // Tags 38 to 40 are ints that are always emitted.
        _os.i(iTopUserNum, 38);
        _os.i(iTopUserMinBuy, 39);
        _os.i(iUpgradeMinBuy, 40);
        if (null != strMiniIds) {
            _os.m(strMiniIds, 41);
        }
        _os.i(iBuyNumAwardSkin, 42);
        if (null != strSkins) {
            _os.m(strSkins, 43);
        }
        _os.i(iRedbag, 44);
        if (null != strMchicon) {
            _os.m(strMchicon, 45);
        }
        if (null != strWishing) {
            _os.m(strWishing, 46);
        }
        if (null != strAnswer) {
            _os.m(strAnswer, 47);
        }
        if (null != strStar) {
            _os.m(strStar, 48);
        }
        // Tag 49 is always written; it is the only int among tags 46 to 52.
        _os.i(iFakeRand, 49);

        if (null != strBuyPush) {
            _os.m(strBuyPush, 50);
        }
        if (null != strDownPush) {
            _os.m(strDownPush, 51);
        }
        if (null != strGiftPush) {
            _os.m(strGiftPush, 52);
        }
        // Tag 53 is always written, between the conditional string groups at tags 50 to 52 and 54
        // to 56.
        _os.i(iProtectMidas, 53);

        if (null != strPanicBuy) {
            _os.m(strPanicBuy, 54);
        }
        if (null != strActUrl) {
            _os.m(strActUrl, 55);
        }
        if (null != strRelationActs) {
            _os.m(strRelationActs, 56);
        }
        // Tag 57 is the last long, written through j whatever its value.
        _os.j(uBeginTime, 57);
        // Tag 58 is the last entry and is always written, so every output ends with this tag.
        _os.i(iDownloadChannel, 58);
    }
}
