package oblanor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Activity configuration carried as a JceStruct. Every public field is read and written under a
 * fixed number, and the field order here matches those numbers.
 */
public class ActConf extends JceStruct {

	public int iActId=0;		 						// 活动id
	
	public String strActName	= null;						// 活动名字
	
	public int iStatus=0;								// 活动状态
	
	public String strBeginDate	= null;						// 活动开始时间（字符串格式化）
	
	public String strEndDate	= null;						// 活动结束时间（字符串格式化）
	
	public String strBuyMA= null;							// 购买流程 使用的ma
	
	public String strBuyPID= null;							// 购买时使用的pid
	
	public String strLotteryMA	= null;						//抽奖流程 使用的ma
	
	public int iLotteryActid=0;		 					// 抽奖的Actid
	
	public String strVoucherTicketMA	= null;				//摇奖券领取流程 使用的ma
	
	public String strVoucherCdkeyMA	= null;				//cdkey券领取流程 使用的ma
	
	public String strMvIds	= null;							//相关mv id列表
	
	public int iFlag=0;		 							// 活动属性标志
	
	public long iAlbumId=0;		 						// 相关专辑
	
	public long iQQNotifyAppid=0;		 				// 通知相关
	
	public long iQQNotifyMid=0;		 					// 通知相关
	
	public String strQQNotifyTik	= null;						//通知相关

	/**
	 * These six ranking fields take numbers 17 to 22 in the order listed: the three total ones
	 * first, then the three daily ones.
	 */
	public int rank_total_first=0;		 				//活动结束后用于排行榜产奖
	public int rank_total_second=0;		 				//活动结束后用于排行榜产奖
	public int rank_total_third=0;		 				//活动结束后用于排行榜产奖
	public int rank_day_first=0;		 				//活动按天产奖 榜单一
	public int rank_day_second=0;		 				//活动按天产奖 榜单二
	public int rank_day_third=0;		 				//活动按天产奖 榜单三
	public long iRankNotifyAppid=0;		 				// 通知相关
	public long iRankNotifyMid=0;		 				// 通知相关
	public String strRankNotifyTik	= null;						//通知相关
	
	public String strGoodsMeta	= null;							// 周边礼包信息
	
	public String strGoodsUrl	= null;							// 周边礼包地址
	
	public String strColorEggTicketMA	= null;					// 会员领取彩蛋流程 使用的ma
	
	public String strColorEggPID	= null;						// 领取彩蛋时使用的pid
	
	public String strColorEggMA	= null;						// 彩蛋流程 使用的ma
	
	public int iColorEggNum=0;		 					// 彩蛋领取人数限制(部分用户)
	
	public int iColorEggPresentUinLimit=0;		 		// 赠送的彩蛋领取限制
	
	public int iMini=0;									// 用于标示是否为mini活动
	
	public int iBuyPrice=0;		 						// 购买价格
	
	public String strBuyCssLink= null;							// 购买跟选歌（抽奖）跟彩蛋领取样式
	
	public String strColorEggCtlMA= null;						// 彩蛋领取跳转的MA
	
	public String strColorEggCtlPID= null;						// 彩蛋领取跳转的PID
	
	public int iTopUserNum=0;		 					// 最大的领取数量（部分用户）
	
	public int iTopUserMinBuy=0;		 				// 最小购买量（部分用户）
	
	public int iUpgradeMinBuy=0;		 				// 更新高级活动购买额度
	
	public String strMiniIds= null;							// 获奖用户
	
	public int iBuyNumAwardSkin=0;		 				// 多少次购买则奖励皮肤一个
	
	public String strSkins= null;								// 皮肤id列表
	
	public int iRedbag=0;		 						// 是否开启红包模式
	
	public String strMchicon= null;							// 商城入口链接

	public String strWishing= null;							// 心愿墙ma
	
	public String strAnswer= null;								// 答题ma
	
	public String strStar= null;								// 明星评选ma
	
	public int iFakeRand=0;		 						// 掷红包时是否使用伪随机数种子
	
	public String strBuyPush= null;							// 购买成功推送信息
	
