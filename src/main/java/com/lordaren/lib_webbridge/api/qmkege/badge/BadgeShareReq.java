/*
 * Fields Gson parses from the badgeShare JSON; timestamp and uid stay 0 when their keys are
 * absent, while the string fields stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class BadgeShareReq extends BridgeBaseReq {
    public Long timestamp = 0L;

    public Long uid = 0L;

    public String shareUid;

    public String nickname;

    public String badgeShareId;

    public String badgeName;

    public String badgeImg;

    public String shareImg;

    public String shareDesc;

    public String singerImg;

}
