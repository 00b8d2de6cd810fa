/*
 * Request for the iOS level-upgrade pay pop, carrying a recommended level, a product list and
 * reporting fields; it is answered with OpenLevelUpgradePopRsp.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

import java.util.ArrayList;

public class OpenIosLevelUpgradePayPopReq extends BridgeBaseReq {
    /**
     * 推荐等级
     */
    public String recLevel;
    /**
     * Defaults to 0L, so an unset value reads as zero rather than null.
     */
    public Long upgradeMouth = 0L;
    /**
     * 购买弹层上报权益id
     */
    public String rightid;
    /**
     * vip 源
     */
    public String topSource;
    /**
     * 商品列表
     */
    public ArrayList<ProductInfo> vecProductInfo = new ArrayList<>();
    public String posidPrefix;
    /**
     * 跳转url
     */
    public String jumpUrl;
}