	public String strDownPush= null;							// 下载成功后台推送信息
	
	public String strGiftPush= null;							// 赠送成功后台推送信息

	public int iProtectMidas=0;		 					// 是否开启Midas保护模式
	
	public String strPanicBuy= null;							// 周边礼包抢购信息

	public String strActUrl= null;								// 活动链接
	
	public String strRelationActs= null;						// 相关活动
	
	/**
	 * This is kept beside strBeginDate and strEndDate, which stay strings. The constructors and
	 * readFrom set it independently of them, and nothing here keeps the two forms consistent.
	 */
	public long uBeginTime=0;		 					// 活动真实开始时间

	/**
	 * Only the second constructor and readFrom set this field.
	 */
	public int iDownloadChannel=0;						//下载渠道
	
	/**
	 * Does not set iDownloadChannel, so it keeps its initial 0 until readFrom assigns it. When
	 * adding a field, keep this parameter list in field order and in step with the second
	 * constructor.
	 */
	public ActConf(int	iActId,	String	strActName,	int iStatus,	String	strBeginDate,	String	strEndDate,	String	strBuyMA,	String strBuyPID,	String	strLotteryMA, int iLotteryActid,	String	strVoucherTicketMA,	String	strVoucherCdkeyMA	,String	strMvIds,
	int	iFlag,	long	iAlbumId,	long	iQQNotifyAppid,	long	iQQNotifyMid,	String	strQQNotifyTik,
		int	rank_total_first,int rank_total_second,int	rank_total_third,int	rank_day_first, int	rank_day_second,int	rank_day_third, long iRankNotifyAppid,	long iRankNotifyMid,	String	strRankNotifyTik,		String	strGoodsMeta,	String	strGoodsUrl,	String	strColorEggTicketMA, String	strColorEggPID,	String	strColorEggMA,	int	iColorEggNum,	int	iColorEggPresentUinLimit	,int	iMini,int iBuyPrice,String strBuyCssLink,String strColorEggCtlMA,String	strColorEggCtlPID	,int iTopUserNum,int iTopUserMinBuy,int iUpgradeMinBuy,String	strMiniIds	,int	iBuyNumAwardSkin,String	strSkins,int	iRedbag	,String	strMchicon,String strWishing,String	strAnswer,String	strStar,int	iFakeRand	,String	strBuyPush	,String	strDownPush,String	strGiftPush,int iProtectMidas	,String	strPanicBuy	,String	strActUrl,String	strRelationActs	,long	uBeginTime) {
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
	}
	
