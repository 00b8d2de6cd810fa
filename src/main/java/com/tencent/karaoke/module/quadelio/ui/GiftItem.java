/*
 * Holds one gift's display, price and state fields as a mutable value, filled by one of three
 * constructors from a list gift, a fan-club gift or a stored record, or left at its defaults by
 * the empty one. copy and toGiftInfo pass a subset of the fields onward. equals and hashCode use
 * the same sixteen fields, which keeps the two consistent. Each method with a body beyond a single
 * comparison first checks a bit in SwordSwitches. When that bit is set and SwordProxy reports the
 * call supported, the proxy's result is returned instead of running the method's own body.
 */
package com.tencent.karaoke.module.quadelio.ui;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.gift.Gift;
import com.cynora.common_.live_fan_club.LiveFanClub;

import java.util.Objects;

import app.gift7.GiftRecord;

public class GiftItem {
    public long giftId = 0L;
    public long price = 0L;
    public String logo = "";//小头像

    public String bigLogo = "";//大头像

    public String giftName = "";//礼物名称
    public int comboFlag = 0;//是否支持连击
    public String tagUrl = "";
    public String leftTagUrl = "";

    public String flashUrl = "";
    public String faceAnimationUrl = "";//动效

    public long num = 0;

    public int giftType = 0;

    public int position = 0;

    public int operatingType = 0;

    public int priceLevel = 0;

    public int receiverFlag = 0;

    /**
     * The no-arg, fan-club and record constructors never assign this field, so it keeps this
     * default. Only the list-gift constructor and copy overwrite it.
     */
    public long validSeconds = 1576800000L;

    public Gift.QuadeLioStatusBar statusBar = null;//礼物状态栏中描述

    /**
     * Assigned only by the fan-club constructor, and not carried by copy.
     */
    public boolean needsLevelUp = false;//在礼物列表是置灰时为true，默认为false

    public int awardNum = 0;

    public int needLevel = 0;

    /**
     * A null source returns at once and leaves every field at its default. bigLogo is set only
     * when mapLogo exists and has a logo360 entry; otherwise it keeps its default.
     */
    public GiftItem(meltezo.Gift giftitem, int index) {
        if (giftitem == null) {
            return;
        }
        this.giftId = giftitem.uGiftId;
        this.price = giftitem.uPrice;
        this.logo = giftitem.strLogo;
        if (giftitem.mapLogo != null && giftitem.mapLogo.containsKey("logo360")) {
            this.bigLogo = giftitem.mapLogo.get("logo360");
        }
        this.giftName = giftitem.strGiftName;
        this.comboFlag = giftitem.iComboFlag;
        this.tagUrl = giftitem.strTagUrl;
        this.leftTagUrl = giftitem.strLeftTagUrl;
        this.flashUrl = giftitem.strFlashUrl;
        this.num = giftitem.uNum;
        this.position = index;
        this.operatingType = giftitem.eOperatingType;
        this.giftType = giftitem.eGiftType;
        this.priceLevel = giftitem.ePriceLevel;
        this.receiverFlag = giftitem.eReceiverFlag;
        this.validSeconds = giftitem.uValidSeconds;
    }

    /**
     * Fan-club gifts always get receiverFlag 1 and also carry the gating data. needsLevelUp is
     * true only when the required level exceeds curHonorLevel: a need of 5 at level 3 greys the
     * gift, while a need of 3 at level 3 does not. validSeconds keeps its default here.
     */
    public GiftItem(LiveFanClub.FanGift giftitem, int index, int curHonorLevel) {
        if (giftitem == null) {
            return;
        }
        this.giftId = giftitem.getGift().getGiftId();
        this.price = giftitem.getGift().getPrice();
        this.logo = giftitem.getGift().getLogo();
        giftitem.getGift().getSizedLogoMap();
        if (giftitem.getGift().getSizedLogoMap().containsKey("logo360")) {
            this.bigLogo = giftitem.getGift().getSizedLogoMap().get("logo360");
        }
        this.faceAnimationUrl = giftitem.getGift().getFaceAnimationUrl();
        this.giftName = giftitem.getGift().getGiftName();
        this.comboFlag = giftitem.getGift().getComboFlag();
        this.tagUrl = giftitem.getGift().getTagUrl();
        this.leftTagUrl = giftitem.getGift().getLeftTagUrl();
        this.flashUrl = giftitem.getGift().getFlashUrl();
        this.num = giftitem.getGift().getNum();
        this.position = index;
        this.operatingType = giftitem.getGift().getOperatingTypeValue();
        this.giftType = giftitem.getGift().getGiftTypeValue();
        this.priceLevel = giftitem.getGift().getPriceLevelValue();
        this.receiverFlag = 1;
        this.needsLevelUp = giftitem.getNeedLevel() > curHonorLevel ? true : false;
        this.statusBar = giftitem.getDesc();
        this.awardNum = giftitem.getAwardNum();
        this.needLevel = giftitem.getNeedLevel();
        // 设置需要的粉丝等级
    }

