package oblanor;

import com.qq.taf.jce.JceStruct;

/**
 * Activity configuration record as a JceStruct. All 59 fields are public and mutable. The five
 * constructors differ only in how many trailing fields they accept: 53, 54, 55, 56 or 57
 * arguments, in declaration order.
 */
public class ActConf  extends JceStruct
{
	//活动ID
	public int iActId;

	//活动名字
	public String strActName;

	//配置状态
	public int iStatus;

	//开始日期
	public String strBeginDate;

	//结束日期
	public String strEndDate;

	//购买触发米大师ID
	public String strBuyMA;

	//购买支付id
	public String strBuyPID;

	//抽奖触发米大师ID
	public String strLotteryMA;

	//抽奖活动id
	public int iLotteryActid;

	//代金券
	public String strVoucherTicketMA;

	public String strVoucherCdkeyMA;

	public String strMvIds;

	//标签位
	public int iFlag;
	/**
	 * Declared long even though its prefix matches the int fields. An int argument widens here
	 * silently, so a value passed for the wrong slot still compiles.
	 */
	public long iAlbumId;

	//QQ通知appid
	public long iQQNotifyAppid;

	//QQ通知模板ID
	public long iQQNotifyMid;

	//QQ通知Tik
	public String strQQNotifyTik;

	//总榜第一名
	public int rank_total_first;

	//总榜第二名
	public int rank_total_second;

	//总榜第三名
	public int rank_total_third;

	//天榜第一名
	public int rank_day_first;

	//天榜第二名
	public int rank_day_second;

	//天榜第三名
	public int rank_day_third;

	//排名通知appid
	public long iRankNotifyAppid;

	//排名通知模板ID
	public long iRankNotifyMid;

	//排名通知Tik
	public String strRankNotifyTik;

	public String strGoodsMeta;

	public String strGoodsUrl;

	public String strColorEggTicketMA;

	//彩蛋支付id
	public String strColorEggPID;

	//彩蛋米大师
	public String strColorEggMA;

	//彩蛋数量
	public int iColorEggNum;

	public int iColorEggPresentUinLimit;

	public int iMini;

	//单价配置
	public int iBuyPrice;

	public String strBuyCssLink;

	public String strColorEggCtlMA;

	public String strColorEggCtlPID;

	//财富榜的人数
	public int iTopUserNum;

	//财富榜的最小购买数
	public int iTopUserMinBuy;

	public int iUpgradeMinBuy;

	public String strMiniIds;

	public int iBuyNumAwardSkin;

	//皮肤id
	public String strSkins;

	public int iRedbag;

	//图标
	public String strMchicon;

	public String strWishing;

	public String strAnswer;

	public String strStar;

	public int iFakeRand;

	public String strBuyPush;

	public String strDownPush;

	public String strGiftPush;

	/**
	 * Only the constructors taking 54 or more arguments set this. The 53-argument constructor
	 * leaves it 0.
	 */
	public int iProtectMidas;

	/**
	 * Only the constructors taking 55 or more arguments set this. Shorter ones leave it as "",
	 * never null.
	 */
	public String strPanicBuy;

	//活动的详情链接
	public String strActUrl;

	/**
	 * Only the 57-argument constructor sets this. Every other constructor leaves it as "".
	 */
	public String strRelationActs;

	//开始时间戳
	public long uBeginTime;

	//下载渠道配置
	public int iDownloadChannel;

	/**
	 * Takes the first 53 fields in declaration order, through strGiftPush. Many neighbouring
	 * parameters share a type, such as strBuyMA and strBuyPID, or the six rank_ ints. A swapped
	 * pair compiles and is stored without complaint, so match callers against the field order.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush)
	{
		// The fields after strGiftPush are outside this list, so they get 0 or "" here. That way
		// these strings are not null after construction; for example, strActUrl reads as ""
		// instead of null.
		iProtectMidas = 0;
		strPanicBuy = "";
		strActUrl = "";
		strRelationActs = "";
		// No constructor takes uBeginTime or iDownloadChannel, so every constructed object starts
		// with both at 0. A caller needs a real value assigned to the public field after
		// construction.
		uBeginTime = 0;
		iDownloadChannel = 0;
		// Arguments are stored exactly as passed, with no range or null check. A null String
		// argument stays null, unlike the "" defaults above, and negative or zero counts and
		// prices are kept as given.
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
	 * Same as the 53-argument form, with iProtectMidas added as the 54th argument. It still fills
	 * the first 53 fields in the same positions, so adding the extra argument does not shift the
	 * earlier ones.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas)
	{
		// Only the four fields past iProtectMidas are defaulted here. iProtectMidas comes from the
		// argument below.
		strPanicBuy = "";
		strActUrl = "";
		strRelationActs = "";
		// uBeginTime and iDownloadChannel stay at 0 here, as in every constructor.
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
	 * Adds strPanicBuy as the 55th argument after iProtectMidas. A null passed here is stored as
	 * null instead of the "" that shorter constructors give.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy)
	{
		// From this constructor on, strPanicBuy is no longer defaulted. The remaining four fields
		// still are.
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
	 * Adds strActUrl as the 56th argument. Everything before it keeps the same position as in the
	 * shorter forms.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy, String strActUrl)
	{
		// Only strRelationActs, uBeginTime and iDownloadChannel are defaulted here.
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
	 * Longest form, 57 arguments, covering every field except uBeginTime and iDownloadChannel.
	 * Those two are reset to 0 just below, so anything that needs them must assign them
	 * afterwards.
	 */
	public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first, int rank_total_second, int rank_total_third, int rank_day_first, int rank_day_second, int rank_day_third, long iRankNotifyAppid, long iRankNotifyMid, String strRankNotifyTik, String strGoodsMeta, String strGoodsUrl, String strColorEggTicketMA, String strColorEggPID, String strColorEggMA, int iColorEggNum, int iColorEggPresentUinLimit, int iMini, int iBuyPrice, String strBuyCssLink, String strColorEggCtlMA, String strColorEggCtlPID, int iTopUserNum, int iTopUserMinBuy, int iUpgradeMinBuy, String strMiniIds, int iBuyNumAwardSkin, String strSkins, int iRedbag, String strMchicon, String strWishing, String strAnswer, String strStar, int iFakeRand, String strBuyPush, String strDownPush, String strGiftPush, int iProtectMidas, String strPanicBuy, String strActUrl, String strRelationActs)
	{
		// Both fields are set to 0, the value a Java long or int field already has. Removing these
		// two lines would not change the result, but it would hide which fields this constructor
		// leaves out.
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

}
