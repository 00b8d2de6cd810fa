/*
 * Carries one gift's display, price, combo, luck and animation data as a mutable, serializable
 * value. Three static factories build it from GiftItem, Gift.GiftInfo and meltezo.Gift; each
 * returns null for a null source and fills only the fields that source supplies. copy duplicates
 * an instance field by field, and toGiftItem and toGiftModel convert it to the other
 * representations. Most fields are public and written directly by callers; the two private
 * animation flags are reached only through accessors. The factories, copy, the converters and
 * toString each first let SwordProxy answer in place of the body.
 */
package com.tencent.karaoke.common.live;

import android.view.View;

import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.gift.Gift;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.gift7.GiftRecord;

import ralvibex.UserInfo;

public class GiftInfo implements Serializable {

    /**
     * The three luckType values that isLuckyGift recognises as lucky; luckType itself starts at -1
     * until a caller assigns it.
     */
    public static final int LUCK_TYPE_NORMAL = 1;
    public static final int LUCK_TYPE_SUPER = 2;
    public static final int LUCK_TYPE_JACKPOT = 3;

    public long GiftId;//gift id

    public String GiftLogo;
    public int GiftNum;//gift number
    public int GiftPrice;
    public String GiftName;
    public String SpecialGiftType;
    public String DefaultText;
    /**
     * Stays false unless set: fromGiftItem always sets it true and fromNewGift derives it from
     * iComboFlag, while toGiftItem and toGiftModel write it out as 1 or 0.
     */
    public boolean IsCombo = false;
    public String ConsumeId;
    public boolean IsGlobalHorn;
    /**
     * Default playback volume of 0.6; no factory changes it, and copy carries it over.
     */
    public float VoiceVolume = 0.6f;
    public boolean RankFirstChange = false;
    public String PhaseId;
    public long UIdNo1;
    public long TimeStamp;
    public int KnightRefer;
    public boolean IsPackage = false;//是否是包含多个礼物（组合礼物）
    public boolean IsProps = false;//是否是道具
    public String AnimationImage;//全屏动画用
    public String BubbleColor;//气泡背景颜色K码
    public long GiftType;//礼物类型(0-普通,...,6-多媒体礼物)
    public long RealUid;//实际UID
    public String BigLogo;//全屏动画用大图

    public int QuickClickGiftTimes = 0;//快速点击礼物的次数
    public boolean isShowUserBar = true; //多媒体礼物专用的字段 默认都显示

    public int level;// 礼物价格枚举
    public boolean noWait = false;//免等 默认 false
    public int userBarId;//获赞id 默认0
    public boolean isOwner = false; //礼物是否是自己送的

    // 礼物依据价格取出的特效
    public boolean isShowGiftAnim = true;
    // 用户开关控制是否展示礼物特效
    private boolean showGiftAnimByUserSwitch = true;
    // 降级是否展示礼物特效
    private boolean showGiftAnimForDowngrade = true;

    /**
     * Starts as an empty string, but every factory overwrites it with the source's flash URL;
     * toGiftModel compares its hash with GiftId only when it is non-empty.
     */
    public String strFlashUrl = "";

    public WeakReference<View> giftAnimaViewRef;
    /**
     * No factory sets ComboTimes or ComboId; only callers write them, and copy carries both over.
     */
    public long ComboTimes;
    public String ComboId;
    //0：直接送出礼物
    //1：礼物先进背包，用户手动选择“送出”礼物
    //2：礼物进行抽奖
    public int eOperatingType;
    //0 没领取 1领取
    public int receiveFlag = 0;

    /**
     * Among the factories, only fromGiftItem fills this; fromGiftInfo and fromNewGift leave the
     * empty default.
     */
    public String faceAnimationUrl = "";

    public UserInfo roomOwner;// 送礼点击弹跳到的礼物拥有者

    public long GiftTotalNum; //礼物总数

    public long GiftTotalKCoin;//礼物上报总金额，可能是flower票数

    // -1 是未初始化参数，0，1，2，3 是实际参数
    public int luckType = -1;
    /**
     * howLuck uses the same -1 unset value as luckType, and copy carries both.
     */
    public int howLuck = -1;
    public boolean isLittleLuck = false;

