/*
 * Hands out a QuadeLioBusiness and a GiftBusiness through static getters, each backed by a
 * LazyValue whose create builds the object. Each getter first tests one bit of
 * SwordSwitches.switches18. When that bit is set and SwordProxy.proxyOneArg reports isSupported,
 * the getter returns the proxy's result in place of the LazyValue's.
 */
package com.tencent.karaoke;

import com.tencent.karaoke.common.business.GiftBusiness;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

import app.gift.business.QuadeLioBusiness;

public class ProviderHolder {
    /**
     * create ignores its Void argument and makes a new instance on each call; how often it runs is
     * up to LazyValue.get.
     */
    public static LazyValue<QuadeLioBusiness, Void> plainManagerProvider = new LazyValue<QuadeLioBusiness, Void>() {
        @Override
        public QuadeLioBusiness create(Void data) {
            return new QuadeLioBusiness();
        }
    };

    public static LazyValue<GiftBusiness, Void> commonManagerProvider = new LazyValue<GiftBusiness, Void>() {
        @Override
        public GiftBusiness create(Void data) {
            return new GiftBusiness();
        }
    };

    public static QuadeLioBusiness getPlainManager() {
        byte[] switches18 = SwordSwitches.switches18;
        SwordProxyResult result;
        Object value;
        // Because >> binds tighter than &, this reads bit 1 of byte 35: a byte of 2 yields 1. A
        // null array or a clear bit goes straight to the LazyValue.
        if (switches18 != null && (switches18[35] >> 1 & 1) > 0
                && (result = SwordProxy.proxyOneArg(null, null, 41082)).isSupported) {
            value = result.result;
        } else {
            value = plainManagerProvider.get(null);
        }
        return (QuadeLioBusiness) value;
    }

    public static GiftBusiness getCommonManager() {
        byte[] switches18 = SwordSwitches.switches18;
        SwordProxyResult result;
        Object value;
        if (switches18 != null && (switches18[35] >> 6 & 1) > 0
                && (result = SwordProxy.proxyOneArg(null, null, 41087)).isSupported) {
            value = result.result;
        } else {
            value = commonManagerProvider.get(null);
        }
        return (GiftBusiness) value;
    }
}
