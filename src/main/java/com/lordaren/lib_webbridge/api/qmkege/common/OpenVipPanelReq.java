/*
 * Request for the VIP panel; every Long field defaults to 0L, so only the String fields can be
 * null when left unset.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class OpenVipPanelReq extends BridgeBaseReq {
    /**
     * vip 来源
     */
    public Long uRefer = 0L;
    /**
     * vip 源
     */
    public String topSource;
    /**
     * 购买弹层上报权益id
     */
    public String rightid;
    public Long iBoxType = 0L;
    /**
     * 活动id
     */
    public Long uActivityId = 0L;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String desc;
    /**
     * 提示
     */
    public String tip;
    public Long uWebReq = 0L;
    public Long isRightLink = 0L;
    /**
     * Written posIdPrefix with a capital I, while both level-upgrade requests use posidPrefix.
     */
    public String posIdPrefix;
}
