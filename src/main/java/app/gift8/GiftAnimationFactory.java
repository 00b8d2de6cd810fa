/*
 * Decides whether and how gift animations are shown. It combines a room-type gate read from
 * GiftConfig, a gate on the cached receive config and the SDK level for the resource-driven layer,
 * and a chain of branches that picks the concrete AnimateLayout by gift id, combo flag and total
 * price. needsFallbackAnim walks the same branch order as createAnimLayer, so the two must change
 * together. Every public method except isSpecialGiftId first checks a SwordSwitches bit; when it
 * is set and SwordProxy reports support, the method returns the proxied result instead.
 */
package app.gift8;

import BRIVERO.UserInfo;

import android.content.Context;
import android.os.Build;
import android.widget.RelativeLayout;

import app.gift.animation.AnimLayerView;
import app.gift3.GiftConfig;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.CarAnimation;
import com.tencent.ralroza.giftanimation.animation.CostlyAnimation;
import com.tencent.ralroza.giftanimation.animation.FlowerAnimation;
import com.tencent.ralroza.giftanimation.animation.LowAnimation;
import com.tencent.ralroza.giftanimation.animation.NormalAnimation;
import com.tencent.ralroza.giftanimation.animation.YachtAnimation;
import com.tencent.ralroza.giftanimation.animation.widget.GiftOblaVelLayer;
import com.lordaren.base.util.ScreenUtil;

import gift.animate.AnimateLayout;

/**
 * 礼物动画图层的创建与判断
 */
public class GiftAnimationFactory {
    /**
     * 当前房间类型是否支持礼物动画
     * @param roomType 房间类型
     * @return true-支持，否则不支持
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean isAnimSupportedForType(int roomType) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[100] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(roomType, null, 41602);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        // Support is a substring test on the configured string, so a value that contains both KTV
        // and SOLO enables room types 2 and 3. Any other room type returns false.
        String roomTypeString = GiftConfig.getLimitedRoomType();
        boolean result = false;
        switch (roomType) {
            case 2:
                result = roomTypeString.contains("KTV");
                break;
            case 3:
                result = roomTypeString.contains("SOLO");
                break;
            case 4:
                result = roomTypeString.contains("SOCIAL");
                break;
            default:
                break;
        }
        return result;
    }

    public static boolean isGiftOblaVelEnabled() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[94] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 41560);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        // All three gates must pass: a cached config exists, its enableGiftOblaVel flag is set,
        // and the device API level is at least giftAnimApiLevel. Example: a giftAnimApiLevel of 21
        // on an API 19 device returns false.
        ReciveConfigCacheData cachedConfig = ReceiveConfigDbService.getInstance().getCachedConfig();
        if (cachedConfig == null) {
            return false;
        }
        boolean enableGiftOblaVel = cachedConfig.enableGiftOblaVel;
        if (!enableGiftOblaVel) {
            return false;
        }

        if (Build.VERSION.SDK_INT < cachedConfig.giftAnimApiLevel) {
            return false;
        }
        return true;
    }

    public static boolean isSpecialGiftId(long giftId) {
        // Ids 23, 24 and 25 have their own car and yacht layers, so they are kept out of the
        // resource-driven layer even when that layer is enabled.
        return (giftId == 23 || giftId == 25 || giftId == 24);
    }

    public static AnimateLayout createAnimLayer(Context context, GiftInfo info, UserInfo send, UserInfo receive) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[96] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, info, send, receive}, null,
                    41571);
            if (result.isSupported) {
                return (AnimateLayout) result.result;
            }
        }

        AnimateLayout animateLayout;
        // GiftPrice times GiftNum, compared against the GiftConfig price tiers below.
        int totalPrice = info.GiftPrice * info.GiftNum;
        // The branch order sets priority: a face animation URL wins over everything, then the
        // resource layer, then the built-in layers.
        if (!StringUtils.isEmpty(info.faceAnimationUrl)) {
            animateLayout = new AnimLayerView(context);
        } else if (isGiftOblaVelEnabled() && !isSpecialGiftId(info.GiftId)
                && !StringUtils.isEmpty(info.strFlashUrl)) {
            LogUtil.d("AnimLayerFactory","getAnimLayer from gift res");
            animateLayout = new GiftOblaVelLayer(context);
        } else {
            // The flower layer is sized to a square of the real screen width and pinned to the
            // bottom of its parent.
            if (info.GiftId == 22) {
                FlowerAnimation flowerAnimation = new FlowerAnimation(context);
                animateLayout = flowerAnimation;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getRealScreenWidth(),
                        ScreenUtil.getRealScreenWidth());
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                flowerAnimation.setLayoutParams(params);
            } else if (info.GiftId == 24) {
                animateLayout = new YachtAnimation(context);
            } else if (info.GiftId == 23 || info.GiftId == 25) {
                animateLayout = new CarAnimation(context);
            } else if (info.IsCombo) {
                animateLayout = new LowAnimation(context);
            } else {
                // Gifts are tiered by total price. Example: with normalTop 1000 and lowTop 100, a
                // total of 500 takes NormalAnimation and a total of 50 takes LowAnimation. Below
                // lowTop+1, both remaining branches give LowAnimation.
                if (totalPrice > GiftConfig.getPriceNormalTop()) {
                    animateLayout = new CostlyAnimation(context);
                } else if (totalPrice > GiftConfig.getPriceLowTop()) {
                    animateLayout = new NormalAnimation(context);
                } else if (totalPrice >= GiftConfig.getGuestUnComboFlashThreshold()) {
                    animateLayout = new LowAnimation(context);
                } else {
                    animateLayout = new LowAnimation(context);
                }
            }
        }
        return animateLayout;

    }

    /**
     * 礼物不显示动画，或在支持的房间内为低价的普通礼物时返回 false
     * @param roomType   当前房间类型
     * @param giftInfo   当前礼物
     */
    public static boolean needsFallbackAnim(int roomType, GiftInfo giftInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[98] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{roomType, giftInfo}, null, 41590);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        if (!giftInfo.isShowGiftAnim) {
            return false;
        }

        // An unsupported room returns true, whatever the gift.
        boolean isCurrentRoomSupport = isAnimSupportedForType(roomType);
        if (!isCurrentRoomSupport) {
            return true;
        }

        int totalPrice = giftInfo.GiftPrice * giftInfo.GiftNum;
        // From here the checks follow createAnimLayer's branch order. Each branch that would build
        // a face, resource, flower, yacht, car, combo, costly or normal layer returns true.
        if (!StringUtils.isEmpty(giftInfo.faceAnimationUrl)) {
            return true;
        } else {
            if (!isGiftOblaVelEnabled() || isSpecialGiftId(giftInfo.GiftId) || StringUtils.isEmpty(giftInfo.strFlashUrl)) {
                if (giftInfo.GiftId == 22 || giftInfo.GiftId == 24 || giftInfo.GiftId == 23 || giftInfo.GiftId == 25) {
                    return true;
                } else if (giftInfo.IsCombo) {
                    return true;
                } else if (totalPrice > GiftConfig.getPriceNormalTop()) {
                    return true;
                } else if (totalPrice > GiftConfig.getPriceLowTop()) {
                    return true;
                } else if (totalPrice >= GiftConfig.getGuestUnComboFlashThreshold()) {
                    // Only a non-combo built-in gift whose total price is at or below
                    // getPriceLowTop reaches these two branches, and both return false. Example: a
                    // price of 10 times 3 gifts is 30, which gives false when lowTop is 100.
                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
}