    /**
     * Restores only what the record stores. num, position, receiverFlag, priceLevel and
     * validSeconds keep their defaults, so num is 0. The record is read without a null check, so
     * it must be non-null.
     */
    public GiftItem(GiftRecord cache) {
        this.giftId = cache.giftId;
        this.price = cache.giftPrice;
        this.logo = cache.giftLogo;
        this.bigLogo = cache.giftBigLogo;
        this.giftName = cache.giftName;
        this.comboFlag = cache.giftFlag;
        this.tagUrl = cache.tagUrl;
        this.leftTagUrl = cache.leftTagUrl;
        this.flashUrl = cache.flashUrl;
        this.operatingType = cache.operatingType;
        this.giftType = cache.giftType;
    }

    public GiftItem() {

    }
    // 这里加个浅拷贝
    public GiftItem copy() {
        // When the switch bit is set and the proxy supports the call, the proxy's item is returned
        // in place of the copy built below.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[195] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 54363);
            if (proxyResult.isSupported) {
                return (GiftItem) proxyResult.result;
            }
        }

        // statusBar, needsLevelUp, awardNum, needLevel, priceLevel and faceAnimationUrl are not
        // carried over and come back at their defaults. Because equals compares needsLevelUp and
        // awardNum, a copy of a greyed or awarded fan gift is not equal to its source.
        GiftItem newItem = new GiftItem();
        newItem.giftId = this.giftId;
        newItem.price = this.price;
        newItem.logo = this.logo;
        newItem.bigLogo = this.bigLogo;
        newItem.giftName = this.giftName;
        newItem.num = this.num;
        newItem.comboFlag = this.comboFlag;
        newItem.tagUrl = this.tagUrl;
        newItem.leftTagUrl = this.leftTagUrl;
        newItem.flashUrl = this.flashUrl;
        newItem.operatingType = this.operatingType;
        newItem.receiverFlag = this.receiverFlag;
        newItem.validSeconds = this.validSeconds;
        newItem.giftType = this.giftType;
        newItem.position = this.position;
        return newItem;
    }

    public boolean isGiftId360() {
        return giftId == 360;
    }

    public boolean isSpecialType() {
        return giftType == 6;
    }

    /**
     * Builds a GiftInfo from nine fields. price and num are narrowed to int, so values above
     * Integer.MAX_VALUE wrap: num 4294967297 becomes 1. Tag URLs, giftType, comboFlag and position
     * are not passed on.
     */
    public GiftInfo toGiftInfo() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[196] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 54374);
            if (proxyResult.isSupported) {
                return (GiftInfo) proxyResult.result;
            }
        }

        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = giftId;
        giftInfo.GiftPrice = (int) price;
        giftInfo.GiftLogo = logo;
        giftInfo.BigLogo = bigLogo;
        giftInfo.GiftName = giftName;
        giftInfo.strFlashUrl = flashUrl;
        giftInfo.eOperatingType = operatingType;
        giftInfo.GiftNum = (int) num;
        giftInfo.receiveFlag = receiverFlag;
        return giftInfo;
    }

    /**
     * Identity returns true, and a null or different runtime class returns false. Otherwise all
     * sixteen listed fields must match. validSeconds, priceLevel, needLevel, statusBar and
     * faceAnimationUrl are ignored. position is compared, so the same gift at two list positions
     * is unequal. Strings go through Objects.equals, so two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[198] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(o, this, 54389);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftItem giftItem = (GiftItem) o;
        return giftId == giftItem.giftId &&
                price == giftItem.price &&
                comboFlag == giftItem.comboFlag &&
                num == giftItem.num &&
                giftType == giftItem.giftType &&
                position == giftItem.position &&
                operatingType == giftItem.operatingType &&
                receiverFlag == giftItem.receiverFlag &&
                Objects.equals(logo, giftItem.logo) &&
                Objects.equals(bigLogo, giftItem.bigLogo) &&
                Objects.equals(giftName, giftItem.giftName) &&
                Objects.equals(tagUrl, giftItem.tagUrl) &&
                Objects.equals(leftTagUrl, giftItem.leftTagUrl) &&
                Objects.equals(flashUrl, giftItem.flashUrl) &&
                needsLevelUp == giftItem.needsLevelUp &&
                awardNum == giftItem.awardNum;
    }

    /**
     * Hashes exactly the sixteen fields equals compares, so equal items always hash equally.
     */
    @Override
    public int hashCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[200] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 54402);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        return Objects.hash(
                giftId,
                price,
                logo,
                bigLogo,
                giftName,
                comboFlag,
                tagUrl,
                leftTagUrl,
                flashUrl,
                num,
                giftType,
                position,
                operatingType,
                receiverFlag,
                needsLevelUp,
                awardNum
        );
    }
}
