package oblanor;

import com.qq.taf.jce.JceStruct;

/*
 * Settings of an activity. Each constructor takes a leading run of the fields as
 * parameters and sets the remaining fields to their defaults.
 */
public class ActConf  extends JceStruct{
    /**
     * Every constructor sets the fields from here through rank_total_first from its parameters,
     * and none of them gets a default. The parameter order in each constructor follows this
     * declaration order.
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
     * iAlbumId and the two QQ notify ids after it are long, unlike iActId and iLotteryActid. An
     * int argument widens to long without a cast, so an int value passed in one of these positions
     * still compiles.
     */
    public long iAlbumId;
    public long iQQNotifyAppid;
    public long iQQNotifyMid;
    public String strQQNotifyTik;
    /**
     * The six rank fields are plain ints, and no range is checked. Constructors store whatever is
     * passed and set the fields they do not take to 0. Because these parameters sit side by side
     * with the same type, the compiler does not catch a call that passes them in the wrong order.
     */
    public int rank_total_first;
    public int rank_total_second;
    public int rank_total_third;
    public int rank_day_first;
    public int rank_day_second;
    public int rank_day_third;
    /**
     * iRankNotifyAppid is the only field of this group that any constructor accepts.
     * iRankNotifyMid and strRankNotifyTik are always set to 0L and "" when the object is built.
     */
    public long iRankNotifyAppid;
    public long iRankNotifyMid;
    public String strRankNotifyTik;
    public String strGoodsMeta;
    public String strGoodsUrl;
    public String strColorEggTicketMA;
    public String strColorEggPID;
    public String strColorEggMA;
    /**
     * iColorEggNum and iColorEggPresentUinLimit, like the other count and limit fields below, are
     * ints set to 0 by every constructor. No constructor takes them as parameters.
     */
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
     * No constructor takes uBeginTime, so it is always 0L when the object is built. It is set
     * apart from strBeginDate, and nothing here keeps the two in step.
     */
    public long uBeginTime;
    public int iDownloadChannel;

    /**
     * This is the shortest overload. It takes the first 18 fields in declaration order, up to
     * rank_total_first, and gives the other 41 fields their defaults. Arguments bind only by
     * position, so swapping two int rank values or the two long QQ notify ids still compiles and
     * stores each value in the wrong field.
     */
    public ActConf(int iActId, String strActName, int iStatus, String strBeginDate, String strEndDate, String strBuyMA, String strBuyPID, String strLotteryMA, int iLotteryActid, String strVoucherTicketMA, String strVoucherCdkeyMA, String strMvIds, int iFlag, long iAlbumId, long iQQNotifyAppid, long iQQNotifyMid, String strQQNotifyTik, int rank_total_first)
    {
        // Defaults are written before the parameters. The two groups cover separate fields here,
        // but if a field were ever left in both, the parameter value would still win because it is
        // assigned last.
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
        // Values passed in are stored as given, with no null or range check. A null String
        // argument leaves a null field, while each defaulted String field above starts as "" and
        // never as null.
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
     * This overload takes 19 fields, through rank_total_second, and defaults the remaining 40.
     * Each longer overload adds exactly the next declared field, so the overloads differ only in
     * how many arguments they take and no call is ambiguous.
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
     * This overload takes 20 fields, through rank_total_third, and defaults the remaining 39.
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
     * This overload takes 21 fields, through rank_day_first, and defaults the remaining 38.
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
     * This overload takes 22 fields, through rank_day_second, and defaults the remaining 37.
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
     * This overload takes 23 fields, through rank_day_third, and defaults the remaining 36.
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
     * This is the longest overload. It takes 24 fields, through iRankNotifyAppid, and defaults the
     * remaining 35. Because of that, iRankNotifyMid and every field after it can only get a
     * non-default value by assigning the public field after construction.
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

}