    /**
     * Maps a GiftItem, always marking the result as combo and as received (receiveFlag 1); price
     * and count are narrowed to int by casts.
     */
    public static GiftInfo fromGiftItem(GiftItem giftItem) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[117] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(giftItem, null, 53740);
            if (result.isSupported) {
                return (GiftInfo) result.result;
            }
        }
        // The null check comes after the proxy hook, so a supported proxy answer is returned even
        // for a null item; the other factories use the same order.
        if(giftItem == null){
            return null;
        }
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = giftItem.giftId;
        giftInfo.GiftLogo = giftItem.logo;
        giftInfo.GiftPrice = (int) giftItem.price;
        giftInfo.GiftName = giftItem.giftName;
        giftInfo.GiftNum = (int) giftItem.num;
        giftInfo.IsCombo = true;//true表示客户端需要制造combo特效
        giftInfo.GiftType = giftItem.giftType;
        giftInfo.level = giftItem.priceLevel;
        giftInfo.strFlashUrl = giftItem.flashUrl;
        giftInfo.faceAnimationUrl = giftItem.faceAnimationUrl;
        giftInfo.eOperatingType = giftItem.operatingType;
        giftInfo.receiveFlag = 1;

        return giftInfo;
    }

    /**
     * Maps a Gift.GiftInfo with the count fixed at 1; IsCombo keeps its false default, receiveFlag
     * stays 0 and faceAnimationUrl stays empty.
     */
    public static GiftInfo fromGiftInfo(Gift.GiftInfo gift) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[121] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(gift, null, 53772);
            if (result.isSupported) {
                return (GiftInfo) result.result;
            }
        }
        if (gift == null) {
            return null;
        }
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = gift.getGiftId();
        giftInfo.GiftLogo = gift.getLogo();
        giftInfo.GiftPrice = gift.getPrice();
        giftInfo.GiftName = gift.getGiftName();
        // 本地数据显示单个
        giftInfo.GiftNum = 1;
        giftInfo.GiftType = gift.getGiftTypeValue();
        giftInfo.level = gift.getPriceLevelValue();
        giftInfo.strFlashUrl = gift.getFlashUrl();
        giftInfo.eOperatingType = gift.getOperatingTypeValue();

        return giftInfo;
    }

    /**
     * Maps a meltezo.Gift with count 1; IsCombo is true only when iComboFlag equals 1 (so 0 or 2
     * give false), and receiveFlag comes straight from eReceiverFlag.
     */
    public static GiftInfo fromNewGift(meltezo.Gift gift) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[116] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(gift, null, 53733);
            if (result.isSupported) {
                return (GiftInfo) result.result;
            }
        }
        if(gift == null){
            return null;
        }
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = gift.uGiftId;
        giftInfo.GiftLogo = gift.strLogo;
        giftInfo.GiftPrice = (int) gift.uPrice;
        giftInfo.GiftName = gift.strGiftName;
        giftInfo.GiftNum = 1;//默认都是一个
        giftInfo.IsCombo = (gift.iComboFlag == 1);//true表示客户端需要制造combo特效
        giftInfo.GiftType = gift.eGiftType;
        giftInfo.level = gift.ePriceLevel;
        giftInfo.strFlashUrl = gift.strFlashUrl;
        giftInfo.eOperatingType = gift.eOperatingType;
        giftInfo.receiveFlag = gift.eReceiverFlag;

        return giftInfo;
    }

    /**
     * Builds a new GiftInfo and assigns the listed fields one by one, so object fields such as the
     * strings point at the same objects as in the original. A field added to the class is copied
     * only if an assignment for it is added here.
     */
    public GiftInfo copy() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53761);
            if (result.isSupported) {
                return (GiftInfo) result.result;
            }
        }
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = GiftId;
        giftInfo.GiftLogo = GiftLogo;
        giftInfo.GiftNum = GiftNum;
        giftInfo.GiftPrice = GiftPrice;
        giftInfo.GiftName = GiftName;
        giftInfo.SpecialGiftType = SpecialGiftType;
        giftInfo.DefaultText = DefaultText;
        giftInfo.IsCombo = IsCombo;
        giftInfo.ConsumeId = ConsumeId;
        giftInfo.IsGlobalHorn = IsGlobalHorn;
        giftInfo.VoiceVolume = VoiceVolume;
        giftInfo.RankFirstChange = RankFirstChange;
        giftInfo.PhaseId = PhaseId;
        giftInfo.UIdNo1 = UIdNo1;
        giftInfo.TimeStamp = TimeStamp;
        giftInfo.KnightRefer = KnightRefer;
        giftInfo.IsPackage = IsPackage;
        giftInfo.IsProps = IsProps;
        giftInfo.AnimationImage = AnimationImage;
        giftInfo.BubbleColor = BubbleColor;
        giftInfo.GiftType = GiftType;
        giftInfo.RealUid = RealUid;
        giftInfo.BigLogo = BigLogo;
        giftInfo.QuickClickGiftTimes = QuickClickGiftTimes;
        giftInfo.isShowUserBar = isShowUserBar;
        giftInfo.level = level;
        giftInfo.noWait = noWait;
        giftInfo.userBarId = userBarId;
        giftInfo.isOwner = isOwner;
        giftInfo.isShowGiftAnim = isShowGiftAnim;

        giftInfo.GiftTotalNum = GiftTotalNum; //礼物总数
        giftInfo.GiftTotalKCoin = GiftTotalKCoin;//礼物上报总金额，可能是flower票数
        giftInfo.ComboId = ComboId;
        giftInfo.ComboTimes = ComboTimes;

        giftInfo.eOperatingType = eOperatingType;
        giftInfo.strFlashUrl = strFlashUrl;
        giftInfo.faceAnimationUrl = faceAnimationUrl;
        giftInfo.receiveFlag = receiveFlag;
        giftInfo.luckType = luckType;
        giftInfo.howLuck = howLuck;

        return giftInfo;
    }

    /**
     * Fills a new GiftItem with id, price, both logos, name, both animation URLs, the combo flag
     * as 1 or 0 and receiveFlag.
     */
    public GiftItem toGiftItem() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[118] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53751);
            if (result.isSupported) {
                return (GiftItem) result.result;
            }
        }
        GiftItem giftItem = new GiftItem();
        giftItem.giftId = GiftId;
        giftItem.price = GiftPrice;
        giftItem.logo = GiftLogo;
        giftItem.bigLogo = BigLogo;
        giftItem.giftName = GiftName;
        giftItem.flashUrl = strFlashUrl;
        giftItem.faceAnimationUrl = faceAnimationUrl;
        giftItem.comboFlag = (IsCombo ? 1 : 0);
        giftItem.receiverFlag = receiveFlag;

        return giftItem;
    }

    /**
     * Example: luckType 2 returns true; the unset value -1 and the value 0 return false.
     */
    public boolean isLuckyGift() {
        return luckType == LUCK_TYPE_NORMAL || luckType == LUCK_TYPE_JACKPOT || luckType == LUCK_TYPE_SUPER;
    }

    /**
     * GiftType 6 shows the animation whatever the user switch says; for every other type, the user
     * switch alone decides. isShowGiftAnim and the downgrade flag play no part in this check.
     */
    public boolean shouldShowGiftAnim() {
        return GiftType == 6L || showGiftAnimByUserSwitch;
    }

    /**
     * Returns the same flag as isShowGiftAnimForDowngrade.
     */
    public boolean getShowGiftAnimForDowngrade() {
        return showGiftAnimForDowngrade;
    }

    /**
     * The two flags as Kotlin properties read them: isShowGiftAnimByUserSwitch and
     * isShowGiftAnimForDowngrade.
     */
    public boolean isShowGiftAnimByUserSwitch() {
        return showGiftAnimByUserSwitch;
    }

    public boolean isShowGiftAnimForDowngrade() {
        return showGiftAnimForDowngrade;
    }

    public void setShowGiftAnimByUserSwitch(boolean show) {
        showGiftAnimByUserSwitch = show;
    }

    public void setShowGiftAnimForDowngrade(boolean show) {
        showGiftAnimForDowngrade = show;
    }

    /**
     * Builds a GiftRecord stamped with the current time in giftCache, so two calls on the same
     * gift give different stamps. flashUrlMatchesGiftId is assigned only for a non-empty flash
     * URL: it is true when the absolute value of the URL string's hashCode equals GiftId, and
     * otherwise it keeps GiftRecord's default.
     */
    public GiftRecord toGiftModel() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[122] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53779);
            if (result.isSupported) {
                return (GiftRecord) result.result;
            }
        }
        GiftRecord giftRecord = new GiftRecord();
        giftRecord.giftId = GiftId;
        giftRecord.giftPrice = GiftPrice;
        giftRecord.giftLogo = GiftLogo;
        giftRecord.giftBigLogo = BigLogo;
        giftRecord.giftName = GiftName;
        giftRecord.giftFlag = IsCombo ? 1 : 0;
        giftRecord.flashUrl = strFlashUrl;
        giftRecord.faceAnimationUrl = faceAnimationUrl;
        giftRecord.giftCache = System.currentTimeMillis();
        if (!StringUtil.isEmpty(strFlashUrl)) {
            giftRecord.flashUrlMatchesGiftId = Math.abs(strFlashUrl.hashCode()) == GiftId;
        }

        return giftRecord;
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53722);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Covers the identity, display and sender fields plus luckType, which is printed right
        // after GiftId; later fields such as level, the URLs, the combo counters and the totals
        // are not included.
        return "GiftInfo{" + "GiftId=" + GiftId + "luckType=" + luckType +", GiftLogo='" + GiftLogo + '\'' +
                ", GiftNum=" + GiftNum +
                ", GiftPrice=" + GiftPrice +
                ", GiftName='" + GiftName + '\'' +
                ", SpecialGiftType='" + SpecialGiftType + '\'' +
                ", DefaultText='" + DefaultText + '\'' +
                ", IsCombo=" + IsCombo +
                ", ConsumeId='" + ConsumeId + '\'' +
                ", IsGlobalHorn=" + IsGlobalHorn +
                ", VoiceVolume=" + VoiceVolume +
                ", RankFirstChange=" + RankFirstChange +
                ", PhaseId='" + PhaseId + '\'' +
                ", UIdNo1=" + UIdNo1 +
                ", TimeStamp=" + TimeStamp +
                ", KnightRefer=" + KnightRefer +
                ", IsPackage=" + IsPackage +
                ", IsProps=" + IsProps +
                ", AnimationImage='" + AnimationImage + '\'' +
                ", BubbleColor='" + BubbleColor + '\'' +
                ", GiftType=" + GiftType +
                ", RealUid=" + RealUid +
                ", BigLogo='" + BigLogo + '\'' +
                ", QuickClickGift='" + QuickClickGiftTimes + '\'' +
                '}';
    }
}