	/**
	 * Same as the first constructor, with iDownloadChannel added as the last argument. The
	 * arguments are positional and many share a type, so two swapped String or int arguments still
	 * compile and end up in the wrong fields.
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
			this.iDownloadChannel = iDownloadChannel;
		}
	
	/**
	 * Each field is read under the same number that writeTo uses for it, from 0 for iActId up to
	 * 58 for iDownloadChannel, with no gaps. Keep the two methods paired: reading a value under a
	 * different number than it was written under assigns it to another field. A new field should
	 * take 59 and be added here, in writeTo and in both constructors.
	 */
	@Override
    public void readFrom(c_2 _is) {
        this.iActId = _is.e(iActId, 0, false);
        this.strActName = _is.y(1, false);
        this.iStatus = _is.e(iStatus, 2, false);
        this.strBeginDate = _is.y(3, false);
        this.strEndDate = _is.y(4, false);
        this.strBuyMA = _is.y(5, false);
        
        this.strBuyPID = _is.y(6, false);
        this.strLotteryMA = _is.y(7, false);
        this.iLotteryActid = _is.e(iLotteryActid, 8, false);
        
        this.strVoucherTicketMA = _is.y(9, false);
        this.strVoucherCdkeyMA = _is.y(10, false);
        this.strMvIds = _is.y(11, false);
        this.iFlag = _is.e(iFlag, 12, false);
        this.iAlbumId = _is.f(iAlbumId, 13, false);
        this.iQQNotifyAppid = _is.f(iQQNotifyAppid, 14, false);
        this.iQQNotifyMid = _is.f(iQQNotifyMid, 15, false);
        this.strQQNotifyTik = _is.y(16, false);

        //排行榜产奖
        this.rank_total_first = _is.e(rank_total_first, 17, false);
        this.rank_total_second = _is.e(rank_total_second, 18, false);
        this.rank_total_third = _is.e(rank_total_third, 19, false);
        this.rank_day_first = _is.e(rank_day_first, 20, false);
        this.rank_day_second = _is.e(rank_day_second, 21, false);
        this.rank_day_third = _is.e(rank_day_third, 22, false);
        this.iRankNotifyAppid = _is.f(iRankNotifyAppid, 23, false);
        this.iRankNotifyMid = _is.f(iRankNotifyMid, 24, false);
        this.strRankNotifyTik = _is.y(25, false);
        this.strGoodsMeta = _is.y(26, false);
        this.strGoodsUrl = _is.y(27, false);
        this.strColorEggTicketMA = _is.y(28, false);
        this.strColorEggPID = _is.y(29, false);
        this.strColorEggMA = _is.y(30, false);
        this.iColorEggNum = _is.e(iColorEggNum, 31, false);
        this.iColorEggPresentUinLimit = _is.e(iColorEggPresentUinLimit, 32, false);
        this.iMini = _is.e(iMini, 33, false);
        this.iBuyPrice = _is.e(iBuyPrice, 34, false);
        this.strBuyCssLink = _is.y(35, false);
        this.strColorEggCtlMA = _is.y(36, false);
        this.strColorEggCtlPID = _is.y(37, false);
        
        this.iTopUserNum = _is.e(iTopUserNum, 38, false);
        this.iTopUserMinBuy = _is.e(iTopUserMinBuy, 39, false);
        this.iUpgradeMinBuy = _is.e(iUpgradeMinBuy, 40, false);
        this.strMiniIds = _is.y(41, false);
        this.iBuyNumAwardSkin = _is.e(iBuyNumAwardSkin, 42, false);
        this.strSkins = _is.y(43, false);
        this.iRedbag = _is.e(iRedbag, 44, false);
        this.strMchicon = _is.y(45, false);
        
        this.strWishing = _is.y(46, false);
        this.strAnswer = _is.y(47, false);
        this.strStar = _is.y(48, false);
        this.iFakeRand = _is.e(iFakeRand, 49, false);

        this.strBuyPush = _is.y(50, false);
        this.strDownPush = _is.y(51, false);
        this.strGiftPush = _is.y(52, false);

        this.iProtectMidas = _is.e(iProtectMidas, 53, false);

        this.strPanicBuy = _is.y(54, false);
        this.strActUrl = _is.y(55, false);
        this.strRelationActs = _is.y(56, false);

        // uBeginTime is a long, so it goes through f here and j in writeTo, like iAlbumId and the
        // notify appid and mid fields. Int fields use e and i, and strings use y and m. Changing a
        // field between int and long means changing both calls.
        this.uBeginTime = _is.f(uBeginTime, 57, false);
        this.iDownloadChannel = _is.e(iDownloadChannel, 58, false);
    }
    /**
     * Numbers go upward in the same order as readFrom. String fields are written only when
     * non-null, but int and long fields are always written, including when they are 0.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.i(iActId, 0);
        // A null name is skipped entirely rather than written as an empty string. Every other
        // string field below follows the same rule.
        if (null != strActName) {
            _os.m(strActName, 1);
        }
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
        _os.i(iFlag, 12);
        _os.j(iAlbumId, 13);
        
        _os.j(iQQNotifyAppid, 14);
        _os.j(iQQNotifyMid, 15);
        if (null != strQQNotifyTik) {
            _os.m(strQQNotifyTik, 16);
        }
        _os.i(rank_total_first, 17);
        _os.i(rank_total_second, 18);
        _os.i(rank_total_third, 19);
        _os.i(rank_day_first, 20);
        _os.i(rank_day_second, 21);
        _os.i(rank_day_third, 22);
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
        _os.j(uBeginTime, 57);
        _os.i(iDownloadChannel, 58);
    }

}
