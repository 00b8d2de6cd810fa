/*
 * Request for the level-upgrade pop, carrying a target level, texts and reporting fields.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class OpenLevelUpgradePopReq extends BridgeBaseReq {
    /**
     * 目标等级
     */
    public Long vipTargetLevel = 0L;
    /**
     * 标题
     */
    public String title;
    /**
     * 副标题
     */
    public String subTitle;
    /**
     * 购买弹层上报权益id
     */
    public String rightid;
    /**
     * vip 源
     */
    public String topSource;
    /**
     * Spelled posidPrefix here, unlike posIdPrefix in OpenVipPanelReq.
     */
    public String posidPrefix;
}
